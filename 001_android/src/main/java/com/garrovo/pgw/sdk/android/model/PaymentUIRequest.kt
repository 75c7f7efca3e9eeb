/*
 * Carries the Activity for payment UI only through a weak reference, so the request does not keep
 * the Activity alive; neither value is parceled.
 */
package com.garrovo.pgw.sdk.android.model

import android.app.Activity
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference

@Parcelize
class PaymentUIRequest  (@IgnoredOnParcel private val _activity: Activity? = null): Parcelable{
    /**
     * Null when no Activity was given, and get() can return null once the Activity is collected.
     */
    @IgnoredOnParcel
    val activity: WeakReference<Activity>? = _activity?.let {WeakReference(it) }
}
