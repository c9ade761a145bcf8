// Stand-in for androidx.activity.result.contract.ActivityResultContracts: the permission contracts
// the app uses. Already granted permissions answer at once; others go through requestPermissions.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultContracts {
    private ActivityResultContracts() {}

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {input});
        }

        @Override
        public Boolean getSynchronousResult(Context context, String input) {
            return context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED ? Boolean.TRUE : null;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // resultCode is ignored here, where androidx returns false unless it is RESULT_OK.
            if (intent == null) return false;
            int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (results == null) return false;
            for (int r : results) if (r == PackageManager.PERMISSION_GRANTED) return true;
            return false;
        }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override
        public Map<String, Boolean> getSynchronousResult(Context context, String[] input) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (String p : input) {
                if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return null;
                granted.put(p, true);
            }
            return granted;
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> out = new LinkedHashMap<>();
            // resultCode is ignored here, where androidx returns an empty map unless it is
            // RESULT_OK.
            if (intent == null) return out;
            String[] perms = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (perms == null || results == null) return out;
            for (int i = 0; i < perms.length && i < results.length; i++) {
                out.put(perms[i], results[i] == PackageManager.PERMISSION_GRANTED);
            }
            return out;
        }
    }
}
