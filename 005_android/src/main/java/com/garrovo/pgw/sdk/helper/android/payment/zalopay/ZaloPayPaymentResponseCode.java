/*
 * ZaloPay response codes and descriptions added to the shared base set; handleResult picks one
 * code and description pair for each outcome.
 */
package com.garrovo.pgw.sdk.helper.android.payment.zalopay;

import com.garrovo.pgw.sdk.helper.android.proguard.BasePaymentResponseCode;

public final class ZaloPayPaymentResponseCode extends BasePaymentResponseCode {
    public static final String PaymentSuccess = "0000";
    public static final String PaymentSuccessDescription = "The payment success, please use payment token for request transaction status inquiry API.";
    /**
     * The cancelled and failed descriptions send the caller to the ZaloPayResult on the response
     * for details.
     */
    public static final String PaymentCancelled = "0001";
    public static final String PaymentCancelledDescription = "The payment cancelled, please check ZaloPayResult for more information.";
    public static final String PaymentFailed = "0002";
    public static final String PaymentFailedDescription = "The payment failed, please check ZaloPayResult for more information.";
}
