/*
 * Holds one ad's settings for Gson, with JSON keys spelled exactly like the properties; interval
 * defaults to 0 when constructed in Kotlin without it.
 */
package com.example.admob_ads_manager.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldAlias

@Keep
data class AdItem(
    @FieldAlias("adName")
    val adName: String,
    @FieldAlias("calculateAtEvent")
    val calculateAtEvent: String,
    @FieldAlias("showAt")
    val showAt: Int,
    @FieldAlias("interval")
    val interval: Long = 0L
)
