/*
 * Collects an activity, payment provider, transaction result response and FX rate through chained
 * setters, then copies them into a new PaymentProviderRequest in build(). Each setter returns the
 * same builder, so calls can be chained. build() can be called more than once, and each call
 * yields a fresh request that refers to the same objects.
 */
package com.garrovo.pgw.sdk.helper.android.builder;

import android.app.Activity;

import com.garrovo.pgw.sdk.android.model.FXRate;
import com.garrovo.pgw.sdk.android.model.PaymentProvider;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultResponse;
import com.garrovo.pgw.sdk.helper.android.model.PaymentProviderRequest;

public final class PaymentProviderBuilder {
    private Activity activity;
    private PaymentProvider paymentProvider;
    private TransactionResultResponse transactionResultResponse;
    private FXRate fxRate;

    private PaymentProviderBuilder() {
    }

    @SuppressWarnings("unused")
    public PaymentProviderBuilder(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unused")
    public PaymentProviderBuilder setPaymentProvider(final PaymentProvider paymentProvider) {
        this.paymentProvider = paymentProvider;
        return this;
    }

    @SuppressWarnings("unused")
    public PaymentProviderBuilder setTransactionResultResponse(final TransactionResultResponse transactionResultResponse) {
        this.transactionResultResponse = transactionResultResponse;
        return this;
    }

    @SuppressWarnings("unused")
    public PaymentProviderBuilder setFXRate(final FXRate fXRate) {
        this.fxRate = fXRate;
        return this;
    }

    @SuppressWarnings("unused")
    public PaymentProviderRequest build() {
        PaymentProviderRequest result = new PaymentProviderRequest(activity);

        if (this.paymentProvider != null) {
            result.setPaymentProvider(this.paymentProvider);
        }

        if (this.transactionResultResponse != null) {
            result.setTransactionResultResponse(this.transactionResultResponse);
        }

        if (this.fxRate != null) {
            result.setFXRate(this.fxRate);
        }

        return result;
    }
}
