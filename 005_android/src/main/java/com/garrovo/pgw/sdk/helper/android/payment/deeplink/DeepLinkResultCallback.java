package com.garrovo.pgw.sdk.helper.android.payment.deeplink;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Turns the deep-linked app's activity result into a DeepLinkPaymentResultResponse and hands it to
 * the payment.
 */
final class DeepLinkResultCallback implements ActivityResultCallback<ActivityResult>
{
    final DeepLinkPayment payment;
    
    DeepLinkResultCallback(final DeepLinkPayment payment) {
        this.payment = payment;
    }
    
    @Override
    public final void onActivityResult(final ActivityResult activityResult) {
        final DeepLinkPayment payment = this.payment;
        final DeepLinkPaymentResultResponse paymentResultResponse = new DeepLinkPaymentResultResponse();
        String responseCode = "0000";
        // Only RESULT_CANCELED (0) counts as cancelled. Every other result code reports 0000, and
        // the outcome must then be confirmed through the inquiry API.
        if (activityResult.getResultCode() == 0) {
            responseCode = "0002";
        }
        paymentResultResponse.setResponseCode(responseCode);
        String responseDescription = "Deep link callback from app, please use payment token for request transaction status inquiry API.";
        if (activityResult.getResultCode() == 0) {
            responseDescription = "The payment cancelled.";
        }
        paymentResultResponse.setResponseDescription(responseDescription);
        // A null result intent becomes an empty Intent, so the response never carries null.
        final Intent data = (activityResult.getData() != null) ? activityResult.getData() : new Intent();
        paymentResultResponse.setIntent(data);
        payment.finishWithResponse(paymentResultResponse, true);
    }
}
