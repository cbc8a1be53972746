/*
 * Shows image entries in a list, loading each entry's URL into the row's ImageView with Glide,
 * with the default drawable shown while loading and on failure.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.ImageLogo;

import java.util.List;

public class ImageLogoAdapter extends BaseRecyclerViewAdapter<ImageLogo> {
    public ImageLogoAdapter(Context context, List<ImageLogo> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void init(View itemView, ImageLogo data) {
        // The layout given to the constructor must contain an ImageView with id iv.
        ImageView iv = itemView.findViewById(R.id.iv);
        Glide.with(context).load(data.getImgUrl())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(iv);
    }
}
