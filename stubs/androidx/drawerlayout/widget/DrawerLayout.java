// Stand-in for androidx.drawerlayout's DrawerLayout (the real one needs the androidx.core and
// customview chain, which are stand-ins here): a frame whose children laid out at the start or end
// edge (layout_gravity) are drawers, hidden until opened. Drawers open and close at once.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) != 0) getChildAt(i).setVisibility(GONE);
        }
    }

    private int edge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        return gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private View drawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) == wanted) return getChildAt(i);
        }
        throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
    }

    public void openDrawer(int gravity) {
        View drawer = drawer(gravity);
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawer(int gravity) {
        drawer(gravity).setVisibility(GONE);
    }

    public boolean isDrawerOpen(int gravity) {
        return drawer(gravity).getVisibility() == VISIBLE;
    }
}
