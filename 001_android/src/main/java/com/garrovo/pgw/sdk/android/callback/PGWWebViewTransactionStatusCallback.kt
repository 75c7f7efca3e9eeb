package com.garrovo.pgw.sdk.android.callback

/**
 * The interface that implemented SDK PGW WebView transaction status callback.
 */
interface PGWWebViewTransactionStatusCallback {
    /**
     * The listener for transaction status inquiry.
     *
     * @param paymentToken Payment token
     */
    fun onInquiry(paymentToken: String)
}
