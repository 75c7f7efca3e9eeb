/*
 * Declares the entry points for starting deep-link, MacauPass, Google Pay and ZaloPay payments
 * from a PaymentProviderRequest. Every method returns nothing, and outcomes reach the caller only
 * through the supplied PaymentResultResponseCallback, which is typed per provider. Overloads
 * without an environment argument let the implementation choose a default, while the others pass
 * the caller's value through unchanged.
 */
package com.garrovo.pgw.sdk.helper.android.core;

import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;
import com.garrovo.pgw.sdk.helper.android.payment.deeplink.DeepLinkPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.googlepay.GooglePayPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.macaupass.MacauPassPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.zalopay.ZaloPayPaymentResultResponse;

import vn.zalopay.sdk.Environment;

public interface PGWSDKHelper {
    @SuppressWarnings("unused")
    static PGWSDKHelper getInstance() {
        return PGWSDKHelperImpl.getInstance();
    }

    /**
     * Opens the app named by the transaction result's data, and tries its fallback data when that
     * launch fails.
     */
    @SuppressWarnings("unused")
    void proceedDeepLinkPayment(PaymentProviderRequest paymentProviderRequest,
                                PaymentResultResponseCallback<DeepLinkPaymentResultResponse> paymentResultResponseCallback);

    @SuppressWarnings({"unused", "RedundantSuppression"})
    void proceedMacauPassPayment(PaymentProviderRequest paymentProviderRequest,
                                 PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback);

    /**
     * The int environment is forwarded as is to the payment handler, and its accepted values are
     * not checked here.
     */
    @SuppressWarnings("unused")
    void proceedMacauPassPayment(int environment,PaymentProviderRequest paymentProviderRequest,
                                 PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback);

    /**
     * Checks Google Pay support rather than paying, and reports through the same callback type as
     * proceedGooglePayPayment.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    void supportGooglePayPayment(PaymentProviderRequest paymentProviderRequest,
                                 PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback);

    @SuppressWarnings("unused")
    void supportGooglePayPayment(int environment, PaymentProviderRequest paymentProviderRequest,
                                 PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback);

    @SuppressWarnings("unused")
    void proceedGooglePayPayment(PaymentProviderRequest paymentProviderRequest,
                                       PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback);

    @SuppressWarnings("unused")
    void proceedGooglePayPayment(int environment, PaymentProviderRequest paymentProviderRequest,
                                 PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback);

    @SuppressWarnings("unused")
    void proceedZaloPayPayment(PaymentProviderRequest paymentProviderRequest,
                               PaymentResultResponseCallback<ZaloPayPaymentResultResponse> paymentResultResponseCallback);

    /**
     * ZaloPay takes the ZaloPay SDK's own Environment type instead of an int.
     */
    @SuppressWarnings("unused")
    void proceedZaloPayPayment(Environment environment, PaymentProviderRequest paymentProviderRequest,
                               PaymentResultResponseCallback<ZaloPayPaymentResultResponse> paymentResultResponseCallback);
}
