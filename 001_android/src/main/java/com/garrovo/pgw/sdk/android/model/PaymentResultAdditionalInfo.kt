/*
 * Holds extra details of a payment result decoded from JSON, mapping keys such as code and
 * description onto longer property names; the class is also marked Parcelable.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class PaymentResultAdditionalInfo : Parcelable {
    /**
     * Each property falls back to its initializer (empty string, false or 0) when its JSON key is
     * absent.
     */
    @SerialName("code") val responseCode: String = ""
    @SerialName("description") val responseDescription: String = ""
    @SerialName("redirectImmediately") val redirectImmediately: Boolean = false
    @SerialName("autoRedirect") val autoRedirect: Boolean = false
    @SerialName("autoRedirectTimer") val autoRedirectTimer : Int = 0
    @SerialName("frontendReturnUrl") val frontendReturnUrl: String = ""
    @SerialName("frontendReturnData") val frontendReturnData: String = ""
    @SerialName("frontendRedirectMethod") val frontendRedirectMethod: String = ""
}
