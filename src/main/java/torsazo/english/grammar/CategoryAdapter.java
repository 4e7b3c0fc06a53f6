/*
 * Binds a list of categories to grid cards and, on a tap, opens a GalleryFragment for that
 * category in the activity's fragment_container, adding the transaction to the back stack so Back
 * returns to the grid. One interstitial ad is created and loaded when the adapter is built, and it
 * is loaded again after each dismissal. Taps on a fixed set of positions try to show it before the
 * gallery opens. The context must belong to an AppCompatActivity that hosts fragment_container,
 * since the click handler casts the view's context to one.
 */
package torsazo.english.grammar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final String tag = CategoryAdapter.class.getSimpleName();
    /**
     * One instance per adapter, created in the constructor; its listener reloads it after each
     * dismissal so later qualifying taps can show it again.
     */
    private InterstitialAd interstitialAd;
    Context context;
    List<Category> categories;

    public CategoryAdapter(Context context,List<Category> categories) {
        this.context = context;
        this.categories = categories;
        loadInterstitialAd();

    }

    private void loadInterstitialAd() {

        interstitialAd = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstitial));

        // Set listener for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(tag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(tag, "Interstitial ad dismissed.");
                // Loading again here keeps an ad ready for the next qualifying tap after the user
                // closes this one.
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
        };
        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd();
    }
    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id follows its position rather than the category it
        // holds.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public void showInterstitialAd() {
        // Returns without waiting when the ad has not finished loading or has been invalidated, so
        // a tap is never delayed by the ad.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            return;
        }
        if (interstitialAd.isAdInvalidated()) {
            return;
        }
        // Show the ad
        interstitialAd.show();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        final Category category = categories.get(position);
        holder.title.setText(category.getName());
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // GalleryFragment reads galleryId to choose its images; the category name travels
                // under galleryName.
                bundle.putString("galleryName",category.getName());
                bundle.putInt("galleryId",category.getId());
                Fragment galleryFragment = new GalleryFragment();
                //set bundle data to fragment
                galleryFragment.setArguments(bundle);
                // Positions are zero-based: with HomeFragment's list, position 2 is ADJECTIVES (id
                // 3). The gallery transaction below runs whether or not the ad shows.
                if(position==2 || position==4 || position==9 || position==6|| position==7){
                    CategoryAdapter.this.showInterstitialAd();
                }
                // The cast requires the card's context to be an AppCompatActivity.
                FragmentTransaction transaction = ((AppCompatActivity)view.getContext()).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, galleryFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.single_card_item,parent,false);
        return new CategoryViewHolder(itemView);
    }
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        CardView card;
        public CategoryViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.galleryName);
            card = itemView.findViewById(R.id.cardViewItem);

        }
    }

}
