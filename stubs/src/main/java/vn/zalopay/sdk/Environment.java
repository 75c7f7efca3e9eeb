// Stand-in for the ZaloPay SDK, which is not served: its environments.
package vn.zalopay.sdk;

public enum Environment {
    SANDBOX,
    PRODUCTION
}
