/*
 * Turns the result of the activity started for a deep-link payment into a
 * DeepLinkPaymentResultResponse and hands it to the owning DeepLinkPayment through
 * finishWithResponse. A cancelled result gets the cancelled code and description, and any other
 * result gets the inquiry ones. The returned Intent is attached to the response.
 */
package com.garrovo.pgw.sdk.helper.android.payment.deeplink;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

final class DeepLinkResultCallback implements ActivityResultCallback<ActivityResult>
{
    final DeepLinkPayment payment;
    
    DeepLinkResultCallback(final DeepLinkPayment payment) {
        this.payment = payment;
    }
    
    @Override
    public final void onActivityResult(final ActivityResult activityResult) {
        final DeepLinkPaymentResultResponse paymentResultResponse = new DeepLinkPaymentResultResponse();
        String responseCode = DeepLinkPaymentResponseCode.PaymentTransactionStatusInquiry;
        // Only RESULT_CANCELED counts as cancelled. Every other result code reports 0000, and
        // the outcome must then be confirmed through the inquiry API.
        if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            responseCode = DeepLinkPaymentResponseCode.PaymentCancelled;
        }
        paymentResultResponse.setResponseCode(responseCode);
        String responseDescription = DeepLinkPaymentResponseCode.PaymentTransactionStatusInquiryDescription;
        // Repeats the cancel test so that the description always matches the code chosen above.
        if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            responseDescription = DeepLinkPaymentResponseCode.PaymentCancelledDescription;
        }
        paymentResultResponse.setResponseDescription(responseDescription);
        // An empty Intent is used when no data came back, so the response never carries a null
        // intent.
        final Intent data = (activityResult.getData() != null) ? activityResult.getData() : new Intent();
        paymentResultResponse.setIntent(data);
        payment.finishWithResponse(paymentResultResponse, true);
    }
}
