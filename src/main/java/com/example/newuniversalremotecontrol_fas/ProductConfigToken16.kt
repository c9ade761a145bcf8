/*
 * Gson TypeToken for nullable ProductConfig, capturing the same type as ProductConfigToken.
 */
package com.example.newuniversalremotecontrol_fas

import com.google.gson.reflect.TypeToken

import app.model.promo.ProductConfig

class ProductConfigFallbackToken : TypeToken<ProductConfig?>() {
}
