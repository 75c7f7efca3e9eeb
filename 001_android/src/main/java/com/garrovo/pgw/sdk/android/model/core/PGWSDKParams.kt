package com.garrovo.pgw.sdk.android.model.core

import android.content.Context
import android.os.Parcelable
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize

@Parcelize
class PGWSDKParams private constructor(@get:JvmName("getAPIEnvironment") val apiEnvironment: APIEnvironment): Parcelable {
    constructor(_context: Context?  = null, apiEnvironment: APIEnvironment = APIEnvironment.Production) : this(apiEnvironment) {
        _context?.let {
            context = WeakReference(_context)
        }
    }

    /**
     * Held weakly so these params do not keep the Context alive; stays null when no context is
     * passed, and only the constructor sets it.
     */
    var context: WeakReference<Context>? = null
        private set
    // Null values are ignored and keep the previous value.
    var clientId: String? = ""
        set(value) {
            value?.let {
                field = value
            }
        }
    // Null values are ignored and keep the previous value.
    var locale: String? = ""
        set(value) {
            value?.let {
                field = value
            }
        }
    var log: Boolean = false
}
