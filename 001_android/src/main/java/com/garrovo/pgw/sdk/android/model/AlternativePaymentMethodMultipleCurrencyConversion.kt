package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Alternative payment method multiple currency conversion. */
@kotlinx.serialization.Serializable
@Parcelize
class AlternativePaymentMethodMultipleCurrencyConversion : BaseExchangeRate(), Parcelable
