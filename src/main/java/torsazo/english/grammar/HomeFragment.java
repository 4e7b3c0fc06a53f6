/*
 * Builds the fixed list of grammar categories and shows it as a two-column grid through
 * CategoryAdapter, whose taps open each category's gallery. Ids start at 1 and match the cases
 * GalleryFragment switches on, so a category's id decides which images it shows.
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

public class HomeFragment extends Fragment{
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * The list outlives the view, so onCreateView clears it before refilling; otherwise returning
     * to this fragment would list every category twice.
     */
    private List<Category> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container,false);

        if (categories != null && categories.size() > 0) {
            categories.clear();
        }
        // i runs to 14, but only 1 to 12 have a case, so 12 categories are added, each with an id
        // equal to its one-based position.
        for (int i = 1; i <= 14; i++) {
            switch (i) {
                case 1:
                    categories.add(new Category(i,"NOUNS"));
                    break;

                case 2:
                    categories.add(new Category(i,"PRONOUNS"));
                    break;

                case 3:
                    categories.add(new Category(i,"ADJECTIVES"));
                    break;

                case 4:
                    categories.add(new Category(i,"DETERMINERS"));
                    break;
                case 5:
                    categories.add(new Category(i,"VERBS AND TENSES"));
                    break;

                case 6:
                    categories.add(new Category(i,"SUBJECT-VERB"));
                    break;
                case 7:
                    categories.add(new Category(i,"ADVERBS"));
                    break;
                case 8:
                    categories.add(new Category(i,"PREPOSITIONS"));
                    break;
                case 9:
                    categories.add(new Category(i,"CONJUNCTIONS"));
                    break;
                case 10:
                    categories.add(new Category(i,"SENTENCES"));
                    break;
                case 11:
                    categories.add(new Category(i,"PUNCTUATION"));
                    break;
                case 12:
                    categories.add(new Category(i,"INTERJECTIONS"));
                    break;

            }

        }

        recyclerView = v.findViewById(R.id.recyclerview);
        // A new adapter for each view also creates and loads a new interstitial ad each time this
        // screen is shown.
        adapter = new CategoryAdapter(getContext(), categories);


        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        return v;

    }


}
