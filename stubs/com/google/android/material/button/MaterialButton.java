// Stand-in for Material Components' MaterialButton: a Button that can be checked (o, the
// obfuscated name of its checked flag).
package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

public class MaterialButton extends Button {
    public boolean o;

    public MaterialButton(Context context) {
        super(context);
    }
}
