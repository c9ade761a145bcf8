// Stand-in for androidx.recyclerview's LinearLayoutManager: the stand-in RecyclerView lists its
// items in a column itself.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
