// Stand-in for androidx.core's ContextCompat: the calls the app makes, handed to the platform.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import java.io.File;

public final class ContextCompat {
    private ContextCompat() {}

    /**
     * Below API 33, androidx.core grants POST_NOTIFICATIONS when notifications are on; this stub
     * only asks the platform.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static int getColor(Context context, int id) { return context.getColor(id); }

    public static Drawable getDrawable(Context context, int id) { return context.getDrawable(id); }

    public static File getNoBackupFilesDir(Context context) { return context.getNoBackupFilesDir(); }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
