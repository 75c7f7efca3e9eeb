/*
 * Runs a deep-link payment inside its own activity. A caller-built instance validates the request
 * and starts the activity, and the instance Android creates picks the request up through a static
 * field. It then opens the transaction's data URI, or its fallback URI if that throws, and reports
 * each step to the static callback. It also turns the payment app's return link into a result
 * carrying its paymentToken. Because the request and callback are static, a newer payment replaces
 * an older pending one.
 */
package com.garrovo.pgw.sdk.helper.android.payment.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.helper.UtilHelper;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.core.PGWSDKHelper;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;
import com.garrovo.pgw.sdk.helper.android.proguard.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

public final class DeepLinkPayment extends PaymentActivity {
    /**
     * Set by launchPaymentActivity to hand the request to the activity Android creates. It is
     * cleared in onCreate so each request is consumed once.
     */
    private static DeepLinkPayment pendingPayment = null;
    /**
     * Static so that the activity instance, which Android builds with the empty constructor,
     * reports to the callback given to the caller-built instance. Constructing another
     * DeepLinkPayment replaces it.
     */
    private static PaymentResultResponseCallback<DeepLinkPaymentResultResponse> resultCallback = null;
    private static final String LOG_TAG = PGWSDKHelper.class.getName();
    private PaymentProviderRequest paymentProviderRequest;
    private TransactionResultResponse transactionResultResponse;
    private ActivityResultLauncher<Intent> activityLauncher;

    public DeepLinkPayment() {
        // Required empty public constructor
    }

    public DeepLinkPayment(PaymentProviderRequest paymentProviderRequest,
                           PaymentResultResponseCallback<DeepLinkPaymentResultResponse> paymentResultResponseCallback) {
        this.paymentProviderRequest = paymentProviderRequest;
        resultCallback = paymentResultResponseCallback;
    }

    /**
     * Collects every missing input into one comma-separated list, so a single report names them
     * all. For example, a non-null request whose transaction result response is null yields
     * "transactionResultResponse, data, fallbackData", and a null request lists all five names.
     * The link check passes when either data or fallbackData is non-empty.
     */
    private boolean validateRequest() {
        String missingParameter = "";

        // null check
        if (null == paymentProviderRequest) {
            missingParameter = "paymentProviderRequest";
        }

        if (null == paymentProviderRequest || null == paymentProviderRequest.getTransactionResultResponse()) {
            missingParameter += ((missingParameter.isEmpty()) ? "" : ", ") + "transactionResultResponse";
        }

        if (null == paymentProviderRequest || null == paymentProviderRequest.getActivity()) {
            missingParameter += ((missingParameter.isEmpty()) ? "" : ", ") + "activity";
        }

        if (null == paymentProviderRequest || null == paymentProviderRequest.getTransactionResultResponse() ||
                ((null == paymentProviderRequest.getTransactionResultResponse().getData() ||
                        paymentProviderRequest.getTransactionResultResponse().getData().isEmpty()) &&
                        (null == paymentProviderRequest.getTransactionResultResponse().getFallbackData() ||
                                paymentProviderRequest.getTransactionResultResponse().getFallbackData().isEmpty()))) {
            missingParameter += ((missingParameter.isEmpty()) ? "" : ", ") + "data, fallbackData";
        }

        // empty check
        boolean pass = missingParameter.isEmpty();

        // final check
        if (!pass) {
            DeepLinkPaymentResultResponse deepLinkPaymentResultResponse = new DeepLinkPaymentResultResponse();
            deepLinkPaymentResultResponse.setResponseCode(DeepLinkPaymentResponseCode.ValidationFailed);
            deepLinkPaymentResultResponse.setResponseDescription(String.format(DeepLinkPaymentResponseCode.ValidationFailedDescription, missingParameter));
            // On failure the callback receives the validation code, with the missing list filled
            // into the description, and a finish is requested.
            finishWithResponse(deepLinkPaymentResultResponse, true);
        }

        return pass;
    }

    /**
     * opened is false only when launching throws, which includes a null uri failing in startsWith.
     * success is true only for a direct startActivity, which tells the caller it may finish.
     */
    private DeepLinkLaunchState launchUri(String uri) {
        DeepLinkLaunchState state = new DeepLinkLaunchState();
        try {
            // Apps in this list are launched through the activity result launcher
            List<String> applicationAutoSkipUri = new ArrayList<>();
            // A URI with this prefix goes through activityLauncher, so this activity stays open to
            // receive the result, and success stays false.
            applicationAutoSkipUri.add("bualuangmbanking://");

            boolean skipExpectedApp = true;
            for (String item: applicationAutoSkipUri) {
                if (uri.startsWith(item)) {
                    skipExpectedApp = false;
                    activityLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    break;
                }
            }

            if (skipExpectedApp) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                state.setSuccess(true);
            } else {
                state.setSuccess(false);
            }

            // Reached only if neither launch threw. An exception from either path skips to the
            // catch and leaves opened false.
            state.setOpened(true);
        } catch (Exception ex) {
            state.setOpened(false);
        }

        return state;
    }

    /**
     * Sends the response, or logs an error when no callback is set. It then finishes only if asked
     * and not already finishing, so progress can be reported several times without closing the
     * activity.
     */
    final void finishWithResponse(final DeepLinkPaymentResultResponse deepLinkPaymentResultResponse, boolean finish) {
        if (resultCallback != null) {
            // Trigger callback
            resultCallback.onResponse(deepLinkPaymentResultResponse);
        } else {
            LogHelper.e(LOG_TAG, DeepLinkPaymentResponseCode.InvalidPaymentResultResponseCallbackDescription);
        }

        if (finish && !this.isFinishing()) {
            this.finish();
        }
    }

    private boolean handleCallbackIntent(Intent intent) {
        // When verifyAppScheme accepts the intent's data, a result is sent and the activity
        // finishes, even if no token was present.
        if (UtilHelper.verifyAppScheme(intent.getData())) {
            String paymentToken = "";
            Uri data = intent.getData();

            if (null != data && null != data.getQueryParameter("paymentToken")) {
                // Uri query decoding turns a plus sign into a space, so spaces are turned back.
                // For example, a received "ab+c" decodes to "ab c" and is restored to "ab+c".
                paymentToken = data.getQueryParameter("paymentToken").replace(" ", "+");
            }

            DeepLinkPaymentResultResponse deepLinkPaymentResultResponse = new DeepLinkPaymentResultResponse();
            // An empty token gives the token-not-found code. Any other token gives the code
            // telling the caller to run a status inquiry with it.
            deepLinkPaymentResultResponse.setResponseCode(paymentToken.isEmpty() ? DeepLinkPaymentResponseCode.PaymentTokenNotFound : DeepLinkPaymentResponseCode.PaymentTransactionStatusInquiry);
            deepLinkPaymentResultResponse.setResponseDescription(paymentToken.isEmpty() ? DeepLinkPaymentResponseCode.PaymentTokenNotFoundDescription : DeepLinkPaymentResponseCode.PaymentTransactionStatusInquiryDescription);
            deepLinkPaymentResultResponse.setPaymentToken(paymentToken);
            finishWithResponse(deepLinkPaymentResultResponse, true);
            return true;
        }

        return false;
    }

    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        boolean validPayUrl = handleCallbackIntent(intent);
        // The return link is handled first, so it is reported even when pendingPayment is null
        // because this activity was not started by launchPaymentActivity.
        if (null != pendingPayment) {
            this.paymentProviderRequest = pendingPayment.paymentProviderRequest;
            pendingPayment = null;

            if (validateRequest()) {
                // validated
                transactionResultResponse = paymentProviderRequest.getTransactionResultResponse();
                // Registered in onCreate because AndroidX requires registration before the
                // activity is started. Results go to DeepLinkResultCallback, which is built with
                // this activity.
                activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeepLinkResultCallback(this));

                // Step 1. Try open app by data
                final DeepLinkLaunchState dataLaunchState = launchUri(transactionResultResponse.getData());

                // The data launch did not throw. The activity finishes only after a direct start,
                // and otherwise stays alive to await the launcher's result.
                if (dataLaunchState.getOpened()) {
                    // success
                    DeepLinkPaymentResultResponse dataLaunchResponse = new DeepLinkPaymentResultResponse();
                    dataLaunchResponse.setResponseCode(DeepLinkPaymentResponseCode.OpenAppWithDataSuccess);
                    dataLaunchResponse.setResponseDescription(DeepLinkPaymentResponseCode.OpenAppWithDataSuccessDescription);
                    dataLaunchResponse.setData(transactionResultResponse.getData());
                    dataLaunchResponse.setFallbackData(transactionResultResponse.getFallbackData());
                    finishWithResponse(dataLaunchResponse, dataLaunchState.getSuccess());
                } else {
                    // fail
                    DeepLinkPaymentResultResponse retryFallbackResponse = new DeepLinkPaymentResultResponse();
                    retryFallbackResponse.setResponseCode(DeepLinkPaymentResponseCode.RetryOpenAppWithFallbackData);
                    retryFallbackResponse.setResponseDescription(String.format(DeepLinkPaymentResponseCode.RetryOpenAppWithFallbackDataDescription, transactionResultResponse.getChannelCode()));
                    retryFallbackResponse.setData(transactionResultResponse.getData());
                    retryFallbackResponse.setFallbackData(transactionResultResponse.getFallbackData());
                    // The caller gets this retry notice, naming the channel code, without a
                    // finish. A fallback attempt therefore always sends two responses in a row.
                    finishWithResponse(retryFallbackResponse, false);

                    // Step 2. Try open app by fallback data
                    final DeepLinkLaunchState fallbackDataLaunchState = launchUri(transactionResultResponse.getFallbackData());

                    DeepLinkPaymentResultResponse fbDataLaunchResponse = new DeepLinkPaymentResultResponse();
                    fbDataLaunchResponse.setResponseCode(fallbackDataLaunchState.getOpened() ? DeepLinkPaymentResponseCode.OpenAppWithFallbackDataSuccess : DeepLinkPaymentResponseCode.OpenAppWithDataAndFallbackFailed);
                    fbDataLaunchResponse.setResponseDescription(fallbackDataLaunchState.getOpened() ? DeepLinkPaymentResponseCode.OpenAppWithFallbackDataSuccessDescription: DeepLinkPaymentResponseCode.OpenAppWithDataAndFallbackFailedDescription);
                    // When the fallback opened, data is cleared so only the working link is
                    // reported. When both failed, both links are returned.
                    fbDataLaunchResponse.setData(fallbackDataLaunchState.getOpened() ? "" : transactionResultResponse.getData());
                    fbDataLaunchResponse.setFallbackData(transactionResultResponse.getFallbackData());
                    // As for the data link, a launch through the launcher keeps the activity alive
                    // for its result; a failed fallback finishes.
                    finishWithResponse(fbDataLaunchResponse, !fallbackDataLaunchState.getOpened() || fallbackDataLaunchState.getSuccess());
                }
            }
        } else {
            // With no pending payment there is nothing to run. It logs only when the intent was
            // not a return link either, then finishes unless already finishing.
            if (!validPayUrl) {
                LogHelper.e(LOG_TAG, DeepLinkPaymentResponseCode.PaymentInfoInitializationFailedDescription);
            }

            if (!this.isFinishing()) {
                this.finish();
            }
        }
    }

    /**
     * Runs on the caller-built instance: it stores itself in pendingPayment and starts this class
     * as an activity from the request's activity, so the new instance's onCreate continues the
     * flow.
     */
    public final void launchPaymentActivity() {
        if (validateRequest()) {
            try {
                // init for launching payment activity
                pendingPayment = this;

                // launch payment activity
                Intent intent = new Intent(paymentProviderRequest.getActivity(), DeepLinkPayment.class);
                paymentProviderRequest.getActivity().startActivity(intent);
            } catch (Exception exception) {
                String errorMessage = exception.getMessage() != null ? exception.getMessage() : "";

                DeepLinkPaymentResultResponse deepLinkPaymentResultResponse = new DeepLinkPaymentResultResponse();
                deepLinkPaymentResultResponse.setResponseCode(DeepLinkPaymentResponseCode.LaunchPaymentActivityFailed);
                deepLinkPaymentResultResponse.setResponseDescription(String.format(DeepLinkPaymentResponseCode.LaunchPaymentActivityFailedDescription, errorMessage));

                finishWithResponse(deepLinkPaymentResultResponse, true);
            }
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Return links delivered to an existing instance are handled as in onCreate, and a
        // non-matching intent is ignored.
        this.handleCallbackIntent(intent);
    }
}
