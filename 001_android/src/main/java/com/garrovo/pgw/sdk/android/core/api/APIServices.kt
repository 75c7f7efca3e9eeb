/*
 * Declares the payment gateway's HTTP endpoints as one interface whose methods each POST a request
 * model and deliver the response through a callback instead of a return value. The annotations
 * carry all the request wiring: the path comes from @POST, the X-PGW-API-Type header takes the
 * first argument, and the second argument becomes the body. Every method has this same
 * three-argument shape, so a new endpoint follows the pattern with its own request and response
 * model pair.
 */
package com.garrovo.pgw.sdk.android.core.api

import com.garrovo.pgw.sdk.android.core.api.retrofit.http.Body
import com.garrovo.pgw.sdk.android.core.api.retrofit.http.Header
import com.garrovo.pgw.sdk.android.core.api.retrofit.http.POST
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionRequest
import com.garrovo.pgw.sdk.android.model.api.CancelTransactionResponse
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoRequest
import com.garrovo.pgw.sdk.android.model.api.CustomerTokenInfoResponse
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateRequest
import com.garrovo.pgw.sdk.android.model.api.ExchangeRateResponse
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoRequest
import com.garrovo.pgw.sdk.android.model.api.LoyaltyPointInfoResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentNotificationResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionDetailResponse
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionRequest
import com.garrovo.pgw.sdk.android.model.api.PaymentOptionResponse
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationRequest
import com.garrovo.pgw.sdk.android.model.api.SystemInitializationResponse
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusRequest
import com.garrovo.pgw.sdk.android.model.api.TransactionStatusResponse
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceRequest
import com.garrovo.pgw.sdk.android.model.api.UserPreferenceResponse
import com.garrovo.pgw.sdk.android.proguard.ApiCallback

/**
 * Every method returns Unit; success or failure reaches the caller only through the ApiCallback
 * typed to that endpoint's response model.
 */
interface APIServices {

    /**
     * The path string is used verbatim, so its leading capital letter is part of the request path.
     */
    @POST("/PaymentOption")
    fun paymentOption(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: PaymentOptionRequest,
        callback: ApiCallback<PaymentOptionResponse>
    )

    /**
     * Takes its own detail request and response models, distinct from the option list above.
     */
    @POST("/paymentOptionDetails")
    fun paymentOptionDetail(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: PaymentOptionDetailRequest,
        callback: ApiCallback<PaymentOptionDetailResponse>
    )

    /**
     * Named proceedTransaction but posts to /Payment, sending a TransactionResultRequest and
     * returning a TransactionResultResponse.
     */
    @POST("/Payment")
    fun proceedTransaction(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: TransactionResultRequest,
        callback: ApiCallback<TransactionResultResponse>
    )

    /**
     * Each endpoint repeats the same apiType header argument; only the path and model types change
     * between methods.
     */
    @POST("/customerTokenInfo")
    fun customerTokenInfo(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: CustomerTokenInfoRequest,
        callback: ApiCallback<CustomerTokenInfoResponse>
    )

    @POST("/exchangeRate")
    fun exchangeRate(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: ExchangeRateRequest,
        callback: ApiCallback<ExchangeRateResponse>
    )

    /**
     * The request and response model types must match this path, because the callback's type
     * parameter fixes how the reply is read.
     */
    @POST("/userPreference")
    fun userPreference(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: UserPreferenceRequest,
        callback: ApiCallback<UserPreferenceResponse>
    )

    @POST("/transactionStatus")
    fun transactionStatus(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: TransactionStatusRequest,
        callback: ApiCallback<TransactionStatusResponse>
    )

    /**
     * The method name and path differ here: systemInitialization posts to /initialization.
     */
    @POST("/initialization")
    fun systemInitialization(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: SystemInitializationRequest,
        callback: ApiCallback<SystemInitializationResponse>
    )

    @POST("/paymentNotification")
    fun paymentNotification(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: PaymentNotificationRequest,
        callback: ApiCallback<PaymentNotificationResponse>
    )

    /**
     * Same shape as the other endpoints, with its own cancel request and response pair.
     */
    @POST("/cancelTransaction")
    fun cancelTransaction(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: CancelTransactionRequest,
        callback: ApiCallback<CancelTransactionResponse>
    )

    @POST("/loyaltyPointInfo")
    fun loyaltyPointInfo(
        @Header("X-PGW-API-Type") apiType: String,
        @Body requestModel: LoyaltyPointInfoRequest,
        callback: ApiCallback<LoyaltyPointInfoResponse>
    )

}
