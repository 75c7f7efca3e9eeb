/*
 * Holds the customer, card, account, billing and shipping values for a payment validation.
 * kotlinx.serialization reads them from JSON, and the class is Parcelable so it can be passed
 * between Android components. Every property is a read-only val declared in the class body, so
 * outside code can only read values that decoding supplied.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PGW payment validation data model.
 * Every field defaults to empty and is only filled in by deserialization.
 */
@Parcelize
@Serializable
class PaymentValidation() : Parcelable {
    /**
     * Each SerialName here repeats its property name, which fixes the JSON key so that renaming
     * the Kotlin property leaves the wire format unchanged.
     */
    @SerialName("name")
    val name: String = ""

    @SerialName("email")
    val email: String = ""

    @SerialName("mobileNo")
    val mobileNo: String = ""

    @SerialName("cardNo")
    val cardNo: String = ""

    /**
     * Stored as raw text with no parsing or format check, so it keeps whatever form the decoded
     * input used.
     */
    @SerialName("expiryDate")
    val expiryDate: String = ""

    @SerialName("securityCode")
    val securityCode: String = ""

    @SerialName("pin")
    val pin: String = ""

    @SerialName("token")
    val token: String = ""

    @SerialName("accountNo")
    val accountNo: String = ""

    @SerialName("billingAddress1")
    val billingAddress1: String = ""

    @SerialName("billingAddress2")
    val billingAddress2: String = ""

    @SerialName("billingAddress3")
    val billingAddress3: String = ""

    @SerialName("billingCity")
    val billingCity: String = ""

    @SerialName("billingState")
    val billingState: String = ""

    @SerialName("billingPostalCode")
    val billingPostalCode: String = ""

    @SerialName("billingCountryCode")
    val billingCountryCode: String = ""

    @SerialName("shippingAddress1")
    val shippingAddress1: String = ""

    @SerialName("shippingAddress2")
    val shippingAddress2: String = ""

    @SerialName("shippingAddress3")
    val shippingAddress3: String = ""

    @SerialName("shippingCity")
    val shippingCity: String = ""

    @SerialName("shippingState")
    val shippingState: String = ""

    @SerialName("shippingPostalCode")
    val shippingPostalCode: String = ""

    @SerialName("shippingCountryCode")
    val shippingCountryCode: String = ""

    /**
     * If this key is missing from the input, the value stays a fresh PaymentValidationAdditional
     * rather than null, so callers can read its members without a null check.
     */
    @SerialName("additional")
    val additional: PaymentValidationAdditional = PaymentValidationAdditional()

    @SerialName("customerNote")
    val customerNote: String = ""

    /**
     * Like expiryDate, this stays the unparsed string taken from the input.
     */
    @SerialName("issuedDate")
    val issuedDate: String = ""
}
