/*
 * Shows the static about screen by inflating its layout without attaching it to the parent;
 * DasboardMainActivity swaps it into fragment_container from the drawer.
 */
package torsazo.english.grammar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class AboutFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_about,container, false);
    }
}
