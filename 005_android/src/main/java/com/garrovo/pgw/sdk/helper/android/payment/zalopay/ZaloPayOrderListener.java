/*
 * Bridges ZaloPay SDK order callbacks to ZaloPayPayment. Each callback packs its arguments into a
 * new ZaloPayResult and passes it to handleResult with a status number: 2000 for success, 1000 for
 * cancel and 3000 for error.
 */
package com.garrovo.pgw.sdk.helper.android.payment.zalopay;

import vn.zalopay.sdk.ZaloPayError;
import vn.zalopay.sdk.listeners.PayOrderListener;

final class ZaloPayOrderListener implements PayOrderListener {
    /**
     * The activity instance that called payOrder; its transactionResult is already set at that
     * point, and handleResult reads it.
     */
    final ZaloPayPayment payment;

    ZaloPayOrderListener(ZaloPayPayment payment) {
        this.payment = payment;
    }

    public final void onPaymentSucceeded(String transactionId, String zpTransToken, String appTransId) {
        ZaloPayResult result = new ZaloPayResult();
        result.setTransactionId(transactionId);
        result.setZPTransToken(zpTransToken);
        result.setAppTransId(appTransId);
        this.payment.handleResult(result, 2000);
    }

    public final void onPaymentCanceled(String zpTransToken, String appTransId) {
        ZaloPayResult result = new ZaloPayResult();
        result.setZPTransToken(zpTransToken);
        result.setAppTransId(appTransId);
        this.payment.handleResult(result, 1000);
    }

    /**
     * Only this callback fills the error field; on success and cancel it stays null.
     */
    public final void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransId) {
        ZaloPayResult result = new ZaloPayResult();
        result.setError(zaloPayError);
        result.setZPTransToken(zpTransToken);
        result.setAppTransId(appTransId);
        this.payment.handleResult(result, 3000);
    }
}
