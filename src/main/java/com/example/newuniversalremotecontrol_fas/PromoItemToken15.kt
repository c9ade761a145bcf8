/*
 * Gson TypeToken for nullable PromoItem, capturing the same type as PromoItemToken.
 */
package com.example.newuniversalremotecontrol_fas

import com.google.gson.reflect.TypeToken

import app.model.promo.PromoItem

class PromoItemFallbackToken : TypeToken<PromoItem?>() {
}
