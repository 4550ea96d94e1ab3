package app.lock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The lock-screen feed, opened on screen off (the "ad_lock" scene) and shown over the keyguard
 * (manifest): hosts LockViewPagerFragment, and scopes the pages' LockSharedViewModel.
 */
public class LockScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, LockViewPagerFragment.newInstance())
                    .commit();
        }
    }
}
