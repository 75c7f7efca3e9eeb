package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.PaymentCode;
import com.garrovo.pgw.sdk.android.model.PaymentData;
import com.garrovo.pgw.sdk.android.model.UserAddress;

/**
 * <h1>BaseRequestBuilder</h1>
 * The BaseRequestBuilder class is the class that helps to build request for
 * transactions
 */
class BaseRequestBuilder<T> {

    /**
     * These are protected so subclasses can read them. fxRateId is private and reaches the request
     * only through buildData.
     */
    protected PaymentCode paymentCode;
    protected UserAddress userAddress;
    protected String name;
    protected String email;
    protected String mobileNo;
    private String fxRateId;

    protected BaseRequestBuilder() {
    }

    /**
     * Set FX rate ID
     *
     * @param fxRateId FX rate ID
     * @return BaseRequestBuilder
     */
    public T setFXRateId(String fxRateId) {
        this.fxRateId = fxRateId;
        // Same unchecked self-cast as every setter here: T must be the subclass for chaining to
        // type-check at runtime.
        return (T) this;
    }

    /**
     * Set name
     *
     * @param name name
     * @return BaseRequestBuilder
     */
    public T setName(String name) {
        this.name = name;
        return (T) this;
    }

    /**
     * Set email
     *
     * @param email email
     * @return BaseRequestBuilder
     */
    public T setEmail(String email) {
        this.email = email;
        return (T) this;
    }

    /**
     * Set mobile number
     *
     * @param mobileNo mobile number
     * @return BaseRequestBuilder
     */
    public T setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
        return (T) this;
    }

    /**
     * Set user address
     *
     * @param userAddress user address
     * @return BaseRequestBuilder
     */
    public T setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
        return (T) this;
    }

    /**
     * Each call returns a new PaymentData. Name, email, mobile number and FX rate ID are copied as
     * they are, nulls included.
     */
    protected PaymentData buildData() {
        PaymentData data = new PaymentData();
        data.setFXRateId(fxRateId);
        data.setName(name);
        data.setEmail(email);
        data.setMobileNo(mobileNo);
        // Billing fields are copied only when both the address and its billing part are present.
        // Otherwise they keep PaymentData's defaults, and no other part of UserAddress is read
        // here.
        if (userAddress != null && userAddress.getUserBillingAddress() != null) {
            data.setBillingAddress1(userAddress.getUserBillingAddress().getAddress1());
            data.setBillingAddress2(userAddress.getUserBillingAddress().getAddress2());
            data.setBillingAddress3(userAddress.getUserBillingAddress().getAddress3());

            data.setBillingCity(userAddress.getUserBillingAddress().getCity());
            data.setBillingState(userAddress.getUserBillingAddress().getState());
            data.setBillingPostalCode(userAddress.getUserBillingAddress().getPostalCode());
            data.setBillingCountryCode(userAddress.getUserBillingAddress().getCountryCode());
        }

        return data;
    }

}
