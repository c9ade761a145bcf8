/*
 * Builds a sort-menu callback bound to a name prefix and two Compose states. Each invocation first
 * sends one analytics event through the AppEventBridge singleton, then sets isLoading to false and
 * stores a numeric sort code in sortOption.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;

import app.bridge2.AppEventBridge;
import kotlin.jvm.functions.Function0;

import app.unsigned.A_2;

/** Logs the chosen brand sort order and applies it; kind selects popularity, A to Z or Z to A. */
public final class BrandSortAction implements Function0 {
    public final int kind;
    public final String prefix;
    public final MutableState isLoading;
    public final MutableState sortOption;

    public BrandSortAction(String prefix, MutableState isLoading, MutableState sortOption, int kind) {
        this.kind = kind;
        this.prefix = prefix;
        this.isLoading = isLoading;
        this.sortOption = sortOption;
    }

    @Override
    public final Object invoke() {
        switch (kind) { case 0: {
        AppEventBridge events = AppEventBridge.getInstance();
        (events).sendAnalytics("Brands", this.prefix + "_brand_list_popularity");
        isLoading.setValue(Boolean.FALSE);
        // Codes written here are 2 for popularity, 0 for A to Z and 1 for Z to A; whatever reads
        // sortOption must use this same mapping.
        sortOption.setValue(2);
        return A_2.a; }
        case 1: {
        AppEventBridge events = AppEventBridge.getInstance();
        (events).sendAnalytics("Brands", this.prefix + "_brand_list_atoz");
        isLoading.setValue(Boolean.FALSE);
        sortOption.setValue(0);
        return A_2.a; }
        // Every kind other than 0 and 1 lands here and selects Z to A.
        default: {
        AppEventBridge events = AppEventBridge.getInstance();
        (events).sendAnalytics("Brands", this.prefix + "_brand_list_ztoa");
        isLoading.setValue(Boolean.FALSE);
        sortOption.setValue(1);
        return A_2.a; } }
    }
}
