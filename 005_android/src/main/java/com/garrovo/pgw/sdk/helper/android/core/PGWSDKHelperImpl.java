/*
 * Implements the helper as a lazily created singleton whose methods each build a provider-specific
 * payment object and start it at once. No state is kept between calls besides the singleton
 * itself, and each call gets its own handler bound to the given request and callback. Overloads
 * without an environment fill in fixed defaults: 0 for MacauPass, 1 for Google Pay and ZaloPay's
 * PRODUCTION environment. The Google Pay methods differ only in the mode passed to launch, which
 * selects a support check or a payment.
 */
package com.garrovo.pgw.sdk.helper.android.core;

import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;
import com.garrovo.pgw.sdk.helper.android.payment.deeplink.DeepLinkPayment;
import com.garrovo.pgw.sdk.helper.android.payment.deeplink.DeepLinkPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.googlepay.GooglePayPayment;
import com.garrovo.pgw.sdk.helper.android.payment.googlepay.GooglePayPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.macaupass.MacauPassPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.zalopay.ZaloPayPayment;
import com.garrovo.pgw.sdk.helper.android.payment.zalopay.ZaloPayPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.proguard.MacauPassPaymentHandler;

import vn.zalopay.sdk.Environment;

final class PGWSDKHelperImpl implements PGWSDKHelper {
    /**
     * volatile makes the fully constructed instance visible to threads that read it outside the
     * lock.
     */
    private static volatile PGWSDKHelper instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private PGWSDKHelperImpl() {
        // No code required
    }

    /**
     * PGWSDKHelperImpl
     * @return PGWSDKHelper
     */
    public static synchronized PGWSDKHelper getInstance() {
        // The first call creates the instance under the class lock, and every later call finds it
        // already set and returns it.
        if (instance == null) {
            synchronized (PGWSDKHelperImpl.class) {
                if (instance == null) {
                    instance = new PGWSDKHelperImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public final void proceedDeepLinkPayment(PaymentProviderRequest paymentProviderRequest,
                                             PaymentResultResponseCallback<DeepLinkPaymentResultResponse> paymentResultResponseCallback) {
        // This DeepLinkPayment is not started by Android. It only validates the request, stores
        // the callback and starts a separate DeepLinkPayment activity from the caller's activity.
        new DeepLinkPayment(paymentProviderRequest, paymentResultResponseCallback).launchPaymentActivity();
    }

    @Override
    public final void proceedMacauPassPayment(PaymentProviderRequest paymentProviderRequest,
                                              PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback) {
        // Without an environment argument the handler is given 0, while the overload below passes
        // the caller's value instead.
        MacauPassPaymentHandler paymentHandler = new MacauPassPaymentHandler(0, paymentProviderRequest, paymentResultResponseCallback);
        paymentHandler.startPayment();
    }

    @Override
    public final void proceedMacauPassPayment(int environment, PaymentProviderRequest paymentProviderRequest,
                                              PaymentResultResponseCallback<MacauPassPaymentResultResponse> paymentResultResponseCallback) {
        MacauPassPaymentHandler paymentHandler = new MacauPassPaymentHandler(environment, paymentProviderRequest, paymentResultResponseCallback);
        paymentHandler.startPayment();
    }

    @Override
    public final void supportGooglePayPayment(PaymentProviderRequest paymentProviderRequest,
                                              PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback) {
        // Without an environment argument the Google Pay object is constructed with 1.
        GooglePayPayment googlePayPayment = new GooglePayPayment(1, paymentProviderRequest, paymentResultResponseCallback);
        // 1 = support check
        googlePayPayment.launch(1);
    }

    @Override
    public final void supportGooglePayPayment(int environment, PaymentProviderRequest paymentProviderRequest,
                                              PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback) {
        GooglePayPayment googlePayPayment = new GooglePayPayment(environment, paymentProviderRequest, paymentResultResponseCallback);
        // 1 = support check
        googlePayPayment.launch(1);
    }

    @Override
    public final void proceedGooglePayPayment(PaymentProviderRequest paymentProviderRequest,
                                              PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback) {
        // Uses the same default environment of 1 as the support check, but launch mode 2 starts
        // the payment itself.
        GooglePayPayment googlePayPayment = new GooglePayPayment(1, paymentProviderRequest, paymentResultResponseCallback);
        // 2 = proceed payment
        googlePayPayment.launch(2);
    }

    @Override
    public final void proceedGooglePayPayment(int environment, PaymentProviderRequest paymentProviderRequest,
                                              PaymentResultResponseCallback<GooglePayPaymentResultResponse> paymentResultResponseCallback) {
        // The environment is only forwarded to GooglePayPayment. The launch mode, not the
        // environment, decides between a support check and a payment.
        GooglePayPayment googlePayPayment = new GooglePayPayment(environment, paymentProviderRequest, paymentResultResponseCallback);
        // 2 = proceed payment
        googlePayPayment.launch(2);
    }

    @Override
    public final void proceedZaloPayPayment(PaymentProviderRequest paymentProviderRequest,
                                            PaymentResultResponseCallback<ZaloPayPaymentResultResponse> paymentResultResponseCallback) {
        // Defaults to the ZaloPay SDK's production environment, and the overload below targets
        // another one.
        ZaloPayPayment zaloPayPayment = new ZaloPayPayment(Environment.PRODUCTION, paymentProviderRequest, paymentResultResponseCallback);
        zaloPayPayment.startPayment();
    }

    @Override
    public final void proceedZaloPayPayment(Environment environment, PaymentProviderRequest paymentProviderRequest,
                                            PaymentResultResponseCallback<ZaloPayPaymentResultResponse> paymentResultResponseCallback) {
        ZaloPayPayment zaloPayPayment = new ZaloPayPayment(environment, paymentProviderRequest, paymentResultResponseCallback);
        zaloPayPayment.startPayment();
    }
}
