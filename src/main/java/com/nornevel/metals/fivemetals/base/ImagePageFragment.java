/*
 * Shows one image page for a pager. newInstance stores the URL in the fragment's arguments, and
 * onCreateView reads it back, inflates the banner item layout and loads the URL with Picasso,
 * showing a placeholder image meanwhile. An empty URL leaves the image view without a load
 * request. Because onCreateView reads getArguments directly, instances must come from newInstance
 * rather than the bare constructor.
 */
package com.nornevel.metals.fivemetals.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class ImagePageFragment extends Fragment {
    public static final String BEAN = "BEAN";

    public static ImagePageFragment newInstance(String url) {
        final Bundle args = new Bundle();
        // Stored with putSerializable; getString can read it back because the stored value is a
        // String.
        args.putSerializable(BEAN, url);
        ImagePageFragment fragment = new ImagePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ImagePageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is null if newInstance was skipped, which would throw here.
        String url = getArguments().getString(BEAN);


        View view = inflater.inflate(R.layout.item_banner, container, false);
        ImageView imageView = view.findViewById(R.id.item_banner_img);
        if (!StringUtil.isEmpty(url)) {
            Picasso.with(getContext()).load(url).placeholder(R.mipmap.banner).into(imageView);
        }
        return view;
    }
}
