/*
 * A data class that pairs a language's id, name, code and an Int image, kept by @Keep through code
 * shrinking.
 */
package com.example.newuniversalremotecontrol_fas.domain.model

import androidx.annotation.Keep

@Keep
data class Language(
      val id : Int,
      val name: String,
    val code: String,
    val image: Int
)
