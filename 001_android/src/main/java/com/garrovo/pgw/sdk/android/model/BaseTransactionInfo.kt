/*
 * Sealed, serializable and Parcelable base class that carries the transaction amount, currency and
 * invoice as strings, each empty when its key is missing from the decoded JSON.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
public sealed class BaseTransactionInfo() : Parcelable {
    @SerialName("amount")
    public val amount: String = ""

    @SerialName("currencyCode")
    public val currencyCode: String = ""

    @SerialName("invoiceNo")
    public val invoiceNo: String = ""

    /**
     * Decoding accepts either key. Encoding writes the property name, productDescription.
     */
    @JsonNames("description", "productDescription")
    public val productDescription: String = ""
}
