// Stand-in for the Google Pay wallet API, on the real play-services Tasks. No wallet exists here:
// a device is not ready and a payment sheet gives no payment data (the user cancels), unless a
// test calls setReadyToPay or setPaymentData.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private static boolean readyToPay = false;
    private static String paymentDataJson = null;
    private static PaymentDataRequest lastPaymentDataRequest;

    /** For tests: back to a device without a wallet, and no requests seen. */
    public static void reset() {
        readyToPay = false;
        paymentDataJson = null;
        lastPaymentDataRequest = null;
    }

    /** For tests: whether the device has a wallet that can pay. */
    public static void setReadyToPay(boolean ready) {
        readyToPay = ready;
    }

    /** For tests: the payment data the user's choice in the sheet gives; null cancels. */
    public static void setPaymentData(String json) {
        paymentDataJson = json;
    }

    public static PaymentDataRequest lastPaymentDataRequest() {
        return lastPaymentDataRequest;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        lastPaymentDataRequest = request;
        if (paymentDataJson == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(PaymentData.fromJson(paymentDataJson));
    }
}
