/*
 * Holds the single SDK object behind the PGWSDK interface and sends every API request through one
 * APIClient. initialize2 stores the caller's params in a static field and builds a new instance
 * from them. getInstance2 returns that instance, building one lazily from the stored params or, if
 * none were given, from placeholder params with no context, and then marks it as a null instance.
 * Each request method checks its request and callback before handing both to the client.
 */
package com.garrovo.pgw.sdk.android.core;

import android.content.Context;

import com.garrovo.pgw.sdk.android.callback.APIResponseCallback;
import com.garrovo.pgw.sdk.android.core.api.APIClient;
import com.garrovo.pgw.sdk.android.core.api.APIServiceFactory;
import com.garrovo.pgw.sdk.android.enums.APIEnvironment;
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
import com.garrovo.pgw.sdk.android.util.LogHelper;
import com.garrovo.pgw.sdk.android.util.SdkHelper;

final class PGWSDKImpl implements PGWSDK {

    private static final String className = PGWSDKImpl.class.getName();

    /**
     * Shared singleton, replaced on every initialize2 call; volatile so a reading thread sees the
     * object fully built by the thread that assigned it.
     */
    private static volatile PGWSDK instance;
    /**
     * Set before the constructor runs, so it holds the newest params even if construction then
     * throws; getInstance2 rebuilds from it.
     */
    private static PGWSDKParams sdkParams;
    /**
     * Static, so it describes the current singleton; the constructor clears it and only
     * getInstance2's placeholder branch sets it back to true.
     */
    private static boolean nullInstance = true;

    private PGWSDKParams pgwSdkParams;
    private APIClient apiClient;

    private SdkHelper contextHelper;

    private PGWSDKImpl() {
    }

    private PGWSDKImpl(PGWSDKParams pgwSdkParams) {
        // Always true in a fresh object, so a helper is always created; null params give it a null
        // context.
        if (contextHelper == null) {
            contextHelper = new SdkHelper(pgwSdkParams != null ? pgwSdkParams.getContext() : null);
        }
        // Cleared before validation, so if validateParams throws the flag stays false.
        nullInstance = false;
        SdkHelper.validateParams(pgwSdkParams);
        this.pgwSdkParams = SdkHelper.copyParams(pgwSdkParams);
        // The service is built from the caller's context but with the environment of the stored
        // params.
        this.apiClient = new APIClient(APIServiceFactory.create(pgwSdkParams.getContext().get(), this.pgwSdkParams.getAPIEnvironment()));
        // LogHelper.enabled is static, so this switch applies to the whole SDK, not just this
        // instance.
        LogHelper.enabled = this.pgwSdkParams.isLog();
        // Runs last, once the helper exists; getClientId later reads the generated ID from the
        // same helper.
        contextHelper.generateClientId();
    }

    /**
     * Synchronized on the class, so it cannot interleave with getInstance2; callers still holding
     * an earlier instance keep using it.
     */
    public static synchronized void initialize2(PGWSDKParams pgwSDKParams) {
        sdkParams = pgwSDKParams;
        instance = new PGWSDKImpl(pgwSDKParams);
    }

    /**
     * Get instance of PGWSDK.
     *
     * @return PGWSDK object instance
     */
    public static synchronized PGWSDK getInstance2() {
        if (null == instance) {
            // The method already holds the class monitor, so this block re-enters the same lock
            // and the second check sees the same value.
            synchronized (PGWSDKImpl.class) {
                if (null == instance) {
                    if (sdkParams != null) {
                        initialize2(sdkParams);
                    } else {
                        // Example: with no params ever passed to initialize2, the instance gets no
                        // context, the Production environment and logging turned on.
                        PGWSDKParams nullParams = new PGWSDKParams(null, APIEnvironment.Production);
                        nullParams.setLog(true);
                        initialize2(nullParams);
                        // Must follow initialize2, because the constructor sets the flag to false;
                        // this makes onNullInstance report true for the placeholder.
                        nullInstance = true;
                    }
                }
            }
        }

        return instance;
    }

    @Override
    public final PGWSDKParams getPGWSDKParams() {
        return this.pgwSdkParams;
    }

    @Override
    public final boolean onNullInstance() {
        return nullInstance;
    }

    @Override
    public final String getClientId() {
        return contextHelper.getClientId2();
    }

    @Override
    public final void paymentOption(PaymentOptionRequest paymentOptionRequest, APIResponseCallback<PaymentOptionResponse> callback) {
        // Same pattern in every request method below: only when SdkHelper.validateRequest returns
        // true is the request executed, otherwise nothing is sent. Results arrive only through the
        // callback, since the method returns nothing.
        if (SdkHelper.validateRequest(paymentOptionRequest, callback)) {
            apiClient.execute(paymentOptionRequest, callback);
        }
    }

    @Override
    public final void paymentOptionDetail(PaymentOptionDetailRequest paymentOptionDetailRequest, APIResponseCallback<PaymentOptionDetailResponse> callback) {
        if (SdkHelper.validateRequest(paymentOptionDetailRequest, callback)) {
            apiClient.execute(paymentOptionDetailRequest, callback);
        }
    }

    @Override
    public final void proceedTransaction(TransactionResultRequest transactionResultRequest, APIResponseCallback<TransactionResultResponse> callback) {
        if (SdkHelper.validateRequest(transactionResultRequest, callback)) {
            apiClient.execute(transactionResultRequest, callback);
        }
    }

    @Override
    public final void cardTokenInfo(CardTokenInfoRequest cardTokenInfoRequest, APIResponseCallback<CardTokenInfoResponse> callback) {
        if (SdkHelper.validateRequest(cardTokenInfoRequest, callback)) {
            apiClient.execute(cardTokenInfoRequest, callback);
        }
    }

    @Override
    public final void exchangeRate(ExchangeRateRequest exchangeRateRequest, APIResponseCallback<ExchangeRateResponse> callback) {
        if (SdkHelper.validateRequest(exchangeRateRequest, callback)) {
            apiClient.execute(exchangeRateRequest, callback);
        }
    }

    @Override
    public final void userPreference(UserPreferenceRequest userPreferenceRequest, APIResponseCallback<UserPreferenceResponse> callback) {
        if (SdkHelper.validateRequest(userPreferenceRequest, callback)) {
            apiClient.execute(userPreferenceRequest, callback);
        }
    }

    @Override
    public final void transactionStatus(TransactionStatusRequest transactionStatusRequest, APIResponseCallback<TransactionStatusResponse> callback) {
        if (SdkHelper.validateRequest(transactionStatusRequest, callback)) {
            apiClient.execute(transactionStatusRequest, callback);
        }
    }

    @Override
    public final void systemInitialization(SystemInitializationRequest systemInitializationRequest, APIResponseCallback<SystemInitializationResponse> callback) {
        if (SdkHelper.validateRequest(systemInitializationRequest, callback)) {
            apiClient.execute(systemInitializationRequest, callback);
        }
    }

    @Override
    public final void paymentNotification(PaymentNotificationRequest paymentNotificationRequest, APIResponseCallback<PaymentNotificationResponse> callback) {
        if (SdkHelper.validateRequest(paymentNotificationRequest, callback)) {
            apiClient.execute(paymentNotificationRequest, callback);
        }
    }

    @Override
    public final void cancelTransaction(CancelTransactionRequest cancelTransactionRequest, APIResponseCallback<CancelTransactionResponse> callback) {
        if (SdkHelper.validateRequest(cancelTransactionRequest, callback)) {
            apiClient.execute(cancelTransactionRequest, callback);
        }
    }

}
