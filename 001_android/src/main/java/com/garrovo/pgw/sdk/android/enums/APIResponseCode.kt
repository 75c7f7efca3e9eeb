package com.garrovo.pgw.sdk.android.enums

/**
 * Payment API Response Code
 */
object APIResponseCode {
    /**
     * Indicates successful processing without payment authorization.
     */
    const val APISuccess = "0000"

    /**
     * Indicates successful processing that requires an authentication redirect.
     */
    const val TransactionAuthenticateRedirect = "1000"

    /**
     * The same as 1000 but requires a full-redirect authentication workflow.
     */
    const val TransactionAuthenticateFullRedirect = "1001"

    /**
     * Indicates successful processing but requires
     * end customers to continue in an external browser.
     */
    const val TransactionExternalBrowser = "1002"

    /**
     * Indicates successful processing with a payment slip.
     */
    const val TransactionPaymentSlip = "1003"

    /**
     * Indicates successful processing but requires
     * end customers to continue in an external application.
     */
    const val TransactionExternalApplication = "1004"

    /**
     * Indicates successful processing with a QR payment.
     */
    const val TransactionQRPayment = "1005"

    /**
     * Payment transaction completed
     */
    const val TransactionCompleted = "2000"

    /**
     * Payment transaction in progress
     */
    const val TransactionInProgress = "2001"

    /**
     * Requested transaction not found
     */
    const val TransactionNotFound = "2002"

    /**
     * Payment transaction inquiry failed
     */
    const val TransactionInquiryFailed = "2003"
}
