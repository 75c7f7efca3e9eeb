/*
 * Carries extra result data decoded from JSON, where each absent key leaves its field as an empty
 * string.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class TransactionResultAdditionalInfo : Parcelable {

    @SerialName("qrData")
    @get:JvmName("getQRData")
    val qrData: String = ""

    @SerialName("barcodeData")
    val barcodeData: String = ""

    @SerialName("referenceNo")
    val referenceNo: String = ""

    @SerialName("paymentExpiry")
    val paymentExpiry: String = ""

}
