/*
 * Composable content for the language-selection activity. It applies the same flag and
 * composer.i() check as the other content lambdas. Otherwise it calls ScaffoldKt.b with window
 * insets taken from the composer and a modifier from SizeKt.e, and passes a ComposeLambda with
 * index 0 bound to the activity as the body.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity;

public final class SelectLanguageContent implements Function2 {
    public final SelectLanguageActivity activity;

    public SelectLanguageContent(SelectLanguageActivity selectLanguageActivity) {
        this.activity = selectLanguageActivity;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n2 = ((Number) object2).intValue();
        // When the low two bits of the flags equal 2 and composer.i() returns true, only
        // composer.E() runs.
        if ((n2 & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            // Most optional arguments are null, zero or false. Only the insets, the modifier and
            // the body lambda carry values from this class, and the body is wrapped through
            // ComposableLambdaKt.c with a fixed key on every pass.
            ScaffoldKt.b(WindowInsets_androidKt.a(composer), SizeKt.e(Modifier.Companion.a, 1.0f), null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.c(560588297, new ComposeLambda(this.activity, 0), composer), composer, 48, 100663296, 262140);
        }
        return Unit.INSTANCE;
    }
}
