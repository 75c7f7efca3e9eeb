/*
 * Runs a Google Pay payment in its own activity and reports one GooglePayPaymentResultResponse to
 * a caller-supplied callback. The caller builds an instance with the environment, request and
 * callback and calls launch(mode), which validates the request, parks the instance in the static
 * pendingPayment and starts this class as an activity. onCreate copies that state, clears the
 * slot, validates again, creates a PaymentsClient and asks isReadyToPay. Mode 1 stops there with a
 * supported-device answer, other modes call loadPaymentData, and a resolvable error opens the
 * Google Pay sheet through resultLauncher. Responses pass through deliverResponse, which calls the
 * callback and finishes the activity.
 */
package com.garrovo.pgw.sdk.helper.android.payment.googlepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.garrovo.pgw.sdk.android.helper.LogHelper;
import com.garrovo.pgw.sdk.android.model.PaymentProvider;
import com.garrovo.pgw.sdk.helper.android.callback.PaymentResultResponseCallback;
import com.garrovo.pgw.sdk.helper.android.core.PGWSDKHelper;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;
import com.garrovo.pgw.sdk.helper.android.proguard.PaymentActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An instance plays one of two roles: the one built with the three-argument constructor only
 * carries configuration into launch, while the one Android creates through the no-argument
 * constructor runs the flow.
 */
public class GooglePayPayment extends PaymentActivity
{
    /**
     * Log entries are tagged with PGWSDKHelper's class name rather than this class's.
     */
    private static final String LOG_TAG = PGWSDKHelper.class.getName();
    // Hands the configured instance over to the activity instance started by launch()
    private static GooglePayPayment pendingPayment;
    private PaymentProviderRequest request;
    private PaymentResultResponseCallback<GooglePayPaymentResultResponse> callback;
    /**
     * Passed to WalletOptions.setEnvironment when the PaymentsClient is built; the no-argument
     * constructor sets 1.
     */
    private int environment;
    /**
     * Checked only after isReadyToPay succeeds: 1 reports a supported device, and any other value
     * (2 by default, replaced by launch's argument) goes on to requestPaymentData.
     */
    int mode;
    /**
     * Set in onCreate only after validation passes; putTransactionFields and the payment-data
     * branch of buildRequestJson dereference it, so neither may run before that.
     */
    private PaymentProvider paymentProvider;
    /**
     * Empty until onCreate copies the provider's channels; an empty array yields an empty
     * allowedCardNetworks list.
     */
    private String[] channels;
    /**
     * Set in onCreate; requestPaymentData launches resolutions through it, so it must exist before
     * that runs.
     */
    private ActivityResultLauncher<IntentSenderRequest> resultLauncher;
    private PaymentsClient paymentsClient;
    
    /**
     * Used when Android instantiates the activity: request and callback remain null until onCreate
     * copies them from pendingPayment.
     */
    public GooglePayPayment() {
        this.environment = 1;
        this.mode = 2;
        this.channels = new String[0];
    }
    
    /**
     * Builds the configuration holder on which launch is called; its mode is overwritten by
     * launch's argument.
     */
    public GooglePayPayment(final int googlePayAPIEnvironment, final PaymentProviderRequest request, final PaymentResultResponseCallback<GooglePayPaymentResultResponse> callback) {
        this.mode = 2;
        this.channels = new String[0];
        this.request = request;
        this.callback = callback;
        this.environment = googlePayAPIEnvironment;
    }
    
    /**
     * totalPrice and currencyCode come from the FX rate when the request has one, otherwise from
     * the provider's transaction info; countryCode always comes from merchant info. Example: with
     * an FX rate of amount "35.50" and currency "USD", those two values are sent whatever the
     * transaction info holds.
     */
    private void putTransactionFields(final JSONObject jsonObject) throws JSONException {
        jsonObject.put("totalPrice", (this.request.getFXRate() != null) ? this.request.getFXRate().getAmount() : this.paymentProvider.getTransactionInfo().getAmount());
        jsonObject.put("currencyCode", (this.request.getFXRate() != null) ? this.request.getFXRate().getCurrencyCode() : this.paymentProvider.getTransactionInfo().getCurrencyCode());
        jsonObject.put("countryCode", this.paymentProvider.getMerchantInfo().getCountryCode());
    }
    
    /**
     * Collects every missing field into one comma-separated list instead of stopping at the first,
     * reports a non-empty list as ValidationFailed through deliverResponse, and returns true only
     * when nothing is missing. Each check repeats the whole null chain, so a null request marks
     * every dependent field and yields "paymentProviderRequest, activity, paymentProvider,
     * channels, countryCode, amount, currencyCode".
     */
    private boolean validateRequest() {
        String missingFields = "";
        if (this.request == null) {
            missingFields = "paymentProviderRequest";
        }
        if (this.request == null || this.request.getActivity() == null) {
            missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "activity";
        }
        if (this.request == null || this.request.getPaymentProvider() == null) {
            missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "paymentProvider";
        }
        if (this.request == null || this.request.getPaymentProvider() == null || this.request.getPaymentProvider().getChannels() == null || this.request.getPaymentProvider().getChannels().size() == 0) {
            missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "channels";
        }
        if (this.request == null || this.request.getPaymentProvider() == null || this.request.getPaymentProvider().getMerchantInfo() == null || this.request.getPaymentProvider().getMerchantInfo().getCountryCode() == null || this.request.getPaymentProvider().getMerchantInfo().getCountryCode().isEmpty()) {
            missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "countryCode";
        }
        // With an FX rate, its amount and currency are required and the transaction info's are not
        // checked, matching the source that putTransactionFields reads.
        if (this.request != null && this.request.getFXRate() != null) {
            if (this.request.getFXRate().getAmount() == null || this.request.getFXRate().getAmount().isEmpty()) {
                missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "fx amount";
            }
            if (this.request.getFXRate().getCurrencyCode() == null || this.request.getFXRate().getCurrencyCode().isEmpty()) {
                missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "fx currencyCode";
            }
        }
        else {
            if (this.request == null || this.request.getPaymentProvider() == null || this.request.getPaymentProvider().getTransactionInfo() == null || this.request.getPaymentProvider().getTransactionInfo().getAmount() == null || this.request.getPaymentProvider().getTransactionInfo().getAmount().isEmpty()) {
                missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "amount";
            }
            if (this.request == null || this.request.getPaymentProvider() == null || this.request.getPaymentProvider().getTransactionInfo() == null || this.request.getPaymentProvider().getTransactionInfo().getCurrencyCode() == null || this.request.getPaymentProvider().getTransactionInfo().getCurrencyCode().isEmpty()) {
                missingFields = missingFields + (missingFields.isEmpty() ? "" : ", ") + "currencyCode";
            }
        }
        final boolean isEmpty = missingFields.isEmpty();
        if (!isEmpty) {
            final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
            googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.ValidationFailed);
            googlePayPaymentResultResponse.setResponseDescription(String.format(GooglePayPaymentResponseCode.ValidationFailedDescription, missingFields));
            this.deliverResponse(googlePayPaymentResultResponse);
        }
        return isEmpty;
    }
    
    /**
     * Maps two-letter channel codes to card network names in channel order; unknown codes are
     * dropped and repeated codes appear repeatedly. Example: channels {"MA", "XX", "VI"} give
     * ["MASTERCARD", "VISA"].
     */
    private JSONArray buildAllowedCardNetworks() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("VI", "VISA");
        hashMap.put("MA", "MASTERCARD");
        hashMap.put("AM", "AMEX");
        hashMap.put("DI", "DISCOVER");
        hashMap.put("JC", "JCB");
        final JSONArray jsonArray = new JSONArray();
        for (final String channel : this.channels) {
            if (hashMap.containsKey(channel)) {
                jsonArray.put(hashMap.get(channel));
            }
        }
        return jsonArray;
    }
    
    // requestType 1 builds the is-ready-to-pay request, any other value the payment data request
    private JSONObject buildRequestJson(final int requestType) {
        // Any exception while building makes the method return null, which both callers report as
        // a payload failure.
        try {
            final JSONObject baseRequest = new JSONObject();
            baseRequest.put("apiVersion", 2);
            baseRequest.put("apiVersionMinor", 0);
            final JSONArray allowedAuthMethods = new JSONArray();
            allowedAuthMethods.put("PAN_ONLY");
            allowedAuthMethods.put("CRYPTOGRAM_3DS");
            final JSONObject cardParameters = new JSONObject();
            cardParameters.put("allowedAuthMethods", allowedAuthMethods);
            cardParameters.put("allowedCardNetworks", this.buildAllowedCardNetworks());
            final JSONObject cardPaymentMethod = new JSONObject();
            cardPaymentMethod.put("type", "CARD");
            cardPaymentMethod.put("parameters", cardParameters);
            if (requestType == 1) {
                // The ready-to-pay request is a copy of the base built from its JSON text, holding
                // only the untokenized card method.
                final JSONObject readyToPayRequest = new JSONObject(baseRequest.toString());
                readyToPayRequest.put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod));
                return readyToPayRequest;
            }
            final JSONObject gatewayParameters = new JSONObject();
            // Tokenization goes through the gateway named here, with the merchant's id sent as
            // gatewayMerchantId.
            gatewayParameters.put("gateway", "2c2p");
            gatewayParameters.put("gatewayMerchantId", this.paymentProvider.getMerchantInfo().getId());
            final JSONObject tokenizationSpecification = new JSONObject();
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
            tokenizationSpecification.put("parameters", gatewayParameters);
            // Copies the card method through its JSON text and adds tokenizationSpecification, so
            // the payment-data request carries tokenization while cardPaymentMethod itself is left
            // unchanged.
            final JSONObject tokenizedCardPaymentMethod = new JSONObject(cardPaymentMethod.toString());
            tokenizedCardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
            final JSONObject transactionInfo = new JSONObject();
            // The price is sent as final, with the checkout option for an immediate purchase.
            transactionInfo.put("totalPriceStatus", "FINAL");
            transactionInfo.put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE");
            this.putTransactionFields(transactionInfo);
            final JSONObject merchantInfo = new JSONObject();
            merchantInfo.put("merchantName", this.paymentProvider.getMerchantInfo().getName());
            final JSONObject paymentDataRequest = new JSONObject(baseRequest.toString());
            paymentDataRequest.put("allowedPaymentMethods", new JSONArray().put(tokenizedCardPaymentMethod));
            paymentDataRequest.put("transactionInfo", transactionInfo);
            paymentDataRequest.put("merchantInfo", merchantInfo);
            return paymentDataRequest;
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Reached from the isReadyToPay listener once the device reports it can pay, in payment mode
     * (2).
     */
    final void requestPaymentData() {
        // A null payload from buildRequestJson is reported as PayloadPaymentDataRequestFailed
        // without calling the client.
        final JSONObject buildRequestJson = this.buildRequestJson(2);
        if (buildRequestJson != null) {
            // This listener is not tied to the activity; each branch ends either in a response or
            // in launching the Google Pay sheet.
            this.paymentsClient.loadPaymentData(PaymentDataRequest.fromJson(buildRequestJson.toString())).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    this.handlePaymentData(task.getResult());
                }
                else {
                    final Exception exception = task.getException();
                    // A resolvable error means the user must act in the Google Pay sheet; its
                    // outcome returns through the resultLauncher callback registered in onCreate.
                    if (exception instanceof ResolvableApiException) {
                        this.resultLauncher.launch(new IntentSenderRequest.Builder(((ResolvableApiException)exception).getResolution()).build());
                    }
                    else if (exception instanceof ApiException) {
                        this.handleStatusCode(((ApiException)exception).getStatusCode());
                    }
                    else {
                        // Failures that are not ApiExceptions report INTERNAL_ERROR as the status
                        // code.
                        this.handleStatusCode(CommonStatusCodes.INTERNAL_ERROR);
                    }
                }
            });
        }
        else {
            final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
            googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.PayloadPaymentDataRequestFailed);
            googlePayPaymentResultResponse.setResponseDescription(GooglePayPaymentResponseCode.PayloadPaymentDataRequestFailedDescription);
            this.deliverResponse(googlePayPaymentResultResponse);
        }
    }
    
    /**
     * Reads paymentMethodData.tokenizationData.token from the PaymentData JSON; a missing path
     * counts as an empty token and gives TokenGenerateFailed (0001), otherwise
     * TokenGeneratedSuccess (0000). The token is then Base64-encoded without line breaks, so an
     * empty token stays empty. fxRateId and the PaymentData are attached whether or not a token
     * was found.
     */
    private void handlePaymentData(@Nullable final PaymentData paymentData) {
        // An absent FX rate or id gives an empty string, the same as the response's default.
        final String fxRateId = (this.request.getFXRate() != null && this.request.getFXRate().getId() != null) ? this.request.getFXRate().getId() : "";
        final GooglePayResult googlePayResult = new GooglePayResult();
        googlePayResult.setPaymentData(paymentData);
        final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
        googlePayPaymentResultResponse.setFXRateId(fxRateId);
        googlePayPaymentResultResponse.setGooglePayResult(googlePayResult);
        // Null PaymentData reports TokenGenerateFailed and leaves the token at its empty default.
        if (paymentData != null) {
            String token;
            try {
                token = new JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token");
            }
            catch (JSONException ex) {
                token = "";
            }
            String responseCode = GooglePayPaymentResponseCode.TokenGeneratedSuccess;
            if (token.isEmpty()) {
                responseCode = GooglePayPaymentResponseCode.TokenGenerateFailed;
            }
            googlePayPaymentResultResponse.setResponseCode(responseCode);
            String responseDescription = GooglePayPaymentResponseCode.TokenGeneratedSuccessDescription;
            if (token.isEmpty()) {
                responseDescription = GooglePayPaymentResponseCode.TokenGenerateFailedDescription;
            }
            googlePayPaymentResultResponse.setResponseDescription(responseDescription);
            // The raw token is kept if encoding fails
            try {
                token = Base64.encodeToString(token.getBytes(), Base64.NO_WRAP);
            }
            catch (Exception ex) {}
            googlePayPaymentResultResponse.setToken(token);
        }
        else {
            googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.TokenGenerateFailed);
            googlePayPaymentResultResponse.setResponseDescription(GooglePayPaymentResponseCode.TokenGenerateFailedDescription);
        }
        this.deliverResponse(googlePayPaymentResultResponse);
    }
    
    /**
     * Reports PaymentFailed (0004) with the status code and its CommonStatusCodes name in
     * GooglePayResult. It receives Google Play services status codes and, from the launcher
     * callback, also raw activity result codes, which share the one integer field.
     */
    final void handleStatusCode(final int statusCode) {
        final GooglePayResult googlePayResult = new GooglePayResult();
        googlePayResult.setStatusCode(statusCode);
        googlePayResult.setMessage(CommonStatusCodes.getStatusCodeString(statusCode));
        final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
        googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.PaymentFailed);
        googlePayPaymentResultResponse.setResponseDescription(GooglePayPaymentResponseCode.PaymentFailedDescription);
        googlePayPaymentResultResponse.setGooglePayResult(googlePayResult);
        this.deliverResponse(googlePayPaymentResultResponse);
    }
    
    /**
     * Passes the response to the callback, or only logs when there is none, then finishes the
     * activity unless it is already finishing.
     */
    private void deliverResponse(final GooglePayPaymentResultResponse googlePayPaymentResultResponse) {
        if (this.callback != null) {
            this.callback.onResponse(googlePayPaymentResultResponse);
        }
        else {
            LogHelper.e(GooglePayPayment.LOG_TAG, GooglePayPaymentResponseCode.InvalidPaymentResultResponseCallbackDescription);
        }
        if (!this.isFinishing()) {
            this.finish();
        }
    }
    
    @Override
    protected final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without a pending instance there is no request or callback to use, so the activity only
        // logs and finishes; this is the case whenever onCreate runs again after the slot was
        // cleared.
        if (GooglePayPayment.pendingPayment != null) {
            this.request = GooglePayPayment.pendingPayment.request;
            this.callback = GooglePayPayment.pendingPayment.callback;
            this.environment = GooglePayPayment.pendingPayment.environment;
            this.mode = GooglePayPayment.pendingPayment.mode;
            // Cleared at once so the static field stops holding the configuration instance and a
            // later onCreate cannot reuse this request.
            GooglePayPayment.pendingPayment = null;
            // Validated again on this instance; on failure ValidationFailed has already been
            // delivered, which also finishes the activity.
            if (this.validateRequest()) {
                this.paymentProvider = this.request.getPaymentProvider();
                this.paymentsClient = Wallet.getPaymentsClient(this, new Wallet.WalletOptions.Builder().setEnvironment(this.environment).setTheme(1).build());
                // A null channel list becomes an empty array, though validation has already
                // required at least one channel.
                this.channels = ((this.paymentProvider.getChannels() != null) ? this.paymentProvider.getChannels().toArray(new String[0]) : new String[0]);
                // Registered here, before any call that may need it, because AndroidX only accepts
                // registration before the activity is started.
                this.resultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), activityResult -> {
                    // RESULT_OK without data reports status 0. Otherwise the wallet's
                    // error-code extra is used if present, then the raw result code. A cancelled
                    // sheet without that extra therefore reports 0004 with status code 0.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        final Intent data = activityResult.getData();
                        if (data != null) {
                            this.handlePaymentData(PaymentData.getFromIntent(data));
                        }
                        else {
                            this.handleStatusCode(0);
                        }
                    }
                    else if (activityResult.getData() != null && activityResult.getData().hasExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE")) {
                        this.handleStatusCode(activityResult.getData().getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", CommonStatusCodes.ERROR));
                    }
                    else {
                        this.handleStatusCode(activityResult.getResultCode());
                    }
                });
                // Type 1 builds the ready-to-pay payload, which needs only the channels.
                final JSONObject buildRequestJson = this.buildRequestJson(1);
                if (buildRequestJson != null) {
                    // Passing the activity scopes the listener to it, so the listener is removed
                    // if the activity stops before the check completes.
                    this.paymentsClient.isReadyToPay(IsReadyToPayRequest.fromJson(buildRequestJson.toString())).addOnCompleteListener(this, task -> {
                        try {
                            // getResult rethrows a failed task's ApiException, which the catch
                            // below reports as PaymentFailed with that exception's status code and
                            // message.
                            if (task.getResult(ApiException.class)) {
                                // 1 = support check: a ready device is the answer, and no
                                // payment data is requested.
                                if (this.mode == 1) {
                                    final GooglePayPaymentResultResponse supportedResponse = new GooglePayPaymentResultResponse();
                                    supportedResponse.setResponseCode(GooglePayPaymentResponseCode.SupportedDevice);
                                    supportedResponse.setResponseDescription(GooglePayPaymentResponseCode.SupportedDeviceDescription);
                                    this.deliverResponse(supportedResponse);
                                }
                                else {
                                    this.requestPaymentData();
                                }
                            }
                            else {
                                // A device that cannot pay gets UnsupportedDevice (0003) in either
                                // mode.
                                final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
                                googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.UnsupportedDevice);
                                googlePayPaymentResultResponse.setResponseDescription(GooglePayPaymentResponseCode.UnsupportedDeviceDescription);
                                this.deliverResponse(googlePayPaymentResultResponse);
                            }
                        }
                        catch (ApiException ex) {
                            final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
                            googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.PaymentFailed);
                            googlePayPaymentResultResponse.setResponseDescription(GooglePayPaymentResponseCode.PaymentFailedDescription);
                            final GooglePayResult googlePayResult = new GooglePayResult();
                            googlePayResult.setStatusCode(ex.getStatusCode());
                            googlePayResult.setMessage(ex.getMessage());
                            googlePayPaymentResultResponse.setGooglePayResult(googlePayResult);
                            this.deliverResponse(googlePayPaymentResultResponse);
                        }
                    });
                }
                else {
                    // Reported with code 0005, the same code the payment-data payload failure
                    // uses.
                    final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
                    googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.PayloadReadyToRequestFailed);
                    googlePayPaymentResultResponse.setResponseDescription(GooglePayPaymentResponseCode.PayloadReadyToRequestFailedDescription);
                    this.deliverResponse(googlePayPaymentResultResponse);
                }
            }
        }
        else {
            LogHelper.e(GooglePayPayment.LOG_TAG, GooglePayPaymentResponseCode.PaymentInfoInitializationFailedDescription);
            if (!this.isFinishing()) {
                this.finish();
            }
        }
    }
    
    /**
     * Validates on the caller's instance first, so missing fields are reported before any activity
     * starts. It then records the mode, parks this instance in pendingPayment and starts the
     * activity from the request's activity, and the new instance's onCreate picks up the rest. If
     * starting throws, LaunchPaymentActivityFailed is reported with the exception's message, or an
     * empty one when it has none.
     */
    public final void launch(final int mode) {
        if (this.validateRequest()) {
            try {
                this.mode = mode;
                GooglePayPayment.pendingPayment = this;
                final Intent intent = new Intent(this.request.getActivity(), GooglePayPayment.class);
                this.request.getActivity().startActivity(intent);
            }
            catch (Exception ex) {
                final String errorMessage = (ex.getMessage() != null) ? ex.getMessage() : "";
                final GooglePayPaymentResultResponse googlePayPaymentResultResponse = new GooglePayPaymentResultResponse();
                googlePayPaymentResultResponse.setResponseCode(GooglePayPaymentResponseCode.LaunchPaymentActivityFailed);
                googlePayPaymentResultResponse.setResponseDescription(String.format(GooglePayPaymentResponseCode.LaunchPaymentActivityFailedDescription, errorMessage));
                this.deliverResponse(googlePayPaymentResultResponse);
            }
        }
    }
}
