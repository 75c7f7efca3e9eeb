/*
 * Payment channel codes sent as string values; PaymentOptionDetailRequest starts with NONE as its
 * default channel.
 */
package com.garrovo.pgw.sdk.android.enums;

/**
 * Payment channel codes
 */
public final class PaymentChannel {

    public static final String NONE = "";
    public static final String CREDIT_CARD = "CC";
    public static final String INSTALLMENT = "IPP";
    public static final String ALTERNATIVE_PAYMENT = "123";

}
