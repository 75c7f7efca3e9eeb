/*
 * Builds a user address object that can carry a billing address. The value is set through a
 * chained setter and copied into a new UserAddress when build runs.
 */
package com.garrovo.pgw.sdk.android.builder;

import com.garrovo.pgw.sdk.android.model.UserAddress;
import com.garrovo.pgw.sdk.android.model.UserBillingAddress;

public final class UserAddressBuilder {

    /**
     * Null until setUserBillingAddress runs; passing null clears it.
     */
    private UserBillingAddress userBillingAddress;

    /*
     * [User Billing Address]
     */

    public final UserAddressBuilder setUserBillingAddress(UserBillingAddress userBillingAddress) {
        this.userBillingAddress = userBillingAddress;
        return this;
    }

    /*
     * [Build]
     */

    public final UserAddress build() {
        UserAddress userAddress = new UserAddress();
        // When no billing address is set, the UserAddress setter is skipped, so the object keeps
        // its default.
        if (this.userBillingAddress != null) {
            userAddress.setUserBillingAddress(this.userBillingAddress);
        }
        return userAddress;
    }
}
