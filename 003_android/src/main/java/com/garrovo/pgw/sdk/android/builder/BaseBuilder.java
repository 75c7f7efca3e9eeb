/*
 * Collects payer details through chained setters and flattens them into a new PaymentData. Each
 * setter stores one field and returns this cast to T, so a subclass's chained calls keep its own
 * type. buildData reads the fields only when it is called, so every setter must run before it, and
 * later setter calls do not change data already built. Billing and shipping addresses are copied
 * part by part into separate flat fields.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.UserAddress;

// T is the concrete builder type returned by the fluent setters.
class BaseBuilder<T> {

    /**
     * This class never sets or reads paymentCode; subclasses assign it and pass it on outside the
     * PaymentData.
     */
    protected PaymentCode paymentCode;
    protected String name;
    protected String email;
    protected String mobileNo;
    protected String paymentExpiry;
    protected UserAddress userAddress;
    /**
     * Private, so subclasses can reach it only through setFXRateId and buildData.
     */
    private String fxRateId;

    protected BaseBuilder() {

    }

    public T setFXRateId(final String fxRateId) {
        this.fxRateId = fxRateId;
        // The unchecked cast holds only when T is a supertype of the actual builder class;
        // otherwise the caller gets a ClassCastException where it stores the result.
        return (T) this;
    }

    public T setName(final String name) {
        this.name = name;
        return (T) this;
    }

    public T setEmail(final String email) {
        this.email = email;
        return (T) this;
    }

    public T setMobileNo(final String mobileNo) {
        this.mobileNo = mobileNo;
        return (T) this;
    }

    public T setPaymentExpiry(final String paymentExpiry) {
        this.paymentExpiry = paymentExpiry;
        return (T) this;
    }

    public T setUserAddress(final UserAddress userAddress) {
        this.userAddress = userAddress;
        return (T) this;
    }

    /**
     * Each call makes a fresh PaymentData, so two calls give separate objects that reflect the
     * fields as they are at that moment.
     */
    protected PaymentData buildData() {
        final PaymentData data = new PaymentData();
        data.setFXRateId(this.fxRateId);
        data.setName(this.name);
        data.setEmail(this.email);
        data.setMobileNo(this.mobileNo);
        data.setPaymentExpiry(this.paymentExpiry);
        // With no address, every billing and shipping field stays at its PaymentData default;
        // billing and shipping are each copied only when present, so a shipping-only address
        // leaves the billing fields unset.
        if (this.userAddress != null) {
            if (this.userAddress.getUserBillingAddress() != null) {
                data.setBillingAddress1(this.userAddress.getUserBillingAddress().getAddress1());
                data.setBillingAddress2(this.userAddress.getUserBillingAddress().getAddress2());
                data.setBillingAddress3(this.userAddress.getUserBillingAddress().getAddress3());
                data.setBillingCity(this.userAddress.getUserBillingAddress().getCity());
                data.setBillingState(this.userAddress.getUserBillingAddress().getState());
                data.setBillingPostalCode(this.userAddress.getUserBillingAddress().getPostalCode());
                data.setBillingCountryCode(this.userAddress.getUserBillingAddress().getCountryCode());
            }
            if (this.userAddress.getUserShippingAddress() != null) {
                data.setShippingAddress1(this.userAddress.getUserShippingAddress().getAddress1());
                data.setShippingAddress2(this.userAddress.getUserShippingAddress().getAddress2());
                data.setShippingAddress3(this.userAddress.getUserShippingAddress().getAddress3());
                data.setShippingCity(this.userAddress.getUserShippingAddress().getCity());
                data.setShippingState(this.userAddress.getUserShippingAddress().getState());
                data.setShippingPostalCode(this.userAddress.getUserShippingAddress().getPostalCode());
                data.setShippingCountryCode(this.userAddress.getUserShippingAddress().getCountryCode());
            }
        }
        return data;
    }
}
