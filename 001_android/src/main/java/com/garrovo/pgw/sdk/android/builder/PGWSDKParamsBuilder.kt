/*
 * Produces the SDK's startup parameters, either through chained setters after a public constructor
 * or from a JSON string through parse. Only clientId, locale and log are serialized, so JSON can
 * fill only those; context and apiEnvironment are transient, and parse sets them after
 * deserializing. Both paths end in build, which copies the fields into a new PGWSDKParams.
 */
package com.garrovo.pgw.sdk.android.builder

import android.content.Context

import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import com.garrovo.pgw.sdk.android.helper.JSONHelper
import com.garrovo.pgw.sdk.android.model.core.PGWSDKParams

import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonNames

import org.json.JSONObject

@Serializable
class PGWSDKParamsBuilder private constructor() {

    @Transient
    private var context: Context? = null

    @Transient
    private var apiEnvironment: APIEnvironment? = APIEnvironment.Production

    /**
     * The JSON key may be clientID or clientId.
     */
    @JsonNames("clientID", "clientId")
    private var clientId: String = ""

    @SerialName("locale")
    private var locale: String = ""

    @SerialName("log")
    private var log: Boolean = false

    constructor(context: Context?) : this(context, APIEnvironment.Production)

    constructor(context: Context?, apiEnvironment: APIEnvironment?) : this() {
        this.context = context
        // A null environment falls back to Production, so build always has one.
        this.apiEnvironment = apiEnvironment ?: APIEnvironment.Production
    }

    fun setClientId(clientId: String?): PGWSDKParamsBuilder {
        // A null argument leaves the current value unchanged instead of clearing it; setLocale
        // behaves the same way.
        clientId?.let { this.clientId = it }
        return this
    }

    fun setLocale(locale: String?): PGWSDKParamsBuilder {
        locale?.let { this.locale = it }
        return this
    }

    fun setLog(log: Boolean): PGWSDKParamsBuilder {
        this.log = log
        return this
    }

    fun build(): PGWSDKParams {
        val params = PGWSDKParams(this.context, this.apiEnvironment ?: APIEnvironment.Production)
        params.clientId = this.clientId
        params.locale = this.locale
        params.log = this.log
        return params
    }

    companion object {

        @JvmStatic
        fun parse(context: Context?, json: String? = "{}"): PGWSDKParams {
            // Null or empty input becomes an empty object, so JSONObject is never handed an empty
            // string.
            val jsonValue =
                if (json.isNullOrEmpty()) "{}" else json

            // apiEnvironment is transient and so skipped by deserialization, which is why it is
            // read separately here; a missing key gives the Production name.
            val apiEnvironmentStr = JSONObject(jsonValue).optString("apiEnvironment", APIEnvironment.Production.name)

            val builder = JSONHelper.fromJson<PGWSDKParamsBuilder>(
                jsonValue,
                PGWSDKParamsBuilder::class.java
            )
            builder.context = context
            // A name matching no APIEnvironment constant, such as lowercase production, makes
            // valueOf throw, and the catch falls back to Production.
            builder.apiEnvironment = try {
                APIEnvironment.valueOf(apiEnvironmentStr)
            } catch (e: Exception) {
                APIEnvironment.Production
            }

            return builder.build()
        }

    }
}
