/*
 * Wraps the given, possibly null activity in a new PaymentUIRequest per build.
 */
package com.garrovo.pgw.sdk.android.builder

import android.app.Activity

import com.garrovo.pgw.sdk.android.model.PaymentUIRequest

class PaymentUIBuilder(private var activity: Activity?) {

    fun build(): PaymentUIRequest = PaymentUIRequest(this.activity)

}
