/*
 * Holds payer, card, account, billing and shipping details as one value that kotlinx.serialization
 * can encode under fixed key names and that Android can pass as a Parcelable.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has an initializer, so serialization treats each as optional; under default Json
 * settings, a property still equal to its initializer is left out when encoding.
 */
@Serializable
@Parcelize
class PaymentInput : Parcelable {
    @SerialName("name")
    val name: String = "I"
    @SerialName("email")
    val email: String = "I"
    @SerialName("mobileNo")
    val mobileNo: String = "I"
    @SerialName("cardNo")
    val cardNo: String = "I"
    @SerialName("expiryDate")
    val expiryDate: String = "I"
    @SerialName("securityCode")
    val securityCode: String = "I"
    @SerialName("pin")
    val pin: String = "I"
    @SerialName("token")
    val token: String = "I"
    @SerialName("accountNo")
    val accountNo: String = "I"
    @SerialName("billingAddress1")
    val billingAddress1: String = "I"
    @SerialName("billingAddress2")
    val billingAddress2: String = "I"
    @SerialName("billingAddress3")
    val billingAddress3: String = "I"
    @SerialName("billingCity")
    val billingCity: String = "I"
    @SerialName("billingState")
    val billingState: String = "I"
    @SerialName("billingPostalCode")
    val billingPostalCode: String = "I"
    @SerialName("billingCountryCode")
    val billingCountryCode: String = "I"

    /**
     * The shipping keys mirror the seven billing keys one for one.
     */
    @SerialName("shippingAddress1")
    val shippingAddress1: String = "I"
    @SerialName("shippingAddress2")
    val shippingAddress2: String = "I"
    @SerialName("shippingAddress3")
    val shippingAddress3: String = "I"
    @SerialName("shippingCity")
    val shippingCity: String = "I"
    @SerialName("shippingState")
    val shippingState: String = "I"
    @SerialName("shippingPostalCode")
    val shippingPostalCode: String = "I"
    @SerialName("shippingCountryCode")
    val shippingCountryCode: String = "I"

    @SerialName("customerNote")
    val customerNote: String = "I"
    @SerialName("issuedDate")
    val issuedDate: String = "I"

}
