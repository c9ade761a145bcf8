package db;

import android.content.Context;

import app.prefs.AppPrefs;

/**
 * Prepares a newly created database to be filled. The catalogue sync sends the stored "date" so
 * the server answers only rows changed since then; a new database holds none of the older rows,
 * so that date is cleared and the next sync fetches the whole catalogue.
 */
public final class DatabaseSeeder {
    private DatabaseSeeder() {
    }

    public static void seed(Context context) {
        AppPrefs.putString("date", "");
    }
}
