// Stand-in for an obfuscated IAB Open Measurement view-tree walker.
package S3;

import android.view.View;

import org.json.JSONObject;

public interface b_2 {
    void a(View view, Object bounds, JSONObject state, boolean withBounds);
}
