/*
 * Response codes and descriptions reported by the Google Pay flow, added to those inherited from
 * BasePaymentResponseCode such as ValidationFailed and LaunchPaymentActivityFailed.
 */
package com.garrovo.pgw.sdk.helper.android.payment.googlepay;

import com.garrovo.pgw.sdk.helper.android.proguard.BasePaymentResponseCode;

public final class GooglePayPaymentResponseCode extends BasePaymentResponseCode
{
    /**
     * 0000 is shared with SupportedDevice, so a token result and a support-check result are told
     * apart by the launch mode or the description.
     */
    public static final String TokenGeneratedSuccess = "0000";
    public static final String TokenGeneratedSuccessDescription = "The Google Pay token successfully generated.";
    public static final String SupportedDevice = "0000";
    public static final String SupportedDeviceDescription = "The Google Pay supported on this device.";
    public static final String TokenGenerateFailed = "0001";
    public static final String TokenGenerateFailedDescription = "The Google Pay token generate failed.";
    public static final String PaymentCancelled = "0002";
    public static final String PaymentCancelledDescription = "The Google Pay cancelled.";
    public static final String UnsupportedDevice = "0003";
    public static final String UnsupportedDeviceDescription = "The Google Pay unsupported on this device.";
    /**
     * Also used for cancellations and raw result codes coming back from the Google Pay sheet;
     * GooglePayResult carries the detail.
     */
    public static final String PaymentFailed = "0004";
    public static final String PaymentFailedDescription = "The Google Pay payment failed, please check GooglePayResult for more information.";
    /**
     * 0005 is shared with PayloadPaymentDataRequestFailed; only the description shows which
     * payload failed.
     */
    public static final String PayloadReadyToRequestFailed = "0005";
    public static final String PayloadReadyToRequestFailedDescription = "The Google Pay ready to request payload generate failed.";
    public static final String PayloadPaymentDataRequestFailed = "0005";
    public static final String PayloadPaymentDataRequestFailedDescription = "The Google Pay payment data request payload generate failed.";
}
