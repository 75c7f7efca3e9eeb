/*
 * Constant response codes and matching descriptions for a MacauPass payment, added to the shared
 * base code set. Each code string pairs with a Description string, and the two are meant to be set
 * together on a result response.
 */
package com.garrovo.pgw.sdk.helper.android.payment.macaupass;

import com.garrovo.pgw.sdk.helper.android.proguard.BasePaymentResponseCode;

public final class MacauPassPaymentResponseCode extends BasePaymentResponseCode {
    public static final String PaymentSuccess = "0000";
    public static final String PaymentSuccessDescription = "The payment success, please use payment token for request transaction status inquiry API.";
    /**
     * The partial-success and in-process constants both hold 0001, so a check on the code alone
     * matches either one; only the description differs.
     */
    public static final String PaymentPartialTransactionStatusInquiry = "0001";
    public static final String PaymentPartialTransactionStatusInquiryDescription = "The payment partial success (Transaction maybe succeeded), please use payment token for request transaction status inquiry API.";
    public static final String PaymentInProcessTransactionStatusInquiry = "0001";
    public static final String PaymentInProcessTransactionStatusInquiryDescription = "The payment in process (Transaction maybe succeeded), please use payment token for request transaction status inquiry API.";
    /**
     * The cancelled and failed descriptions send the caller to the PayResult carried on the
     * response.
     */
    public static final String PaymentCancelled = "0002";
    public static final String PaymentCancelledDescription = "The payment cancelled, please check PayResult for more information.";
    public static final String PaymentFailed = "0003";
    public static final String PaymentFailedDescription = "The payment failed, please check PayResult for more information.";
}
