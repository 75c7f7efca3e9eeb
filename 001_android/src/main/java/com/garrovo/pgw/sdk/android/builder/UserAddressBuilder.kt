package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.UserAddress
import com.garrovo.pgw.sdk.android.model.UserBillingAddress
import com.garrovo.pgw.sdk.android.model.UserShippingAddress

/**
 * [UserAddressBuilder] is a builder to construct [UserAddress] object.
 */
class UserAddressBuilder {

    private var billingAddress: UserBillingAddress? = null
    private var shippingAddress: UserShippingAddress? = null

    /**
     * Set user billing address.
     *
     * @param userBillingAddress billing address
     * @return [UserAddressBuilder] object
     */
    fun setUserBillingAddress(userBillingAddress: UserBillingAddress?): UserAddressBuilder = this.apply {
        this.billingAddress = userBillingAddress
    }

    /**
     * Set user shipping address.
     *
     * @param userShippingAddress shipping address
     * @return [UserAddressBuilder] object
     */
    fun setUserShippingAddress(userShippingAddress: UserShippingAddress?): UserAddressBuilder = this.apply {
        this.shippingAddress = userShippingAddress
    }

    /**
     * Build [UserAddress] object
     *
     * @return [UserAddress]
     */
    fun build(): UserAddress {
        // Each call returns a new UserAddress.
        return UserAddress().apply {
            // Only non-null addresses are assigned, so an address never set leaves the UserAddress
            // default in place instead of writing null.
            billingAddress?.let { userBillingAddress = it }
            shippingAddress?.let { userShippingAddress = it }
        }
    }
}
