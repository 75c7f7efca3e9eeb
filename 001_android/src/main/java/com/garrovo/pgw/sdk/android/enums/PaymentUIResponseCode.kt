/*
 * Holds the result codes and message texts for payment UI outcomes, each code paired with its
 * description; descriptions containing %s are format templates that take one value.
 */
package com.garrovo.pgw.sdk.android.enums

object PaymentUIResponseCode {
    /**
     * Codes are kept as four-digit strings, so their leading zeros are preserved.
     */
    const val ValidationFailed = "0099"
    const val ValidationFailedDescription = "Validation failed due to invalid value for %s, these value are required for the payment."
    const val TransactionCompleted = "0000"
    const val TransactionCompletedDescription = "The transaction completed, please use payment token for request transaction status inquiry API."
    const val TransactionCancelled = "0001"
    const val TransactionCancelledDescription = "The transaction cancelled by user manually."
    const val TransactionFailed = "0002"
    const val TransactionFailedDescription = "The transaction failed, error: %s."
    const val TransactionRetryFailed = "0003"
    const val TransactionRetryFailedDescription =
        "The transaction retry failed, please re-submit the ui payment request again."
}
