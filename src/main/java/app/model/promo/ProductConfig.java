/*
 * Gson-mapped configuration holding feature strings, SKU entries and event strings under the JSON
 * keys given by SerializedName. Gson fills the fields by reflection, not through the constructors.
 * The static instance field is not assigned anywhere in this class.
 */
package app.model.promo;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@StabilityInferred
public final class ProductConfig {
    public static ProductConfig instance;
    @SerializedName("features")
    private List<String> features;
    @SerializedName("sku_details")
    private List<SkuDetails> skuDetails;
    @SerializedName("events")
    private List<String> events;

    public ProductConfig() {}

    // The argument is ignored.
    public ProductConfig(int i) {}

    /**
     * One SKU entry, read from the keys title, sku, is_default and USDPrice.
     */
    @StabilityInferred
    public static final class SkuDetails {

        @SerializedName("title")
        private String title;

        @SerializedName("sku")
        private String sku;

        /**
         * Boxed, so a missing is_default key leaves null rather than 0.
         */
        @SerializedName("is_default")
        private Integer isDefault;

        @SerializedName("USDPrice")
        private String usdPrice;

        public SkuDetails() {}

        // The argument is ignored.
        public SkuDetails(int i) {}

        public final String getSku() {
            return sku;
        }

        public final String getTitle() {
            return title;
        }

        public final String getUsdPrice() {
            return usdPrice;
        }

        public final Integer getIsDefault() {
            return isDefault;
        }
    }

    /**
     * Returns the stored list itself, which is null when the JSON lacked the key.
     */
    public final List<String> getFeatures() {
        return this.features;
    }

    public final List<SkuDetails> getSkuDetails() {
        return this.skuDetails;
    }
}
