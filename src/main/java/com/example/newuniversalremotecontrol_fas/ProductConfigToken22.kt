/*
 * Gson TypeToken for nullable ProductConfig, with the same captured type as its two siblings.
 */
package com.example.newuniversalremotecontrol_fas

import com.google.gson.reflect.TypeToken

import app.model.promo.ProductConfig

class ProductConfigFailureToken :  TypeToken<ProductConfig?>() {}
