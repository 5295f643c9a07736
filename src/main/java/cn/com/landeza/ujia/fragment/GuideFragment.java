/*
 * Shows a single layout whose resource id arrives through the fragment arguments. newInstance
 * stores the id, onCreate reads it back, and onCreateView inflates it.
 */
package cn.com.landeza.ujia.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GuideFragment extends Fragment {
    private static final String ARG_LAYOUT_RES_ID = "layoutResId";

    private int layoutResId;

    public static GuideFragment newInstance(int layoutResId) {
        GuideFragment sampleSlide = new GuideFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT_RES_ID, layoutResId);
        sampleSlide.setArguments(args);

        return sampleSlide;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments or without the key, layoutResId stays 0, and inflating resource id 0
        // throws Resources.NotFoundException.
        if (getArguments() != null && getArguments().containsKey(ARG_LAYOUT_RES_ID))
            layoutResId = getArguments().getInt(ARG_LAYOUT_RES_ID);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with attachToRoot false, so the fragment manager attaches the returned view to
        // the container itself.
        View view = inflater.inflate(layoutResId, container, false);

        return view;
    }
}
