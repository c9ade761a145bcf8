// Stand-in for androidx.recyclerview's GridLayoutManager: the stand-in RecyclerView lists the items
// in one column, whatever the span count.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
