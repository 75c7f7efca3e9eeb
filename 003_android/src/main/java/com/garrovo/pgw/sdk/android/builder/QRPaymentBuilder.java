/*
 * Builds a QR payment request. A QR type is layered onto the common data from the inherited
 * buildData and paired with the payment code.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.PaymentRequest;

public final class QRPaymentBuilder extends BaseRequestBuilder<QRPaymentBuilder> {

    /**
     * Defaults to "URL" when setType is never called.
     */
    private String type = "URL";

    /*
     * [Constructor]
     */

    private QRPaymentBuilder() {

    }

    public QRPaymentBuilder(PaymentCode paymentCode) {
        this.paymentCode = paymentCode;
    }

    public QRPaymentBuilder(String channelCode) {
        this.paymentCode = new PaymentCode(channelCode);
    }

    /*
     * QR Type
     */

    public final QRPaymentBuilder setType(String type) {
        // Stores the value as given, with no null check; null replaces the default.
        this.type = type;
        return this;
    }

    /*
     * [Build]
     */

    public final PaymentRequest build() {
        PaymentData data = buildData();
        // The QR type overwrites that slot of the common data before the request is assembled.
        data.setQRType(this.type);
        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCode(this.paymentCode);
        paymentRequest.setData(data);
        return paymentRequest;
    }
}
