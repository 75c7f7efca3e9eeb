/*
 * Runs a merchant flow end to end against a local GatewayServer under Robolectric, as a JUnit test
 * that main also runs. payForAnOrder initializes PGWSDK, then asks for payment options, proceeds a
 * card transaction and asks its status. It waits for each answer with Printer.await before making
 * the next call. The card call's TransactionResultResponse then feeds a MacauPass payment through
 * PGWSDKHelper. Results are printed, not asserted.
 */
package com.garrovo.pgw.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.garrovo.pgw.sdk.android.builder.CardPaymentBuilder;
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder;
import com.garrovo.pgw.sdk.android.builder.TransactionResultRequestBuilder;
import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.api.BaseResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.garrovo.pgw.sdk.helper.android.builder.PaymentProviderBuilder;
import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.core.PGWSDKHelper;
import com.garrovo.pgw.sdk.helper.android.payment.macaupass.MacauPassPaymentResultResponse;
import com.garrovo.pgw.sdk.stubs.GatewayServer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The merchant app's part: pays for one order by card, asks its status, and hands one payment to
 * a provider app through the helper. Android is Robolectric here, and the gateway its stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantApp {
    private static final String PAYMENT_TOKEN = "example-payment-token";

    public static void main(String[] args) {
        // Exits with 0 when the run succeeded and with 1 otherwise.
        System.exit(JUnitCore.runClasses(MerchantApp.class).wasSuccessful() ? 0 : 1);
    }

    /** Prints the answer to one call once the SDK delivers it on the main thread. */
    private static final class Printer<T extends BaseResponse> implements APIResponseCallback<T> {
        private final String call;
        private boolean done;
        /**
         * Stays null when the call failed or no answer came in time. The MacauPass step reads it
         * from the card Printer.
         */
        T response;

        Printer(String call) {
            this.call = call;
        }

        @Override
        public void onResponse(T response) {
            System.out.println(call + ": " + response.getResponseCode() + " " + response.getResponseDescription());
            this.response = response;
            done = true;
        }

        @Override
        public void onFailure(Throwable error) {
            System.out.println(call + " failed: " + error.getMessage());
            done = true;
        }

        void await() throws InterruptedException {
            // Idles the main looper so that posted callbacks run, then sleeps 10 ms, for at most
            // 3000 rounds, about 30 s of sleeping. It returns silently on timeout, so only
            // response shows whether an answer came.
            for (int i = 0; i < 3000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        }
    }

    @Test
    public void payForAnOrder() throws Exception {
        // try-with-resources stops the server when the test ends, including when a call throws.
        try (GatewayServer gateway = GatewayServer.start()) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            PGWSDK.initialize(new PGWSDKParamsBuilder(activity, APIEnvironment.Sandbox).setLocale("en").build());

            Printer<PaymentOptionResponse> options = new Printer<>("paymentOption");
            PGWSDK.getInstance().paymentOption(new PaymentOptionRequest(PAYMENT_TOKEN), options);
            options.await();

            Printer<TransactionResultResponse> card = new Printer<>("proceedTransaction (card)");
            // The raw card fields go into the builder, and PaymentRequestTest shows that they
            // leave the request only inside a securePayToken.
            PGWSDK.getInstance().proceedTransaction(new TransactionResultRequestBuilder(PAYMENT_TOKEN)
                    .with(new CardPaymentBuilder(new PaymentCode("CC"), "4111111111111111")
                            .setExpiryMonth(12).setExpiryYear(2030).setSecurityCode("123").build())
                    .build(), card);
            card.await();

            Printer<TransactionStatusResponse> status = new Printer<>("transactionStatus");
            // Uses the same payment token, so the status refers to the card payment just made.
            PGWSDK.getInstance().transactionStatus(new TransactionStatusRequest(PAYMENT_TOKEN), status);
            status.await();

            // No await follows this call; the anonymous callback prints the answer whenever the
            // helper reports it. card.response is null here if the card call failed or timed out.
            PGWSDKHelper.getInstance().proceedMacauPassPayment(new PaymentProviderBuilder(activity)
                    .setTransactionResultResponse(card.response).build(),
                    new PaymentResultResponseCallback<MacauPassPaymentResultResponse>() {
                        @Override
                        public void onResponse(MacauPassPaymentResultResponse response) {
                            System.out.println("MacauPass payment: " + response.getResponseCode() + " " + response.getResponseDescription());
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            System.out.println("MacauPass payment failed: " + throwable.getMessage());
                        }
                    });
        }
    }
}
