/*
 * Collects the customer fields common to every payment builder and turns them into a PaymentData
 * through buildData. Each setter stores one value and returns this cast to T, so a chain keeps the
 * concrete builder type. The cast works only because each subclass passes itself as T. Subclasses
 * set paymentCode in their constructors, call buildData inside their own build, then write their
 * method-specific fields onto the result.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.PaymentCode
import com.garrovo.pgw.sdk.android.model.PaymentData
import com.garrovo.pgw.sdk.android.model.UserAddress
import kotlin.jvm.JvmName

sealed class BasePaymentBuilder<T> {
    private var fxRateId: String? = null
    private var name: String? = null
    private var email: String? = null
    private var mobileNo: String? = null
    private var paymentExpiry: String? = null
    /**
     * Protected so that subclass constructors can assign it and their build methods can copy it
     * into the request.
     */
    protected var paymentCode: PaymentCode? = null
    private var userAddress: UserAddress? = null
    private var customerNote: String? = null

    fun setFXRateId(fxRateId: String?): T {
        this.fxRateId = fxRateId
        return this as T
    }

    fun setName(name: String?): T {
        this.name = name
        return this as T
    }

    fun setEmail(email: String?): T {
        this.email = email
        return this as T
    }

    fun setMobileNo(mobileNo: String?): T {
        this.mobileNo = mobileNo
        return this as T
    }

    fun setPaymentExpiry(paymentExpiry: String?): T {
        this.paymentExpiry = paymentExpiry
        return this as T
    }

    fun setUserAddress(userAddress: UserAddress?): T {
        this.userAddress = userAddress
        return this as T
    }

    fun setCustomerNote(customerNote: String?): T {
        this.customerNote = customerNote
        return this as T
    }

    /**
     * Returns a new PaymentData on every call, so separate builds never share one. Fields that
     * were never set are copied as null.
     */
    protected fun buildData(): PaymentData {
        val paymentData = PaymentData()
        paymentData.fxRateId = fxRateId
        paymentData.name = name
        paymentData.email = email
        paymentData.mobileNo = mobileNo
        paymentData.paymentExpiry = paymentExpiry
        paymentData.customerNote = customerNote

        // Flattens the nested address into separate billing and shipping fields. With no address,
        // or with a null billing or shipping part, those fields keep whatever PaymentData starts
        // with.
        if (userAddress != null) {
            // The !! is needed because userAddress is a mutable property, so Kotlin will not
            // smart-cast it after the null check.
            val billingAddress = userAddress!!.userBillingAddress
            if (billingAddress != null) {
                paymentData.billingAddress1 = billingAddress.address1
                paymentData.billingAddress2 = billingAddress.address2
                paymentData.billingAddress3 = billingAddress.address3
                paymentData.billingCity = billingAddress.city
                paymentData.billingState = billingAddress.state
                paymentData.billingPostalCode = billingAddress.postalCode
                paymentData.billingCountryCode = billingAddress.countryCode
            }

            val shippingAddress = userAddress!!.userShippingAddress
            if (shippingAddress != null) {
                paymentData.shippingAddress1 = shippingAddress.address1
                paymentData.shippingAddress2 = shippingAddress.address2
                paymentData.shippingAddress3 = shippingAddress.address3
                paymentData.shippingCity = shippingAddress.city
                paymentData.shippingState = shippingAddress.state
                paymentData.shippingPostalCode = shippingAddress.postalCode
                paymentData.shippingCountryCode = shippingAddress.countryCode
            }
        }

        return paymentData
    }
}
