/*
 * Gson type token that tells Gson to build a ProductConfig.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import app.model.promo.ProductConfig
import com.google.gson.reflect.TypeToken

internal class RemoteConfigTypeToken22 :
    TypeToken<ProductConfig>()
