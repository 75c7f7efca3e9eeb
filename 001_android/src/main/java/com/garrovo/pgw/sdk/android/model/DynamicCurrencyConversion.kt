/*
 * A serializable, Parcelable subclass of BaseExchangeRate that declares no members of its own.
 */
package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class DynamicCurrencyConversion : BaseExchangeRate(), Parcelable
