// Stand-in for the ZaloPay SDK: why an order failed.
package vn.zalopay.sdk;

public enum ZaloPayError {
    UNKNOWN,
    PAYMENT_APP_NOT_FOUND,
    INPUT_IS_INVALID
}
