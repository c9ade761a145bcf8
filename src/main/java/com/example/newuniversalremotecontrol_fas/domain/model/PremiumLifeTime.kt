/*
 * Holds a list of SkuDetail entries that Gson fills from the sku_details key. It also offers a
 * lazily created shared instance.
 */
package com.example.newuniversalremotecontrol_fas.domain.model

import com.google.gson.annotations.SerializedName
import app.model.promo.SkuDetail

class PremiumLifeTime {
    @SerializedName("sku_details")
    var skuDetails = ArrayList<SkuDetail>()

    companion object {
        var instance : PremiumLifeTime? = null
            get() {
                // On the first read, or on any read after null was assigned, a fresh empty object
                // is created, so reads never return null.
                if (field == null) {
                    field = PremiumLifeTime()
                }
                return field
            }
    }
}
