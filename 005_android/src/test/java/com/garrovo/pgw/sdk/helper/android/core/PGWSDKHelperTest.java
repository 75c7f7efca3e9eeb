/*
 * Tests PGWSDKHelper's deep-link, MacauPass, Google Pay and ZaloPay payments under Robolectric.
 * Each test builds a PaymentProviderBuilder from a transaction response and a payment provider,
 * then starts a payment through the helper. startedActivity creates the activity the helper
 * launched, and a Responses callback collects the codes reported. Provider outcomes are arranged
 * beforehand through OpenSdk.setNextResult, PaymentsClient and ZaloPaySDK.approveNextOrder.
 */
package com.garrovo.pgw.sdk.helper.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import com.garrovo.pgw.sdk.android.builder.PGWSDKParamsBuilder;
import com.garrovo.pgw.sdk.android.core.PGWSDK;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
import com.garrovo.pgw.sdk.android.helper.JSONHelper;
import com.garrovo.pgw.sdk.android.helper.UtilHelper;
import com.garrovo.pgw.sdk.android.model.PaymentProvider;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.helper.android.builder.PaymentProviderBuilder;
import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.model.BasePaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.deeplink.DeepLinkPayment;
import com.garrovo.pgw.sdk.helper.android.payment.deeplink.DeepLinkPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.googlepay.GooglePayPayment;
import com.garrovo.pgw.sdk.helper.android.payment.googlepay.GooglePayPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.macaupass.MacauPassPaymentResultResponse;
import com.garrovo.pgw.sdk.helper.android.payment.zalopay.ZaloPayPayment;
import com.garrovo.pgw.sdk.helper.android.payment.zalopay.ZaloPayPaymentResultResponse;
import com.alipay.sdk.app.EnvUtils;
import com.google.android.gms.wallet.PaymentsClient;
import com.macau.pay.sdk.OpenSdk;
import com.macau.pay.sdk.base.PayResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import vn.zalopay.sdk.Environment;
import vn.zalopay.sdk.ZaloPaySDK;

@RunWith(RobolectricTestRunner.class)
public class PGWSDKHelperTest {
    /**
     * A payment provider offering VISA for 10.00 THB in TH, parsed by request() for every payment.
     */
    private static final String PROVIDER = "{\"channels\":[\"VISA\"],\"merchantDetails\":{\"countryCode\":\"TH\"},"
            + "\"transactionDetails\":{\"amount\":\"10.00\",\"currencyCode\":\"THB\"}}";

    /** Keeps every response the helper reports. */
    static final class Responses<T extends BasePaymentResultResponse> implements PaymentResultResponseCallback<T> {
        final List<T> all = new ArrayList<>();

        @Override
        public void onResponse(T response) {
            all.add(response);
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Any failure the helper reports fails the test at once, so each test expects only
            // onResponse.
            throw new AssertionError(throwable);
        }

        T last() {
            // Throws IndexOutOfBoundsException when nothing has been reported yet, since the index
            // is then -1.
            return all.get(all.size() - 1);
        }
    }

    private final PGWSDKHelper helper = PGWSDKHelper.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        PGWSDK.initialize(new PGWSDKParamsBuilder(activity, APIEnvironment.Sandbox).build());
        // Called in every setUp, because the Google Pay tests set readiness and payment data on
        // PaymentsClient.
        PaymentsClient.reset();
    }

    private static TransactionResultResponse transaction(String data, String fallbackData) {
        // The JSON is built by concatenation without escaping. Data holding a quote or backslash
        // would make it unreadable, and fromJson would then give a default instance, as
        // PaymentRequestTest shows for other types.
        return JSONHelper.fromJson("{\"respCode\":\"1004\",\"channelCode\":\"TRUEMONEY\",\"data\":\"" + data
                + "\",\"fallbackData\":\"" + fallbackData + "\"}", TransactionResultResponse.class);
    }

    private PaymentProviderBuilder request(String data) {
        // fallbackData is always empty here; only the data field varies between tests.
        return new PaymentProviderBuilder(activity).setTransactionResultResponse(transaction(data, ""))
                .setPaymentProvider(JSONHelper.fromJson(PROVIDER, PaymentProvider.class));
    }

    /** Creates the activity that the helper started, as Android would. */
    private <A extends Activity> ActivityController<A> startedActivity(Class<A> type) {
        // Each call consumes one started intent. With none left, the intent is null and
        // getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs the tasks the new activity posted to the main looper, so its response has arrived
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void deepLinkOpensTheProviderAndTheAppSchemeRedirectGivesTheToken() {
        Responses<DeepLinkPaymentResultResponse> responses = new Responses<>();
        helper.proceedDeepLinkPayment(request("truemoney://pay?order=1").build(), responses);
        DeepLinkPayment payment = startedActivity(DeepLinkPayment.class).get();

        // For this link, 0003 is reported once the payment activity has opened the link with a
        // plain start and finished itself.
        assertEquals("0003", responses.last().getResponseCode());
        assertEquals("truemoney://pay?order=1", shadowOf(payment).getNextStartedActivity().getDataString());
        assertTrue(payment.isFinishing());

        assertEquals("pgwcom.garrovo.pgw.sdk.helper.android://gateway", UtilHelper.appScheme());
        // The app-scheme redirect is handled by a new DeepLinkPayment built from this view intent,
        // and the token keeps its "+" unchanged.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(UtilHelper.appScheme() + "?paymentToken=abc+def"));
        Robolectric.buildActivity(DeepLinkPayment.class, redirect).setup();
        assertEquals("0000", responses.last().getResponseCode());
        assertEquals("abc+def", responses.last().getPaymentToken());
    }

    @Test
    public void deepLinkThroughTheActivityResultReportsItsOutcome() {
        Responses<DeepLinkPaymentResultResponse> responses = new Responses<>();
        helper.proceedDeepLinkPayment(request("bualuangmbanking://pay?order=2").build(), responses);
        DeepLinkPayment payment = startedActivity(DeepLinkPayment.class).get();
        // For this link, the payment activity stays open and waits for the other app's result
        // instead of finishing.
        assertFalse(payment.isFinishing());

        Intent launched = shadowOf(payment).getNextStartedActivityForResult().intent;
        // A cancelled result with no data gives 0002 and finishes the payment activity.
        shadowOf(payment).receiveResult(launched, Activity.RESULT_CANCELED, null);
        assertEquals("0002", responses.last().getResponseCode());
        assertTrue(payment.isFinishing());
    }

    @Test
    public void macauPassIsCancelledUnlessTheWalletApproves() {
        Responses<MacauPassPaymentResultResponse> responses = new Responses<>();
        helper.proceedMacauPassPayment(request("order-data").build(), responses);
        // With no result set on OpenSdk beforehand, the helper reports 0002, and after this
        // overload EnvUtils is not on sandbox.
        assertEquals("0002", responses.last().getResponseCode());
        assertFalse(EnvUtils.isSandBox());

        OpenSdk.setNextResult(new PayResult("9000", "paid", ""));
        // After the overload taking 1, EnvUtils reports sandbox, and the wallet's PayResult is
        // passed back on the response.
        helper.proceedMacauPassPayment(1, request("order-data").build(), responses);
        assertEquals("0000", responses.last().getResponseCode());
        assertEquals("9000", responses.last().getPayResult().getResultStatus());
        assertTrue(EnvUtils.isSandBox());
    }

    @Test
    public void googlePaySupportCheckAsksNoPaymentData() {
        Responses<GooglePayPaymentResultResponse> responses = new Responses<>();
        helper.supportGooglePayPayment(request("").build(), responses);
        startedActivity(GooglePayPayment.class);
        // When PaymentsClient is not ready to pay, the support check reports 0003.
        assertEquals("0003", responses.last().getResponseCode());

        PaymentsClient.setReadyToPay(true);
        helper.supportGooglePayPayment(request("").build(), responses);
        startedActivity(GooglePayPayment.class);
        assertEquals("0000", responses.last().getResponseCode());
        assertEquals("The Google Pay supported on this device.", responses.last().getResponseDescription());
        // The support check finishes without ever requesting payment data from PaymentsClient.
        assertNull(PaymentsClient.lastPaymentDataRequest());
    }

    @Test
    public void googlePayPaymentGivesTheWalletTokenInBase64() {
        PaymentsClient.setReadyToPay(true);
        PaymentsClient.setPaymentData("{\"paymentMethodData\":{\"tokenizationData\":{\"token\":\"wallet-token\"}}}");
        Responses<GooglePayPaymentResultResponse> responses = new Responses<>();
        helper.proceedGooglePayPayment(request("").build(), responses);
        startedActivity(GooglePayPayment.class);

        assertEquals("0000", responses.last().getResponseCode());
        // The token is read from paymentMethodData.tokenizationData.token in the wallet's JSON and
        // returned as Base64 without line breaks, not as the raw string.
        assertEquals(Base64.encodeToString("wallet-token".getBytes(), Base64.NO_WRAP), responses.last().getToken());
    }

    @Test
    public void zaloPayOrderIsCancelledUnlessTheAppApproves() {
        // The return intent from the wallet app. Its scheme is zalopayx followed by the app
        // scheme, and its apptransid value, 77, reaches the result.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("zalopayx" + UtilHelper.appScheme() + "?apptransid=77"));
        Responses<ZaloPayPaymentResultResponse> responses = new Responses<>();
        helper.proceedZaloPayPayment(Environment.SANDBOX, request("zp-token").build(), responses);
        // newIntent delivers the return to the payment activity that is already open. Without an
        // approved order, the helper reports 0001.
        startedActivity(ZaloPayPayment.class).newIntent(back);
        assertEquals("0001", responses.last().getResponseCode());
        // The environment passed to this overload is applied to ZaloPaySDK.
        assertEquals(Environment.SANDBOX, ZaloPaySDK.getInstance().getEnvironment());

        ZaloPaySDK.getInstance().approveNextOrder("tx-1");
        // After approveNextOrder, the overload without an environment reports 0000 with the
        // approved transaction id.
        helper.proceedZaloPayPayment(request("zp-token").build(), responses);
        startedActivity(ZaloPayPayment.class).newIntent(back);
        assertEquals("0000", responses.last().getResponseCode());
        assertEquals("tx-1", responses.last().getResult().getTransactionId());
        assertEquals("77", responses.last().getResult().getAppTransId());
    }

    @Test
    public void requestWithoutTransactionResultIsRefused() {
        Responses<ZaloPayPaymentResultResponse> responses = new Responses<>();
        helper.proceedZaloPayPayment(new PaymentProviderBuilder(activity).build(), responses);
        // A builder with only an activity fails validation, and the description names both missing
        // fields.
        assertEquals("0099", responses.last().getResponseCode());
        assertEquals("Validation failed due to invalid value for transactionResultResponse, data, these value are required for the payment.",
                responses.last().getResponseDescription());
    }
}
