/*
 * Response-code constants for the payment helper, each paired with a description. Every code
 * constant holds the same value "0099", so only the description tells the cases apart.
 * Descriptions that contain %s are String.format templates: the caller supplies the missing field
 * names or the error message.
 */
package com.garrovo.pgw.sdk.helper.android.proguard;

public class BasePaymentResponseCode {
    public static final String ValidationFailed = "0099";
    public static final String ValidationFailedDescription = "Validation failed due to invalid value for %s, these value are required for the payment.";
    public static final String InvalidPaymentResultResponseCallback = "0099";
    public static final String InvalidPaymentResultResponseCallbackDescription = "The payment result response callback cannot be null. Please set the payment result response callback.";
    public static final String ThirdPartySDKFailed = "0099";
    public static final String ThirdPartySDKFailedDescription = "Third party SDK failed. Error: %s.";
    public static final String LaunchPaymentActivityFailed = "0099";
    public static final String LaunchPaymentActivityFailedDescription = "Launch payment activity failed. Error: %s.";
    public static final String PaymentInfoInitializationFailed = "0099";
    public static final String PaymentInfoInitializationFailedDescription = "The payment info initialization failed.";
}
