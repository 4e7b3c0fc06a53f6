/*
 * Main screen: a drawer-and-toolbar activity whose content area, fragment_container, holds either
 * the category grid or the about screen. onCreate starts the push-notification and ad SDKs, asks
 * for storage write permission for saving images, attaches a banner ad and wires the drawer
 * toggle. The drawer's items then either swap fragments or launch external intents for store
 * listings, sharing and the privacy policy. The banner created in onCreate is destroyed in
 * onDestroy.
 */
package torsazo.english.grammar;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.navigation.NavigationView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;
import com.onesignal.OneSignal;

import java.util.List;

public class DasboardMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate; onNavigationItemSelected uses it to close the drawer.
     */
    private DrawerLayout drawerLayout;
    private AdView adView;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                // Home and About replace the content without addToBackStack, so Back does not
                // return to what they replaced.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
                break;

            case R.id.nav_more:
                try {

                    // The market: scheme opens the store app; when no app handles it,
                    // ActivityNotFoundException leads to the same search as a web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:" + getString(R.string.developer_name))));
                }
                break;

            case R.id.nav_rate:
                try {
                    // Same fallback as above, for this app's own listing, keyed by its package
                    // name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }

                break;

            case R.id.nav_share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                String shareBody = getString(R.string.share_txt);
                String shareSub = "Install App " + getString(R.string.app_name);
                String shareLink = "https://play.google.com/store/apps/details?id=" + getPackageName();

                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                // share_txt and the listing link are joined by a newline, so the link appears on
                // its own line in the shared text.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n" + shareLink);
                // The chooser lets the user pick which app receives the text/plain send.
                startActivity(Intent.createChooser(sharingIntent, "Share using"));
                break;


            case R.id.nav_about:
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new AboutFragment()).commit();
                break;


            case R.id.nav_privacy:
                // Opens the URI held in the privacy_policy string in whatever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy_policy))));
                break;
        }
        // Every selection, including an id that matches no case, closes the drawer; returning true
        // displays the item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notification SDK is set up before the layout. Notifications that arrive while the
        // app is in front are shown as notifications, and the user is unsubscribed when system
        // notifications are turned off.
        OneSignal.Builder oneSignalBuilder = OneSignal.startInit(this);
        oneSignalBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignalBuilder.init();

        // Initialised before the banner AdView is built further down.
        AudienceNetworkAds.initialize(this);
        setContentView(R.layout.activity_dasboard_main);

        // A grant needs no action; a denial lists the denied permission names in a short toast.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                Toast.makeText(DasboardMainActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };

        // Checked on each creation of the activity; the rationale and denied texts tie it to
        // saving photos, which the save button in ImagePagerAdapter does.
        TedPermission.create()
                .setPermissionListener(permissionListener)
                .setRationaleTitle("Notice!")
                .setRationaleMessage("We need permission to save the photo on phone memory")
                .setDeniedMessage("If you reject permission,you can not save the photos\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .check();

        // Registers the device hash from resources as a test device with the ad SDK.
        AdSettings.addTestDevice(this.getResources().getString(R.string.hash_device_id));
        // The banner is created in code with a fixed 50dp height. It is added to banner_container,
        // which must be a LinearLayout.
        adView = new AdView(this, this.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitleTextAppearance(getApplicationContext(), R.style.toolbartitlefont);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // The toggle links the toolbar's navigation icon to the drawer. Registering it as a drawer
        // listener and then calling syncState makes the icon match the drawer's current open or
        // closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);


        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorMenu));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();


        // Only on a fresh start: after recreation the fragment manager restores the previous
        // fragment, and replacing it here would discard it.
        if (savedInstanceState == null) {

            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new HomeFragment()).commit();
            navigationView.setCheckedItem(R.id.nav_home);
        }
    }

    /**
     * The banner is destroyed with the activity, so a recreated activity doesn't leave it behind.
     */
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
}
