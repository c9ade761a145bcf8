// Stand-in for an obfuscated IAB Open Measurement view-tree walker: a(...) visits one view; e is the
// runner of its asynchronous publishing tasks.
package S3;

import android.view.View;

import org.json.JSONObject;

public abstract class b_2 {
    public A2.c_2 e;

    public abstract void a(View view, Object bounds, JSONObject state, boolean withBounds);
}
