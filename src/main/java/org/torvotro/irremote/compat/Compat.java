/*
 * Starts a light-themed dialog builder with its positive, negative and neutral buttons all colored
 * primary_dark, returned so callers can add content and show it.
 */
package org.torvotro.irremote.compat;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;

import org.torvotro.irremote.R;

public class Compat {
    public static final MaterialDialog.Builder getMaterialDialogBuilder(Context context) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.theme(Theme.LIGHT);
        builder.positiveColorRes(R.color.primary_dark);
        builder.negativeColorRes(R.color.primary_dark);
        builder.neutralColorRes(R.color.primary_dark);
        return builder;
    }
}
