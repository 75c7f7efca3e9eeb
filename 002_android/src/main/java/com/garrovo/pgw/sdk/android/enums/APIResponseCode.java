/*
 * Gateway API response codes kept as strings, so "000" keeps its leading zeros and must be matched
 * with equals, not as a number.
 */
package com.garrovo.pgw.sdk.android.enums;

/**
 * Gateway API's response code
 */
public final class APIResponseCode {

    // Response code
    public static final String API_SUCCESS = "000";
    public static final String TRANSACTION_AUTHENTICATE = "1000";
    public static final String TRANSACTION_PAYMENT_SLIP = "1001";
    public static final String TRANSACTION_COMPLETED = "2000";

}
