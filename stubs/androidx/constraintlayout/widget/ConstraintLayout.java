// Stand-in for androidx.constraintlayout's ConstraintLayout (its layout parameters come from the
// library's own resources, which aapt does not build here): the children in a column, in the
// order the layout gives them.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
