/*
 * Checks when the dashboard shows an interstitial ad, with ShadowInterstitialAd in place of the ad
 * SDK's class. The shadow's static loaded and invalidated flags decide what the app sees, and
 * shown counts calls to show(). instrumentedPackages lets Robolectric shadow classes in
 * com.facebook.ads. The flags are static and outlive a test, so start() resets them before it
 * builds each dashboard.
 */
package torsazo.english.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static torsazo.english.grammar.DasboardMainActivityTest.shown;
import static torsazo.english.grammar.DasboardMainActivityTest.startDashboard;
import static torsazo.english.grammar.DasboardMainActivityTest.tap;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInterstitialAd.class, instrumentedPackages = "com.facebook.ads")
public class InterstitialAdTest {
    private DasboardMainActivity main;

    @Before
    public void start() {
        // Every test begins with a loaded, valid ad and a count of zero.
        ShadowInterstitialAd.loaded = true;
        ShadowInterstitialAd.invalidated = false;
        ShadowInterstitialAd.shown = 0;
        main = startDashboard();
    }

    /** Taps the home card at that position and returns whether an ad was shown, then goes back. */
    private boolean adOnTap(int position) {
        // An ad counts as shown for this tap only if the counter rose during it.
        int before = ShadowInterstitialAd.shown;
        tap(shown(main), position);
        // Idles again so the gallery's commit has run before the pop; popping returns to home for
        // the next tap.
        shown(main);
        main.getSupportFragmentManager().popBackStack();
        return ShadowInterstitialAd.shown > before;
    }

    @Test
    public void categoryTapsShowALoadedValidAdOnlyAtTheirPositions() {
        List<Integer> withAd = new ArrayList<>();
        for (int position = 0; position < 12; position++) {
            if (adOnTap(position)) {
                withAd.add(position);
            }
        }
        // Of the twelve cards, only taps at positions 2, 4, 6, 7 and 9 show an ad.
        assertEquals(Arrays.asList(2, 4, 6, 7, 9), withAd);

        // An invalidated ad, or one that is not loaded, is not shown even at position 2.
        ShadowInterstitialAd.invalidated = true;
        assertFalse(adOnTap(2));
        ShadowInterstitialAd.invalidated = false;
        ShadowInterstitialAd.loaded = false;
        assertFalse(adOnTap(2));
    }

    @Test
    public void pagerShowsALoadedValidAdOnEveryFifthPageChange() {
        // Twenty pages of one picture give room for twenty-one page changes.
        List<Photo> photos = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            photos.add(new Photo("Test ", R.drawable.a1));
        }
        Bundle args = new Bundle();
        args.putSerializable("photos", (ArrayList<Photo>) photos);
        args.putInt("position", 0);
        Fragment pager = new PhotoPagerFragment();
        pager.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, pager).commit();
        ViewPager viewPager = shown(main).getView().findViewById(R.id.viewPager);

        // shownAfter[change] is the count after the change-th page change; index 0 is never set
        // and stays 0.
        int[] shownAfter = new int[12];
        for (int change = 1; change <= 11; change++) {
            viewPager.setCurrentItem(change, false);
            shownAfter[change] = ShadowInterstitialAd.shown;
        }
        // The count rises at changes 5 and 10 only, so an ad comes on each change count divisible
        // by 5.
        assertEquals("[0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 2, 2]", Arrays.toString(shownAfter));

        // Changes 12 to 16 include the 15th, which is skipped because the ad is invalidated.
        ShadowInterstitialAd.invalidated = true;
        for (int change = 12; change <= 16; change++) {
            viewPager.setCurrentItem(change, false);
        }
        ShadowInterstitialAd.invalidated = false;
        ShadowInterstitialAd.loaded = false;
        // Changes 17 to 19 and then 0 and 1 are changes 17 to 21. The 20th is skipped because the
        // ad is not loaded, so the count stays 2.
        for (int change = 17; change <= 19; change++) {
            viewPager.setCurrentItem(change, false);
        }
        viewPager.setCurrentItem(0, false);
        viewPager.setCurrentItem(1, false);
        assertEquals(2, ShadowInterstitialAd.shown);
    }
}
