/*
 * Holds the reply to a cancel-transaction call, with no fields beyond its base result.
 */
package com.garrovo.pgw.sdk.android.model.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Marked serializable and parcelable so the reply can be decoded and passed between components.
 */
@Serializable
@Parcelize
class CancelTransactionResponse : BaseTransactionResultResponse(), Parcelable
