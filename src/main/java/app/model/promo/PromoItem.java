/*
 * Gson-mapped promo entry with title, description, url, icon and call-to-action text; the JSON key
 * ctr_text fills ctaText, and this class exposes no accessors.
 */
package app.model.promo;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred
public final class PromoItem {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("url")
    private String url;
    @SerializedName("icon")
    private String icon;
    @SerializedName("ctr_text")
    private String ctaText;
}
