/*
 * Adapts the SDK's OpenSdkInterfaces callbacks to the handler. Each of the four wallet-specific
 * callbacks passes its PayResult straight to handler.onPayResult, so the status mapping and
 * callback delivery are the same whichever wallet reports the result.
 */
package com.garrovo.pgw.sdk.helper.android.proguard;

import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.OpenSdkInterfaces;

final class PayResultForwarder implements OpenSdkInterfaces{
    final MacauPassPaymentHandler handler;
    PayResultForwarder(MacauPassPaymentHandler macauPassPaymentHandler)
    {
        handler = macauPassPaymentHandler;
    }

    public final void OpenSDKInterfaces(PayResult payResult) {
        handler.onPayResult(payResult);
    }

    public final void AliPayInterfaces(PayResult payResult) {
        handler.onPayResult(payResult);
    }

    public final void MPayInterfaces(PayResult payResult) {
        handler.onPayResult(payResult);
    }

    public final void WeChatPayInterfaces(PayResult payResult) {
        handler.onPayResult(payResult);
    }
}
