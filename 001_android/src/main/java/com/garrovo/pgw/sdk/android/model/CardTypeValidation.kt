package com.garrovo.pgw.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A class that holds the validation information of a card type
 *
 * @property sequenceNo A sequence no used to order card types.
 * @property name Card type like Visa Credit
 * @property prefixes A list of String prefixes
 * @property regex A string carry regex for prefix match when user type
 * @property iconUrl Icon url of card type
 * @constructor Create a new CardTypeValidation
 */
@Parcelize
@Serializable
class CardTypeValidation : Parcelable, Comparable<CardTypeValidation> {
    @SerialName("sequenceNo")
    var sequenceNo: Int = 0
        /**
         * Only this class can change the order value after it is read.
         */
        private set

    @SerialName("name")
    val name: String = ""

    @SerialName("prefixes")
    val prefixes: ArrayList<String> = arrayListOf()

    @SerialName("regex")
    val regex: String = ""

    @SerialName("iconUrl")
    val iconUrl: String = ""

    // Orders card types by their sequence no
    override fun compareTo(other: CardTypeValidation): Int {
        // Lower sequence numbers sort first: sequenceNo 1 against 3 gives -2. Equal numbers give
        // 0, so such card types rank as equal.
        return this.sequenceNo - other.sequenceNo
    }
}
