/*
 * Builds the request that asks for a transaction result for a payment token. The token is fixed at
 * construction. Client ID, locale and an attached payment request are optional. build forwards
 * only the values that were set.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentRequest;
import com.garrovo.pgw.sdk.android.model.api.TransactionResultRequest;

public final class TransactionResultRequestBuilder {

    private String paymentToken;
    private String clientId;
    private String locale;
    private PaymentRequest payment;

    /*
     * @Constructor
     */

    private TransactionResultRequestBuilder() {

    }

    /**
     * The token is the only required value and goes into the request's constructor.
     */
    public TransactionResultRequestBuilder(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    /*
     * ClientId
     */

    public final TransactionResultRequestBuilder setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    /*
     * Locale
     */

    public final TransactionResultRequestBuilder setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    /*
     * Payment
     */

    public final TransactionResultRequestBuilder with(PaymentRequest paymentRequest) {
        // Holds a reference to the given PaymentRequest; the same object is later handed to the
        // result request.
        this.payment = paymentRequest;
        return this;
    }

    /*
     * [Build]
     */

    public final TransactionResultRequest build() {
        // Each optional value is forwarded only when non-null. With no setters called, the request
        // gets just the token and its own defaults for the rest.
        TransactionResultRequest transactionResultRequest = new TransactionResultRequest(this.paymentToken);
        if (this.clientId != null)
            transactionResultRequest.setClientId(this.clientId);
        if (this.locale != null)
            transactionResultRequest.setLocale(this.locale);
        if (this.payment != null)
            transactionResultRequest.setPayment(this.payment);
        return transactionResultRequest;
    }
}
