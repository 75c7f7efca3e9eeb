package com.garrovo.pgw.sdk.helper.android.payment.deeplink;

import com.garrovo.pgw.sdk.helper.android.proguard.BasePaymentResponseCode;

/**
 * Result codes sent to the callback during the deep-link flow. Validation and launch errors use
 * the shared 0099 codes.
 */
public final class DeepLinkPaymentResponseCode extends BasePaymentResponseCode {
    // Error Code: Deep link callback from app, please use payment token for request transaction status inquiry API.
    public static final String PaymentTransactionStatusInquiry = "0000";
    public static final String PaymentTransactionStatusInquiryDescription = "Deep link callback from app, please use payment token for request transaction status inquiry API.";

    // Error Code: Deep link callback from app, but payment token not found.
    public static final String PaymentTokenNotFound = "0001";
    public static final String PaymentTokenNotFoundDescription = "Deep link callback from app, but payment token not found.";

    // Error Code: The payment cancelled.
    public static final String PaymentCancelled = "0002";
    public static final String PaymentCancelledDescription = "The payment cancelled.";

    // Error Codes: Results of opening the app by data and fallback data.
    public static final String OpenAppWithDataSuccess = "0003";
    public static final String OpenAppWithDataSuccessDescription = "Open app by data success.";
    /**
     * Shares 0003 with OpenAppWithDataSuccess. Only the description tells the two apart.
     */
    public static final String OpenAppWithFallbackDataSuccess = "0003";
    public static final String OpenAppWithFallbackDataSuccessDescription = "Open app by fallback data success.";
    public static final String RetryOpenAppWithFallbackData = "0004";
    /**
     * %s is filled with the transaction's channel code.
     */
    public static final String RetryOpenAppWithFallbackDataDescription = "Open app by data failed, due to user may not install the %s app. Now re-try open app by fallback data.";
    public static final String OpenAppWithDataAndFallbackFailed = "0005";
    public static final String OpenAppWithDataAndFallbackFailedDescription = "Open app by data and fallback data both failed.";
}
