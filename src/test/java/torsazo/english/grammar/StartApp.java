/*
 * Prints the toolbar title, each drawer item and each category the dashboard holds. It asserts
 * nothing, so it shows what the app presents rather than checking it.
 */
package torsazo.english.grammar;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as Android would on this host (mvn -B test -Dtest=StartApp): the launcher
 * SplashActivity, its 3 s, then the activity it asks for. Prints what the dashboard shows and saves
 * a picture of its window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(TedPermissionProvider.class);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Three seconds is exactly the splash delay, so afterwards the dashboard intent is queued.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        DasboardMainActivity main = Robolectric.buildActivity(DasboardMainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Runs anything the dashboard posted during startup before it is read and drawn.
        ShadowLooper.idleMainLooper();

        System.out.println("Started: " + main.getClass().getName());
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer: " + menu.getItem(i).getTitle());
        }
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // Reads the adapter's own category list, so all categories print, not just those laid out.
        for (Category category : ((CategoryAdapter) grid.getAdapter()).categories) {
            System.out.println("Category: " + category.getName());
        }

        View window = main.getWindow().getDecorView();
        // Sized to the decor view as Robolectric laid it out, with 8 bits per channel including
        // alpha.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view renders the whole window's view tree into the bitmap.
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, so the target folder must already exist;
        // the stream is closed even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
