package app.model.promo;

import androidx.compose.runtime.internal.StabilityInferred;

import json.FieldAlias;

/**
 * The alias "ctr_text" differs from the field name ctaText. Each must stay as it is.
 */
@StabilityInferred
public final class PromoItem {
    @FieldAlias("title")
    private String title;
    @FieldAlias("description")
    private String description;
    @FieldAlias("url")
    private String url;
    @FieldAlias("icon")
    private String icon;
    @FieldAlias("ctr_text")
    private String ctaText;
}
