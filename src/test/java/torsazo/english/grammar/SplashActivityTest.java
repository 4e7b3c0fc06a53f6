/*
 * Checks that SplashActivity waits three seconds before it starts DasboardMainActivity and
 * finishes, and that the dashboard it starts lists the twelve grammar categories in order. The
 * clock is advanced 2900 ms to show that nothing has started, then 100 ms more to reach 3000.
 */
package torsazo.english.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashOpensDashboardWithTheCategoriesAfterThreeSeconds() {
        // The dashboard that follows needs TedPermission's provider before it is created.
        Robolectric.setupContentProvider(TedPermissionProvider.class);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        // peek leaves the intent queued, so it can still be taken below.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DasboardMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Robolectric only records the intent, so the dashboard is built from it by hand.
        DasboardMainActivity main = Robolectric.buildActivity(DasboardMainActivity.class, next).setup().get();
        RecyclerView grid = DasboardMainActivityTest.grid(DasboardMainActivityTest.shown(main));
        List<String> shown = new ArrayList<>();
        // Only laid-out children exist; grid's tall layout makes all twelve cards children, in
        // adapter order.
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.galleryName)).getText().toString());
        }
        assertEquals(Arrays.asList("NOUNS", "PRONOUNS", "ADJECTIVES", "DETERMINERS", "VERBS AND TENSES",
                "SUBJECT-VERB", "ADVERBS", "PREPOSITIONS", "CONJUNCTIONS", "SENTENCES", "PUNCTUATION",
                "INTERJECTIONS"), shown);
    }
}
