package com.garrovo.pgw.sdk.android.model.core

import android.content.Context
import android.os.Parcelable
import com.garrovo.pgw.sdk.android.enums.APIEnvironment
import java.lang.ref.WeakReference
import kotlinx.parcelize.Parcelize

@Parcelize
class PGWSDKParams(_context: Context?  = null, @get:JvmName("getAPIEnvironment") val apiEnvironment: APIEnvironment = APIEnvironment.Production): Parcelable {
    /**
     * Held weakly so these params do not keep the Context alive; stays null when no context is
     * passed, and only init sets it.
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

    init {
        _context?.let {
            context = WeakReference(_context)
        }
    }
}
