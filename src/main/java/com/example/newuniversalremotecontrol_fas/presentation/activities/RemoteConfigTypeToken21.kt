/*
 * Gson type token that tells Gson to build a PromoItem.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import app.model.promo.PromoItem
import com.google.gson.reflect.TypeToken

internal class RemoteConfigTypeToken21 :
    TypeToken<PromoItem>()
