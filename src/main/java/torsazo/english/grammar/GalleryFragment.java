/*
 * Shows a two-column grid of drawable images for the category chosen on the home grid. The
 * galleryId argument, set by CategoryAdapter, picks a letter prefix and an image count. Each image
 * is looked up by resource name, so id 3 yields c1 to c19, and is wrapped in a Photo handed to
 * PhotoAdapter. The arguments bundle must be present, since it is read without a null check.
 */
package torsazo.english.grammar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment {

    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    /**
     * The list outlives the view, for example when the fragment comes back from the back stack,
     * which is why onCreateView clears it first.
     */
    private List<Photo> galleryItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gallery,container,false);
        int galleryId = getArguments().getInt("galleryId");

        // Without clearing, each new view would append the same images again and double the grid.
        if (galleryItems != null && galleryItems.size() > 0) {
            galleryItems.clear();
        }

        // Ids 1 to 12 map in order to the prefixes a to l; any other id matches no case and leaves
        // the grid empty.
        switch (galleryId) {

            case 1:
                    // getIdentifier turns a name such as a7 into its drawable id and returns 0
                    // when no drawable has that name, so each fixed count must match the drawables
                    // shipped with the app.
                    for(int i=1;i<=36;i++)
                       galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("a"+String.valueOf(i),
                        "drawable",getContext().getPackageName())));
                       break;

            case 2:
                   for(int i=1;i<=8;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("b"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                   break;

            case 3:
                   for(int i=1;i<=19;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("c"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                   break;

           case 4:
                   for(int i=1;i<=8;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("d"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                   break;
           case 5:
                   for(int i=1;i<=44;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("e"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                   break;
          case 6:
                  for(int i=1;i<=4;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("f"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                  break;
         case 7:
                 for(int i=1;i<=5;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("g"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                 break;
        case 8:
                 for(int i=1;i<=3;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("h"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                 break;
       case 9:
                 for(int i=1;i<=4;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("i"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                break;
       case 10:
                 for(int i=1;i<=11;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("j"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                 break;
      case 11:
                for(int i=1;i<=8;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("k"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                break;
     case 12:
                // The loop runs once, so this category holds the single image l1.
                for(int i=1;i<=1;i++)
                     galleryItems.add(new Photo("Test ",getContext().getResources().getIdentifier("l"+String.valueOf(i),
                    "drawable",getContext().getPackageName())));
                 break;







        }

        recyclerView = v.findViewById(R.id.recyclerview);
        adapter = new PhotoAdapter(getContext(),galleryItems);


        // Two columns, the same as the home grid.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        return v;
    }
}
