package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A class that represent card validation information.
 *
 * @property cardNo A CardNoValidation instance.
 * @property cardTypes A list of CardTypeValidation, sorted by sequence no
 * @constructor creates a new Common validation
 */
@Parcelize
@Serializable
class CommonValidation : Parcelable {
    @SerialName("cardNo")
    val cardNo: CardNoValidation = CardNoValidation()

    @SerialName("cardTypes")
    val cardTypes: ArrayList<CardTypeValidation> = arrayListOf()

    init {
        // Sorts with CardTypeValidation.compareTo, so sequence numbers 3, 1, 2 end up as 1, 2, 3.
        cardTypes.sort()
    }
}
