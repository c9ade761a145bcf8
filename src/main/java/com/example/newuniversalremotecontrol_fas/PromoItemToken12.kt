/*
 * Captures the nullable PromoItem type as a Gson TypeToken for deserialization.
 */
package com.example.newuniversalremotecontrol_fas

import com.google.gson.reflect.TypeToken

import app.model.promo.PromoItem

class PromoItemToken : TypeToken<PromoItem?>() {}
