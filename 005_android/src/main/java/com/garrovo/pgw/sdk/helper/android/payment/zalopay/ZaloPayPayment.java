/*
 * Runs a ZaloPay payment in a short-lived activity and reports the outcome to a callback. The
 * caller builds an instance with the environment, request and callback, then calls startPayment,
 * which validates, parks itself in pendingPayment and launches this class. The new activity takes
 * the request in onCreate and places the order, and ZaloPayOrderListener routes the SDK outcome to
 * handleResult. Each response passes through deliverResponse, which invokes the callback and
 * closes the activity.
 */
package com.garrovo.pgw.sdk.helper.android.payment.zalopay;

import android.content.Intent;
import android.os.Bundle;

import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.helper.UtilHelper;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.core.PGWSDKHelper;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;
import com.garrovo.pgw.sdk.helper.android.proguard.PaymentActivity;

import vn.zalopay.sdk.Environment;
import vn.zalopay.sdk.ZaloPaySDK;

public final class ZaloPayPayment extends PaymentActivity {
    private static final String TAG = PGWSDKHelper.class.getName();
    /**
     * Static so that the activity Android creates with the no-arg constructor sees what the
     * launching instance set; a later constructor call replaces these values for any payment still
     * running.
     */
    private static Environment environment = Environment.PRODUCTION;
    private static PaymentResultResponseCallback<ZaloPayPaymentResultResponse> callback = null;
    // Instance that launched this activity; hands its request over in onCreate.
    private static ZaloPayPayment pendingPayment = null;
    private PaymentProviderRequest request;
    /**
     * Set in onCreate after validation passes; handleResult copies its data and fallback data onto
     * every response.
     */
    private TransactionResultResponse transactionResult;

    public ZaloPayPayment(Environment env, PaymentProviderRequest request, PaymentResultResponseCallback<ZaloPayPaymentResultResponse> callback) {
        ZaloPayPayment.callback = callback;
        this.request = request;
        environment = env;
    }

    public ZaloPayPayment() {
    }

    /**
     * Builds a comma-separated list of missing inputs. For example, a request with a null activity
     * and empty data gives "activity, data", and no request at all lists all four names. Any gap
     * delivers a ValidationFailed response and returns false.
     */
    private boolean validateParameters() {
        String missingParameters = "";
        if (this.request == null) {
            missingParameters = "paymentProviderRequest";
        }
        if (this.request == null || this.request.getTransactionResultResponse() == null) {
            missingParameters = missingParameters + (missingParameters.isEmpty() ? "" : ", ") + "transactionResultResponse";
        }
        if (this.request == null || this.request.getActivity() == null) {
            missingParameters = missingParameters + (missingParameters.isEmpty() ? "" : ", ") + "activity";
        }
        if (this.request == null || this.request.getTransactionResultResponse() == null || this.request.getTransactionResultResponse().getData() == null || this.request.getTransactionResultResponse().getData().isEmpty()) {
            missingParameters = missingParameters + (missingParameters.isEmpty() ? "" : ", ") + "data";
        }
        if (!missingParameters.isEmpty()) {
            ZaloPayPaymentResultResponse response = new ZaloPayPaymentResultResponse();
            response.setResponseCode(ZaloPayPaymentResponseCode.ValidationFailed);
            response.setResponseDescription(String.format(ZaloPayPaymentResponseCode.ValidationFailedDescription, missingParameters));
            deliverResponse(response);
            return false;
        }
        return true;
    }


    /**
     * Status 2000 maps to success and 1000 to cancelled; any other number, such as 3000 from an
     * error, maps to failed. The data, fallback data and SDK result go on every response.
     */
    final void handleResult(ZaloPayResult result, int status) {
        ZaloPayPaymentResultResponse response = new ZaloPayPaymentResultResponse();
        response.setData(this.transactionResult.getData());
        response.setFallbackData(this.transactionResult.getFallbackData());
        response.setResult(result);
        if (status == 2000) {
            response.setResponseCode(ZaloPayPaymentResponseCode.PaymentSuccess);
            response.setResponseDescription(ZaloPayPaymentResponseCode.PaymentSuccessDescription);
        } else if (status == 1000) {
            response.setResponseCode(ZaloPayPaymentResponseCode.PaymentCancelled);
            response.setResponseDescription(ZaloPayPaymentResponseCode.PaymentCancelledDescription);
        } else {
            response.setResponseCode(ZaloPayPaymentResponseCode.PaymentFailed);
            response.setResponseDescription(ZaloPayPaymentResponseCode.PaymentFailedDescription);
        }
        deliverResponse(response);
    }

    /**
     * With no callback the response is only logged; finish is skipped if the activity is already
     * closing.
     */
    private void deliverResponse(ZaloPayPaymentResultResponse response) {
        if (callback != null) {
            callback.onResponse(response);
        } else {
            LogHelper.e(TAG, ZaloPayPaymentResponseCode.InvalidPaymentResultResponseCallbackDescription);
        }
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            // Hands the launch intent to the SDK first; any exception is ignored so the handover
            // below still runs.
            ZaloPaySDK.getInstance().onResult(intent);
        } catch (Exception e) {
        }
        // Clearing pendingPayment right after taking the request means a recreated activity finds
        // null and closes in the else branch.
        if (pendingPayment != null) {
            this.request = pendingPayment.request;
            pendingPayment = null;
            if (validateParameters()) {
                this.transactionResult = this.request.getTransactionResultResponse();
                ZaloPaySDK.init(2657, environment);
                try {
                    // The transaction data string is passed as the order, with a return scheme of
                    // "zalopayx" followed by the app scheme; the listener is bound to this
                    // activity instance.
                    ZaloPaySDK.getInstance().payOrder(this, this.transactionResult.getData(), "zalopayx" + UtilHelper.appScheme(), new ZaloPayOrderListener(this));
                } catch (Exception e) {
                    String errMessage = e.getMessage() != null ? e.getMessage() : "";
                    ZaloPayPaymentResultResponse response = new ZaloPayPaymentResultResponse();
                    response.setResponseCode(ZaloPayPaymentResponseCode.ThirdPartySDKFailed);
                    response.setResponseDescription(String.format(ZaloPayPaymentResponseCode.ThirdPartySDKFailedDescription, errMessage));
                    deliverResponse(response);
                }
            }
        } else if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // An intent delivered to the running activity is forwarded to the SDK in the same way as
        // in onCreate.
        super.onNewIntent(intent);
        try {
            ZaloPaySDK.getInstance().onResult(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the caller-built instance. It sets pendingPayment before startActivity so that
     * onCreate of the new activity finds the request. If the launch fails, it delivers
     * LaunchPaymentActivityFailed with the exception message, or an empty string when the message
     * is null.
     */
    public final void startPayment() {
        if (validateParameters()) {
            try {
                pendingPayment = this;
                Intent intent = new Intent(this.request.getActivity(), ZaloPayPayment.class);
                this.request.getActivity().startActivity(intent);
            } catch (Exception e) {
                String errMessage = e.getMessage() != null ? e.getMessage() : "";
                ZaloPayPaymentResultResponse response = new ZaloPayPaymentResultResponse();
                response.setResponseCode(ZaloPayPaymentResponseCode.LaunchPaymentActivityFailed);
                response.setResponseDescription(String.format(ZaloPayPaymentResponseCode.LaunchPaymentActivityFailedDescription, errMessage));
                deliverResponse(response);
            }
        }
    }
}
