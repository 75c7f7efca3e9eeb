/*
 * Interest type codes held as short string constants for API fields.
 */
package com.garrovo.pgw.sdk.android.enums;

/**
 * Interest type codes
 */
public final class InterestTypeCode {

    public static final String NONE = "";
    public static final String CUSTOMER = "C";
    public static final String MERCHANT = "M";

}
