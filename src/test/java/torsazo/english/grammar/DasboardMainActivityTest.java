/*
 * Drives DasboardMainActivity under Robolectric along the user's paths: startup with its banner
 * and the permission request, a category card into its gallery, a photo into the pager, going
 * back, and each drawer item. Each test gets a fresh dashboard from start(). The static helpers
 * startDashboard, shown, grid and tap are shared with InterstitialAdTest and SplashActivityTest.
 * shown idles the main looper before it looks, so any fragment transaction a tap committed has
 * already run. tap relies on grid's oversized layout, so the view holder it asks for exists.
 */
package torsazo.english.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DasboardMainActivityTest {
    private DasboardMainActivity main;

    @Before
    public void start() {
        main = startDashboard();
    }

    /** Starts the dashboard as Android would, TedPermission's provider first. */
    static DasboardMainActivity startDashboard() {
        // Set up before the activity, so the provider exists when the dashboard's onCreate starts
        // its permission request.
        Robolectric.setupContentProvider(TedPermissionProvider.class);
        return Robolectric.setupActivity(DasboardMainActivity.class);
    }

    /** The fragment in fragment_container once pending transactions have run. */
    static Fragment shown(DasboardMainActivity main) {
        // Fragment commits are queued on the main looper; idling runs them, so the container holds
        // the newest fragment and not the one before the tap.
        ShadowLooper.idleMainLooper();
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The grid of the fragment shown, laid out tall enough for every item. */
    static RecyclerView grid(Fragment fragment) {
        RecyclerView grid = fragment.getView().findViewById(R.id.recyclerview);
        // RecyclerView binds view holders only for rows that fit its height, so a 20000-pixel-tall
        // layout makes every card exist and be findable by adapter position.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 20000);
        return grid;
    }

    /**
     * Clicks the inner cardViewItem of the card at a 0-based adapter position, the view the
     * adapters listen on, so position 2 is the third card.
     */
    static void tap(Fragment fragment, int position) {
        grid(fragment).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardViewItem).performClick();
    }

    @Test
    public void startShowsHomeAndBannerAndToastsADeniedPermission() {
        assertTrue(shown(main) instanceof HomeFragment);
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().findItem(R.id.nav_home).isChecked());
        LinearLayout banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Robolectric only records started intents, so the test starts the TedPermission activity
        // itself from the intent the dashboard sent.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TedPermissionActivity permission = Robolectric.buildActivity(TedPermissionActivity.class, request).setup().get();
        // A dialog comes before the system request and another after it; pressing each one's
        // negative button and idling lets the flow go on to the next step.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest asked = shadowOf(permission).getLastRequestedPermission();
        // Answers the recorded request as the system would, with one DENIED entry for the one
        // permission asked.
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The toast is the denial message, a newline, then the denied permissions printed as a
        // list.
        assertEquals("Permission Denied\n[android.permission.WRITE_EXTERNAL_STORAGE]", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryTapOpensItsGalleryOnTheBackStack() {
        // Tapping the third card opens a gallery with galleryId 3 and that card's name, pushed on
        // the back stack so back returns to home.
        tap(shown(main), 2);
        Fragment gallery = shown(main);
        assertTrue(gallery instanceof GalleryFragment);
        assertEquals(3, gallery.getArguments().getInt("galleryId"));
        assertEquals("ADJECTIVES", gallery.getArguments().getString("galleryName"));
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void galleryListsTheDrawablesOfItsGalleryIdAndNoneForAnUnknownId() {
        tap(shown(main), 0);
        List<Photo> photos = ((PhotoAdapter) grid(shown(main)).getAdapter()).photos;
        // The first card's gallery holds 36 photos. Photo i is the drawable named "a" plus i+1, so
        // photo 0 is a1 and photo 35 is a36. getIdentifier gives 0 for a missing name, which the
        // first check rules out.
        assertEquals(36, photos.size());
        for (int i = 0; i < photos.size(); i++) {
            assertNotEquals(0, photos.get(i).getIndex());
            assertEquals(main.getResources().getIdentifier("a" + (i + 1), "drawable", main.getPackageName()),
                    photos.get(i).getIndex());
        }

        // 13 is past the twelve categories, so a gallery with that id has no drawables and its
        // grid is empty instead of failing.
        Fragment unknown = new GalleryFragment();
        Bundle args = new Bundle();
        args.putInt("galleryId", 13);
        unknown.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, unknown).commit();
        assertEquals(0, grid(shown(main)).getAdapter().getItemCount());
    }

    @Test
    public void photoTapOpensThePagerAtThatPicture() {
        // Opens the second category's gallery, keeps its photo list, and then taps its fourth
        // photo.
        tap(shown(main), 1);
        List<Photo> photos = ((PhotoAdapter) grid(shown(main)).getAdapter()).photos;
        tap(shown(main), 3);
        Fragment pager = shown(main);
        assertTrue(pager instanceof PhotoPagerFragment);
        ViewPager viewPager = pager.getView().findViewById(R.id.viewPager);
        // The pager opens at the tapped index, 3, and pages through the whole gallery list.
        assertEquals(3, viewPager.getCurrentItem());
        assertEquals(photos.size(), viewPager.getAdapter().getCount());
        // photoLists holds the list the pager was given; entry 3 of its first list is the same
        // picture as the tapped one.
        assertEquals(photos.get(3).getIndex(), ((PhotoPagerFragment) pager).photoLists.get(0).get(3).getIndex());
    }

    @Test
    public void backFromTheBackStackDoesNotAddItemsTwice() {
        // Opens the first gallery, then its first photo, and goes back twice. Returning from the
        // back stack recreates each view, and the counts must equal the first showing, 36 photos
        // and then 12 categories, not grow.
        tap(shown(main), 0);
        tap(shown(main), 0);
        main.getSupportFragmentManager().popBackStack();
        assertEquals(36, grid(shown(main)).getAdapter().getItemCount());
        main.getSupportFragmentManager().popBackStack();
        assertEquals(12, grid(shown(main)).getAdapter().getItemCount());
    }

    /** Taps a drawer item in the open drawer, checks that the drawer closes, returns what it started. */
    private Intent select(int item) {
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // Opened without animation, so the drawer is fully open before the item is chosen.
        drawer.openDrawer(GravityCompat.START, false);
        ShadowLooper.idleMainLooper();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        // Robolectric draws no frames, so the test runs the drawer's slide as frames would.
        for (int frame = 0; frame < 60; frame++) {
            // 60 frames of 16 ms give about a second, long enough for the close slide to end;
            // computeScroll advances the drawer's scroller one frame at a time.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Link items start an activity and this returns its intent; items that only swap fragments
        // start none, so for them this is null.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLinks() {
        String store = "https://play.google.com/store/apps/details?id=torsazo.english.grammar";
        Intent share = select(R.id.nav_share);
        // Share wraps an ACTION_SEND in a chooser; the inner intent carries the subject and the
        // share text with the store address on its own line.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Install App " + main.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(main.getString(R.string.share_txt) + "\n" + store, send.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking off, Robolectric treats every intent as handled, so the market:
        // links are started as they are.
        assertEquals("market://search?q=pub:" + main.getString(R.string.developer_name), select(R.id.nav_more).getDataString());
        assertEquals("market://details?id=torsazo.english.grammar", select(R.id.nav_rate).getDataString());
        assertEquals(main.getString(R.string.privacy_policy), select(R.id.nav_privacy).getDataString());
        select(R.id.nav_about);
        assertTrue(shown(main) instanceof AboutFragment);
        select(R.id.nav_home);
        assertTrue(shown(main) instanceof HomeFragment);

        // Without a store app nothing handles market: links, and the web pages open instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Registers one browser for http and https VIEW intents, so only web links resolve and a
        // market: link cannot start.
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // The fallbacks differ: "more" opens an http search page, while "rate" opens the same
        // https store address that share used.
        assertEquals("http://play.google.com/store/search?q=pub:" + main.getString(R.string.developer_name),
                select(R.id.nav_more).getDataString());
        assertEquals(store, select(R.id.nav_rate).getDataString());
    }
}
