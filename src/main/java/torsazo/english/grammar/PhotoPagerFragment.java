/*
 * Shows one photo list in a ViewPager. onCreateView takes the list and the start position from its
 * arguments, hands the list to an ImagePagerAdapter and starts loading a com.facebook.ads
 * interstitial. A page-change listener counts page selections and calls showInterstitialAd on each
 * multiple of five, but the ad only appears if it has finished loading and is not invalidated.
 * When an ad is dismissed, the listener loads the same ad object again so a later turn can use it.
 */
package torsazo.english.grammar;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager screen for one photo list that tries to show an interstitial on every fifth call to the
 * page listener's onPageSelected method.
 */
public class PhotoPagerFragment extends Fragment {

    List<List<Photo>> photoLists = new ArrayList<>();
    ImagePagerAdapter adapter;
    private InterstitialAd interstitialAd;
    /**
     * Lives as long as the fragment instance, not its view, so the count of five carries over if
     * the view is recreated.
     */
    private int clickCount = 0;
    private final String tag = PhotoPagerFragment.class.getSimpleName();
    ViewPager pager;

    private void loadInterstitialAd() {

        // getContext() and getResources() need the fragment to be attached, which is true during
        // onCreateView. The placement id comes from the fb_interstitial string resource.
        interstitialAd = new InterstitialAd(getContext(), getResources().getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(tag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback; preload the next one
                Log.e(tag, "Interstitial ad dismissed.");
                // Reloads the same InterstitialAd so that a later fifth selection can find one
                // ready.
                interstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(tag, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(tag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(tag, "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous: onAdLoaded reports when it is ready, and showInterstitialAd
        // checks isAdLoaded instead of waiting.
        interstitialAd.loadAd();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);

        // The arguments must be the Bundle built by PhotoAdapter; if no arguments were set,
        // getArguments() returns null and this call throws NullPointerException.
        int pos = getArguments().getInt("position");
        // Unchecked cast. It relies on the "photos" entry holding a List of Photo, as PhotoAdapter
        // stores it.
        List<Photo> photos = (List<Photo>) getArguments().getSerializable("photos");
        photoLists.add(photos);
        loadInterstitialAd();

        pager = view.findViewById(R.id.viewPager);

        adapter = new ImagePagerAdapter(getContext(), photos);
        pager.setAdapter(adapter);
        // This jump to the tapped photo happens before the listener is added below, so it is not
        // counted in clickCount.
        pager.setCurrentItem(pos);


        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Do nothing here
            }

            @Override
            public void onPageSelected(int position) {
                // Show an interstitial on every fifth page change
                clickCount++;
                // Example: selections 1 to 4 do nothing, the 5th gives 5 % 5 == 0 and tries to
                // show the ad, then the 10th, the 15th and so on. If no ad is ready on such a
                // turn, that turn passes without one.
                if (clickCount % 5 == 0) {
                    showInterstitialAd();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Do nothing here
            }
        });

        return view;
    }

    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // An invalidated ad returns here without being shown or reloaded; the only reload in
            // this class happens in onInterstitialDismissed.
            if (interstitialAd.isAdInvalidated()) {
                return;
            }
            // Show the ad
            interstitialAd.show();
        }
    }
}
