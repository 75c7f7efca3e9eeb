// Stand-in for the ZaloPay SDK: the outcome of an order.
package vn.zalopay.sdk.listeners;

import vn.zalopay.sdk.ZaloPayError;

public interface PayOrderListener {
    void onPaymentSucceeded(String transactionId, String zpTransToken, String appTransId);

    void onPaymentCanceled(String zpTransToken, String appTransId);

    void onPaymentError(ZaloPayError zaloPayError, String zpTransToken, String appTransId);
}
