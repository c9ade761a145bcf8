// Stand-in for androidx.appcompat's AppCompatActivity: a ComponentActivity that applies the
// app-wide night mode (AppCompatDelegate) to its own configuration when it is created.
package androidx.appcompat.app;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.ComponentActivity;

public class AppCompatActivity extends ComponentActivity {
    public AppCompatActivity() {}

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
