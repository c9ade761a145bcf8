/*
 * Holds one premium product as Gson reads it from JSON. Each field takes the key named in its
 * SerializedName, and a missing key leaves the field null.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

/**
 * A lifetime (one-time) premium product as Remote Config lists it under "sku_details".
 */
public final class SkuDetail {
    @SerializedName("product_id")
    private String productId;
    @SerializedName("title")
    private String title;
    @SerializedName("period")
    private String period;
    @SerializedName("is_default")
    private Integer isDefault;
    @SerializedName("USDPrice")
    private String usdPrice;

    /**
     * Gson creates the object through this no-argument constructor and fills the private fields by
     * reflection; there are no setters.
     */
    public SkuDetail() {}

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getPeriod() {
        return period;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public String getUsdPrice() {
        return usdPrice;
    }
}
