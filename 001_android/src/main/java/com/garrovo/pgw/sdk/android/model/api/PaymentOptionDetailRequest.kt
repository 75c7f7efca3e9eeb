/*
 * Holds a payment option detail request that can be serialized and parcelled, with string codes
 * and an InfoFilter kept non-null. Callers outside the class build it from a payment token through
 * the public constructor, or from JSON through parse, which passes the text to JSONHelper.
 */
package com.garrovo.pgw.sdk.android.model.api

import com.garrovo.pgw.sdk.android.helper.JSONHelper
import com.garrovo.pgw.sdk.android.model.InfoFilter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic

@Serializable
@Parcelize
class PaymentOptionDetailRequest private constructor() : BaseRequest() {

    // Each setter falls back to the default value when given null.
    @SerialName("paymentToken")
    var paymentToken : String? = ""
        /**
         * The setter is internal, so code outside the module can only set paymentToken through the
         * constructor or parse.
         */
        internal set(value) {
            value?.let { field = it } ?: run { field = "" }
        }

    @SerialName("categoryCode")
    var categoryCode : String? = ""
        set(value) {
            value?.let { field = it } ?: run { field = "" }
        }

    @SerialName("groupCode")
    var groupCode : String? = ""
        set(value) {
            value?.let { field = it } ?: run { field = "" }
        }

    @SerialName("channelCode")
    var channelCode : String? = ""
        set(value) {
            value?.let { field = it } ?: run { field = "" }
        }

    @SerialName("agentCode")
    var agentCode : String? = ""
        set(value) {
            value?.let { field = it } ?: run { field = "" }
        }

    @SerialName("filter")
    var filter: InfoFilter? = InfoFilter()
        set(value) {
            value?.let { field = it } ?: run { field = InfoFilter() }
        }

    // Deserialized values may be null; restore the defaults.
    init {
        if (paymentToken == null) paymentToken = ""
        if (categoryCode == null) categoryCode = ""
        if (groupCode == null) groupCode = ""
        if (channelCode == null) channelCode = ""
        if (agentCode == null) agentCode = ""
        if (filter == null) filter = InfoFilter()
    }

    /**
     * The private no-argument constructor runs first, so a null token keeps the empty-string
     * default.
     */
    constructor(paymentToken:String?) : this() {
        // The null check here is redundant, because the setter already maps null to an empty
        // string.
        paymentToken?.let { this.paymentToken = it }
    }

    companion object{
        @JvmStatic
        fun parse(json : String? = "{}"):PaymentOptionDetailRequest{
            var j = json
            // A null or empty argument becomes "{}", so JSONHelper never receives blank text.
            if(j.isNullOrEmpty())
                j = "{}"
            return JSONHelper.fromJson(j,PaymentOptionDetailRequest::class.java)
        }
    }
}
