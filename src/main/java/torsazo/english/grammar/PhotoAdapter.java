/*
 * Drives a RecyclerView of photo cards. Each row inflates single_photo_item, and Glide loads the
 * Photo's index, not its URL, as a bitmap sized to 200x400 with a centre crop. Tapping a card
 * replaces the activity's fragment_container with a PhotoPagerFragment that is given the whole
 * list and the tapped position. The context and list passed to the constructor are kept by
 * reference, so binding always reads what the list holds at that moment.
 */
package torsazo.english.grammar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    Context context;
    List<Photo> photos;

    public PhotoAdapter(Context context, List<Photo> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public PhotoAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_photo_item, parent, false);

        return new PhotoAdapter.PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoAdapter.PhotoViewHolder holder, final int position) {
        final Photo p = photos.get(position);

        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions().override(200, 400).centerCrop())
                .load(p.getIndex()).into(holder.image);

        holder.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // The cast requires the list's class to implement Serializable (ArrayList does);
                // any other List makes the click throw ClassCastException. PhotoPagerFragment
                // reads it back under the same "photos" key.
                args.putSerializable("photos", (Serializable) photos);
                // The position captured at bind time; the pager uses it as its starting page.
                args.putInt("position", position);

                Fragment pager = new PhotoPagerFragment();
                pager.setArguments(args);

                // Assumes the card's context is an AppCompatActivity itself; a wrapped context
                // would fail this cast.
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_container, pager);
                // Putting the transaction on the back stack makes Back restore this list rather
                // than leave the activity.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        CardView card;
        public PhotoViewHolder(final View view) {
            super(view);
            image = view.findViewById(R.id.photo);
            card = view.findViewById(R.id.cardViewItem);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only reused for the same
        // position, so RecyclerView creates a separate holder for every item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids simply mirror positions. They only take effect when stable ids are enabled, and this
        // class does not call setHasStableIds.
        return position;
    }
}
