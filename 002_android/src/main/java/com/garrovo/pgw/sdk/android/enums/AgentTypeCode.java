/*
 * Agent type codes as plain string constants, where each value is the same as its field name.
 */
package com.garrovo.pgw.sdk.android.enums;

/**
 * Agent type codes
 */
public final class AgentTypeCode {

    public static final String BANK = "BANK";
    public static final String KIOSK = "KIOSK";
    public static final String COUNTER = "COUNTER";

}
