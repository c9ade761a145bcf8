// Stand-in for androidx.appcompat's AppCompatActivity: a ComponentActivity that applies the
// app-wide night mode (AppCompatDelegate) to its own configuration when it is created, with the
// window's action bar and a fragment manager.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends ComponentActivity {
    private FragmentManager fragmentManager;

    public AppCompatActivity() {}

    /** The platform action bar of the window, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) fragmentManager = new FragmentManager(this);
        return fragmentManager;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        AppCompatDelegate.remember(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.applyNightMode(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
}
