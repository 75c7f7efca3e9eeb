package com.garrovo.pgw.sdk.helper.android.proguard;

import android.app.Activity;

import com.alipay.sdk.app.EnvUtils;
import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.core.PGWSDKHelper;
import com.garrovo.pgw.sdk.helper.android.model.BasePaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;
import com.garrovo.pgw.sdk.helper.android.payment.macaupass.MacauPassPaymentResultResponse;
import com.macau.pay.sdk.OpenSdk;
import com.macau.pay.sdk.base.PayResult;

public final class MacauPassPaymentHandler
{
    /**
     * Log lines from this handler appear under the PGWSDKHelper tag.
     */
    private static final String logTag = PGWSDKHelper.class.getName();
    private PaymentResultResponseCallback<MacauPassPaymentResultResponse> callback;
    private int environmentType;
    private PaymentProviderRequest paymentProviderRequest;
    private TransactionResultResponse transactionResultResponse;
    public MacauPassPaymentHandler(int environment, PaymentProviderRequest paymentProviderRequest, PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback) {
        this.paymentProviderRequest = paymentProviderRequest;
        callback = paymentResultResponseCallback;
        environmentType = environment;
    }

    /**
     * Reached only through PayResultForwarder after startPayment has set
     * transactionResultResponse. Its data and fallback data are copied into every result.
     */
    final void onPayResult(PayResult payResult)
    {
        MacauPassPaymentResultResponse macauPassPaymentResultResponse = new MacauPassPaymentResultResponse();
        macauPassPaymentResultResponse.setData(transactionResultResponse.getData());
        macauPassPaymentResultResponse.setFallbackData(transactionResultResponse.getFallbackData());
        macauPassPaymentResultResponse.setPayResult(payResult);
        // A null or empty status counts as failure (0003). Status matching ignores case, and any
        // unlisted status also maps to 0003.
        if (payResult == null || payResult.getResultStatus().isEmpty())
        {
            macauPassPaymentResultResponse.setResponseCode("0003");
            macauPassPaymentResultResponse.setResponseDescription("The payment failed, please check PayResult for more information.");
        } else if (payResult.getResultStatus().equalsIgnoreCase("9000"))
        {
            macauPassPaymentResultResponse.setResponseCode("0000");
            macauPassPaymentResultResponse.setResponseDescription("The payment success, please use payment token for request transaction status inquiry API.");
        } else if (payResult.getResultStatus().equalsIgnoreCase("6004"))
        {
            macauPassPaymentResultResponse.setResponseCode("0001");
            macauPassPaymentResultResponse.setResponseDescription("The payment partial success (Transaction maybe succeeded), please use payment token for request transaction status inquiry API.");
        } else if (payResult.getResultStatus().equalsIgnoreCase("8000"))
        {
            macauPassPaymentResultResponse.setResponseCode("0001");
            macauPassPaymentResultResponse.setResponseDescription("The payment in process (Transaction maybe succeeded), please use payment token for request transaction status inquiry API.");
        } else if (payResult.getResultStatus().equalsIgnoreCase("6001"))
        {
            macauPassPaymentResultResponse.setResponseCode("0002");
            macauPassPaymentResultResponse.setResponseDescription("The payment cancelled, please check PayResult for more information.");
        } else
        {
            macauPassPaymentResultResponse.setResponseCode("0003");
            macauPassPaymentResultResponse.setResponseDescription("The payment failed, please check PayResult for more information.");
        }
        // Without a callback the result is only logged, never delivered.
        PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback = callback;
        if (paymentResultResponseCallback != null)
        {
            paymentResultResponseCallback.onResponse(macauPassPaymentResultResponse);
            return;
        }
        LogHelper.e(logTag, "The payment result response callback cannot be null. Please set the payment result response callback.");
    }

    /**
     * Validation gathers every missing field into one comma-separated list. For example, a null
     * request gives "paymentProviderRequest, transactionResultResponse, activity, data".
     */
    public final void startPayment()
    {
        String errorDescription = "";
        if (paymentProviderRequest == null)
        {
            errorDescription = "paymentProviderRequest";
        }
        String validationFailedDescription = errorDescription;
        if (paymentProviderRequest == null || paymentProviderRequest.getTransactionResultResponse() == null)
        {
            validationFailedDescription = errorDescription + (errorDescription.isEmpty() ? "" : ", ") + "transactionResultResponse";
        }
        String errorDescriptionTemp2 = validationFailedDescription;
        if (paymentProviderRequest == null || paymentProviderRequest.getActivity() == null)
        {
            errorDescriptionTemp2 = validationFailedDescription + (validationFailedDescription.isEmpty() ? "" : ", ") + "activity";
        }
        String finalErrorDescription = errorDescriptionTemp2;
        // An empty data string fails validation, not just a null one.
        if (paymentProviderRequest == null || paymentProviderRequest.getTransactionResultResponse() == null || paymentProviderRequest.getTransactionResultResponse().getData() == null || paymentProviderRequest.getTransactionResultResponse().getData().isEmpty())
        {
            finalErrorDescription = errorDescriptionTemp2 + (errorDescriptionTemp2.isEmpty() ? "" : ", ") + "data";
        }
        // Failed validation reports 0099 through the callback and never reaches OpenSdk.
        if (!finalErrorDescription.isEmpty())
        {
            MacauPassPaymentResultResponse macauPassPaymentResultResponse = new MacauPassPaymentResultResponse();
            macauPassPaymentResultResponse.setResponseCode("0099");
            macauPassPaymentResultResponse.setResponseDescription(String.format("Validation failed due to invalid value for %s, these value are required for the payment.", finalErrorDescription));
            PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback = callback;
            if (paymentResultResponseCallback != null)
            {
                paymentResultResponseCallback.onResponse(macauPassPaymentResultResponse);
            } else
            {
                LogHelper.e(logTag, "The payment result response callback cannot be null. Please set the payment result response callback.");
            }
        }
        if (finalErrorDescription.isEmpty()) {
            // Stored here because onPayResult reads it when the SDK reports back.
            transactionResultResponse = paymentProviderRequest.getTransactionResultResponse();
            // Both SDK settings must be applied before newPayAll. Both take the same environment
            // value.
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
                // Results come back through PayResultForwarder into onPayResult. The catch only
                // covers exceptions thrown by this call itself.
                OpenSdk.newPayAll(activity, data, new PayResultForwarder(this));
            } catch (Exception e) {
                // A null message becomes empty, giving a description ending in "Error: ."
                String errorMessage = e.getMessage() != null ? e.getMessage() : "";
                BasePaymentResultResponse basePaymentResultResponse = new MacauPassPaymentResultResponse();
                basePaymentResultResponse.setResponseCode(BasePaymentResponseCode.ThirdPartySDKFailed);
                basePaymentResultResponse.setResponseDescription(String.format(BasePaymentResponseCode.ThirdPartySDKFailedDescription, errorMessage));
                PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback = callback;
                if (paymentResultResponseCallback != null) {
                    // The cast holds because the object was created as
                    // MacauPassPaymentResultResponse.
                    paymentResultResponseCallback.onResponse((MacauPassPaymentResultResponse) basePaymentResultResponse);
                } else {
                    LogHelper.e(logTag, BasePaymentResponseCode.InvalidPaymentResultResponseCallbackDescription);
                }
            }
        }
    }
}
