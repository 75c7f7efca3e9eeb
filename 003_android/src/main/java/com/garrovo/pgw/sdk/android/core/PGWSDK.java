package com.garrovo.pgw.sdk.android.core;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionRequest;
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionResponse;
import com.garrovo.pgw.sdk.android.model.api.CardTokenInfoRequest;
import com.garrovo.pgw.sdk.android.model.api.CardTokenInfoResponse;
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateRequest;
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailResponse;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest;
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest;
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceRequest;
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceResponse;
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams;

/**
 * <h1>PGWSDK</h1>
 * The PGWSDK interface for making API calls
 */
public interface PGWSDK {

    /**
     * Every call builds a new implementation and replaces the shared one; an existing instance is
     * never checked first. The params are also remembered, so getInstance can rebuild from the
     * last ones given. A second call therefore discards the previous API client and settings
     * rather than keeping them.
     */
    static void initialize(PGWSDKParams pgwSDKParams) {
        PGWSDKImpl.initialize2(pgwSDKParams);
    }

    /**
     * Get instance of PGWSDK.
     *
     * @return PGWSDK object instance
     */
    static PGWSDK getInstance() {
        // Returns the shared instance. If none exists yet, one is built from the params last
        // passed to initialize. If initialize was never called, a placeholder is built with a null
        // context, the Production environment and logging on. onNullInstance reports true for that
        // placeholder, so callers can tell it apart from a real setup before sending requests.
        return PGWSDKImpl.getInstance2();
    }

    /**
     * Returns the value SdkHelper.copyParams produced when the instance was built, not the object
     * handed to initialize. Later changes to the caller's params object are therefore not read
     * back through this getter. It changes only when initialize runs again.
     */
    PGWSDKParams getPGWSDKParams();

    /**
     * Use to check whether the PGWSDK is on null instance
     *
     * @return boolean
     */
    boolean onNullInstance();

    /**
     * Get client ID.
     *
     * @return return client ID
     */
    String getClientId();

    /**
     * Get available payment option by using different parameter.
     *
     * @param paymentOptionRequest {@link PaymentOptionRequest} Payment options request object
     * @param callback             Callback to get the response
     */
    void paymentOption(PaymentOptionRequest paymentOptionRequest, APIResponseCallback<PaymentOptionResponse> callback);

    /**
     * Get payment option detail.
     *
     * @param paymentOptionDetailRequest {@link PaymentOptionDetailRequest} Payment option detail request object
     * @param callback                   Callback to get the response
     */
    void paymentOptionDetail(PaymentOptionDetailRequest paymentOptionDetailRequest, APIResponseCallback<PaymentOptionDetailResponse> callback);

    /**
     * Proceed a transaction.
     *
     * @param transactionResultRequest {@link TransactionResultRequest} Transaction result request object
     * @param callback                 Callback to get the response
     */
    void proceedTransaction(TransactionResultRequest transactionResultRequest, APIResponseCallback<TransactionResultResponse> callback);

    /**
     * Check card token details.
     *
     * @param cardTokenInfoRequest {@link CardTokenInfoRequest} Card token information request object
     * @param callback             Callback to get the response
     */
    void cardTokenInfo(CardTokenInfoRequest cardTokenInfoRequest, APIResponseCallback<CardTokenInfoResponse> callback);

    /**
     * Check exchange rates from PGW.
     *
     * @param exchangeRateRequest {@link ExchangeRateRequest} Exchange rate request object
     * @param callback            Callback to get the response
     */
    void exchangeRate(ExchangeRateRequest exchangeRateRequest, APIResponseCallback<ExchangeRateResponse> callback);

    /**
     * Get user preference.
     *
     * @param userPreferenceRequest {@link UserPreferenceRequest} User preference request object
     * @param callback              Callback to get the response
     */
    void userPreference(UserPreferenceRequest userPreferenceRequest, APIResponseCallback<UserPreferenceResponse> callback);

    /**
     * Get transaction status from PGW.
     *
     * @param transactionStatusRequest {@link TransactionStatusRequest} Transaction status request object
     * @param callback                 Callback to get the response
     */
    void transactionStatus(TransactionStatusRequest transactionStatusRequest, APIResponseCallback<TransactionStatusResponse> callback);

    /**
     * Use to initialize system from PGW.
     *
     * @param systemInitializationRequest {@link SystemInitializationRequest} System initialization request object
     * @param callback                    Callback to get the response
     */
    void systemInitialization(SystemInitializationRequest systemInitializationRequest, APIResponseCallback<SystemInitializationResponse> callback);

    /**
     * Send customer notification to PGW
     *
     * @param paymentNotificationRequest {@link PaymentNotificationRequest} Payment notification request object
     * @param callback                   Callback to get the response
     */
    void paymentNotification(PaymentNotificationRequest paymentNotificationRequest, APIResponseCallback<PaymentNotificationResponse> callback);

    /**
     * Cancel transaction
     *
     * @param cancelTransactionRequest {@link CancelTransactionRequest} Cancel transaction request object
     * @param callback                 Callback to get the response
     */
    void cancelTransaction(CancelTransactionRequest cancelTransactionRequest, APIResponseCallback<CancelTransactionResponse> callback);

}
