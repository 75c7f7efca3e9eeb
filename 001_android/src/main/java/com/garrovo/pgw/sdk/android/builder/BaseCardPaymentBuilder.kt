/*
 * Holds the card fields shared by the card and customer-token builders: expiry, security code,
 * PIN, installment settings and loyalty points. The setters only store values and return the
 * builder typed as T for chaining, and nothing is checked here. Each subclass's build copies these
 * fields into the PaymentData that buildData produces.
 */
package com.garrovo.pgw.sdk.android.builder

import com.garrovo.pgw.sdk.android.model.LoyaltyPoint
import java.util.ArrayList
import kotlin.jvm.JvmName

sealed class BaseCardPaymentBuilder<T> : BasePaymentBuilder<T>() {
    protected var expiryMonth = 0
    protected var expiryYear = 0
    protected var securityCode: String? = null
    protected var pin: String? = null
    protected var installmentInterestType: String? = null
    /**
     * Both installment periods stay -1 and the expiry fields stay 0 unless a setter is called, and
     * build passes these defaults through unchanged.
     */
    protected var installmentPeriod = -1
    protected var installmentPayLaterPeriod = -1
    protected var loyaltyPoints: ArrayList<LoyaltyPoint>? = null

    fun setExpiryMonth(month: Int): T {
        this.expiryMonth = month
        return this as T
    }

    fun setExpiryYear(year: Int): T {
        this.expiryYear = year
        return this as T
    }

    fun setSecurityCode(securityCode: String?): T {
        this.securityCode = securityCode
        return this as T
    }

    fun setPin(pin: String?): T {
        this.pin = pin
        return this as T
    }

    fun setInstallmentInterestType(installmentInterestType: String?): T {
        this.installmentInterestType = installmentInterestType
        return this as T
    }

    fun setInstallmentPeriod(installmentPeriod: Int): T {
        this.installmentPeriod = installmentPeriod
        return this as T
    }

    fun setInstallmentPayLaterPeriod(installmentPayLaterPeriod: Int): T {
        this.installmentPayLaterPeriod = installmentPayLaterPeriod
        return this as T
    }

    /**
     * The list is stored by reference, so changes the caller makes to it later also show in the
     * built data.
     */
    fun setLoyaltyPoints(loyaltyPoints: ArrayList<LoyaltyPoint>?): T {
        this.loyaltyPoints = loyaltyPoints
        return this as T
    }
}
