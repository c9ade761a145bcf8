/*
 * Groups three String feature values in a data class with structural equality.
 */
package com.example.newuniversalremotecontrol_fas.domain.model

data class RemoteFeatures(
    val bluetoothremote: String,
    val smartTV: String,
    val wifiremote: String
)
