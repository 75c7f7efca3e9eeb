/*
 * Runs a MacauPass payment and reports its outcome through one callback. The constructor only
 * stores its inputs. startPayment checks the request, keeps its transaction result, configures
 * OpenSdk and EnvUtils for the chosen environment, and hands the payment data to
 * OpenSdk.newPayAll. The SDK's answer comes back through PayResultForwarder into onPayResult,
 * which maps the status string to a response code. onPayResult reads the transaction result that
 * startPayment stored, so it must only run after a startPayment call that passed validation. Every
 * path either calls the callback or, when the callback is null, logs an error and drops the
 * result.
 */
package com.garrovo.pgw.sdk.helper.android.proguard;

import android.app.Activity;

import com.alipay.sdk.app.EnvUtils;
import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.core.PGWSDKHelper;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;
import com.garrovo.pgw.sdk.helper.android.payment.macaupass.MacauPassPaymentResponseCode;
import com.garrovo.pgw.sdk.helper.android.payment.macaupass.MacauPassPaymentResultResponse;
import com.macau.pay.sdk.OpenSdk;
import com.macau.pay.sdk.base.PayResult;

public final class MacauPassPaymentHandler
{
    /**
     * Uses PGWSDKHelper's class name, so this handler's errors are logged under that helper's tag.
     */
    private static final String logTag = PGWSDKHelper.class.getName();
    private PaymentResultResponseCallback<MacauPassPaymentResultResponse> callback;
    private int environmentType;
    private PaymentProviderRequest paymentProviderRequest;
    /**
     * Set only by startPayment once validation passes; onPayResult copies its data and fallback
     * data into every SDK result it reports.
     */
    private TransactionResultResponse transactionResultResponse;
    /**
     * Nothing is checked here: a null request is reported later by startPayment's validation, and
     * a null callback only causes errors to be logged.
     */
    public MacauPassPaymentHandler(int environment, PaymentProviderRequest paymentProviderRequest, PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback) {
        this.paymentProviderRequest = paymentProviderRequest;
        callback = paymentResultResponseCallback;
        environmentType = environment;
    }

    /**
     * Package-private entry point, reached from each PayResultForwarder callback with whatever
     * PayResult the SDK delivered.
     */
    final void onPayResult(PayResult payResult)
    {
        MacauPassPaymentResultResponse macauPassPaymentResultResponse = new MacauPassPaymentResultResponse();
        macauPassPaymentResultResponse.setData(transactionResultResponse.getData());
        macauPassPaymentResultResponse.setFallbackData(transactionResultResponse.getFallbackData());
        macauPassPaymentResultResponse.setPayResult(payResult);
        // A missing result or an empty status counts as a failure; the later status checks ignore
        // case.
        if (payResult == null || payResult.getResultStatus().isEmpty())
        {
            macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.PaymentFailed);
            macauPassPaymentResultResponse.setResponseDescription(MacauPassPaymentResponseCode.PaymentFailedDescription);
        } else if (payResult.getResultStatus().equalsIgnoreCase("9000"))
        {
            macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.PaymentSuccess);
            macauPassPaymentResultResponse.setResponseDescription(MacauPassPaymentResponseCode.PaymentSuccessDescription);
        } else if (payResult.getResultStatus().equalsIgnoreCase("6004"))
        {
            macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.PaymentPartialTransactionStatusInquiry);
            macauPassPaymentResultResponse.setResponseDescription(MacauPassPaymentResponseCode.PaymentPartialTransactionStatusInquiryDescription);
        } else if (payResult.getResultStatus().equalsIgnoreCase("8000"))
        {
            macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.PaymentInProcessTransactionStatusInquiry);
            macauPassPaymentResultResponse.setResponseDescription(MacauPassPaymentResponseCode.PaymentInProcessTransactionStatusInquiryDescription);
        } else if (payResult.getResultStatus().equalsIgnoreCase("6001"))
        {
            macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.PaymentCancelled);
            macauPassPaymentResultResponse.setResponseDescription(MacauPassPaymentResponseCode.PaymentCancelledDescription);
        } else
        {
            macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.PaymentFailed);
            macauPassPaymentResultResponse.setResponseDescription(MacauPassPaymentResponseCode.PaymentFailedDescription);
        }
        // Without a callback the built response is discarded and only the error is logged.
        if (callback != null)
        {
            callback.onResponse(macauPassPaymentResultResponse);
            return;
        }
        LogHelper.e(logTag, MacauPassPaymentResponseCode.InvalidPaymentResultResponseCallbackDescription);
    }

    public final void startPayment()
    {
        // Collects the names of missing inputs, separated by commas; it stays empty only when
        // every check passes.
        String errorDescription = "";
        // A null request triggers all four checks, giving "paymentProviderRequest,
        // transactionResultResponse, activity, data".
        if (paymentProviderRequest == null)
        {
            errorDescription = "paymentProviderRequest";
        }
        if (paymentProviderRequest == null || paymentProviderRequest.getTransactionResultResponse() == null)
        {
            // The ", " separator is added only when an earlier name is already present; if only
            // the activity is missing, the text is just "activity".
            errorDescription = errorDescription + (errorDescription.isEmpty() ? "" : ", ") + "transactionResultResponse";
        }
        if (paymentProviderRequest == null || paymentProviderRequest.getActivity() == null)
        {
            errorDescription = errorDescription + (errorDescription.isEmpty() ? "" : ", ") + "activity";
        }
        // Data that is present but an empty string counts as missing too.
        if (paymentProviderRequest == null || paymentProviderRequest.getTransactionResultResponse() == null || paymentProviderRequest.getTransactionResultResponse().getData() == null || paymentProviderRequest.getTransactionResultResponse().getData().isEmpty())
        {
            errorDescription = errorDescription + (errorDescription.isEmpty() ? "" : ", ") + "data";
        }
        if (!errorDescription.isEmpty())
        {
            MacauPassPaymentResultResponse macauPassPaymentResultResponse = new MacauPassPaymentResultResponse();
            macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.ValidationFailed);
            // The names fill the template's %s, for example "...invalid value for activity, data,
            // these value are required...".
            macauPassPaymentResultResponse.setResponseDescription(String.format(MacauPassPaymentResponseCode.ValidationFailedDescription, errorDescription));
            if (callback != null)
            {
                callback.onResponse(macauPassPaymentResultResponse);
            } else
            {
                LogHelper.e(logTag, MacauPassPaymentResponseCode.InvalidPaymentResultResponseCallbackDescription);
            }
        }
        // Reached with an empty list only when validation passed, so a rejected request never
        // touches the SDK.
        if (errorDescription.isEmpty()) {
            transactionResultResponse = paymentProviderRequest.getTransactionResultResponse();
            // The same environment number selects both the MPay app id and the SDK environment
            // type.
            OpenSdk.setMPayAppId(environmentType);
            OpenSdk.setEnvironmentType(environmentType);
            // 0 selects the production environment, any other value the sandbox
            if (environmentType == 0) {
                EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
            } else {
                EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
            }
            String data = transactionResultResponse.getData();
            Activity activity = paymentProviderRequest.getActivity();
            try {
                // The payment outcome arrives later through the forwarder into onPayResult. This
                // catch covers only exceptions thrown while newPayAll itself runs.
                OpenSdk.newPayAll(activity, data, new PayResultForwarder(this));
            } catch (Exception e) {
                // A null message becomes an empty string, so the description then reads "Third
                // party SDK failed. Error: ."
                String errorMessage = e.getMessage() != null ? e.getMessage() : "";
                MacauPassPaymentResultResponse macauPassPaymentResultResponse = new MacauPassPaymentResultResponse();
                macauPassPaymentResultResponse.setResponseCode(MacauPassPaymentResponseCode.ThirdPartySDKFailed);
                macauPassPaymentResultResponse.setResponseDescription(String.format(MacauPassPaymentResponseCode.ThirdPartySDKFailedDescription, errorMessage));
                if (callback != null) {
                    callback.onResponse(macauPassPaymentResultResponse);
                } else {
                    LogHelper.e(logTag, MacauPassPaymentResponseCode.InvalidPaymentResultResponseCallbackDescription);
                }
            }
        }
    }
}
