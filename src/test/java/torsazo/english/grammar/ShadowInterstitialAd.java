package torsazo.english.grammar;

import com.facebook.ads.InterstitialAd;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test double of the ad SDK's InterstitialAd, which loads no ad here: reports loaded and counts show(). */
@Implements(InterstitialAd.class)
public class ShadowInterstitialAd {
    /**
     * Set by each test; show() always succeeds and only counts.
     */
    static boolean loaded;
    static boolean invalidated;
    static int shown;

    @Implementation
    protected boolean isAdLoaded() {
        // The real SDK would load an ad; here loading is whatever the test sets.
        return loaded;
    }

    @Implementation
    protected boolean isAdInvalidated() {
        return invalidated;
    }

    @Implementation
    protected boolean show() {
        shown++;
        return true;
    }
}
