package torsazo.english.grammar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Full-screen launch screen that opens DasboardMainActivity after a fixed delay.
 */
public class SplashActivity extends AppCompatActivity {

    private Window window;

    /**
     * The delay is in milliseconds, so 3000 gives a three-second splash.
     */
    private static int splashDelay = 3000;

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        // These flags let the layout extend behind the system bars while keeping its insets
        // stable.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flags);

        setContentView(R.layout.activity_splash);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // open DasboardMainActivity once the splash delay has passed
                Intent dashBoardMainIntent = new Intent(SplashActivity.this, DasboardMainActivity.class);
                startActivity(dashBoardMainIntent);
                // Finishing keeps Back on the dashboard from returning to the splash screen.
                finish();
            }
        }, splashDelay);
    }

    /**
     * The pending opening is dropped when this screen goes away, on Back or before a rotation's
     * new instance posts its own.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
