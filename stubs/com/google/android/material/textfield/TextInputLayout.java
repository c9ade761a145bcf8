// Stand-in for Material's TextInputLayout, by the obfuscated members the code reads: c is its end
// icon part, whose g is the end icon's view.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public final EndIcon c;

    public TextInputLayout(Context context) {
        super(context);
        c = new EndIcon(new View(context));
    }

    public static final class EndIcon {
        public final View g;

        public EndIcon(View g) {
            this.g = g;
        }
    }
}
