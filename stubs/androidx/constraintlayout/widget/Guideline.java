// Stand-in for androidx.constraintlayout's Guideline: an invisible anchor, so an empty view.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
