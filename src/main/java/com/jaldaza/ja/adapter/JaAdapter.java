/*
 * Shows Ja items as rows with a title image and a title. Glide loads the image with the default
 * drawable as both placeholder and error image, and the title replaces whatever text the row held.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.Ja;

import java.util.List;

public class JaAdapter extends BaseRecyclerViewAdapter<Ja> {
    public JaAdapter(Context context, List<Ja> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void init(View itemView, Ja data) {

        // Views are found by id on each bind, so the layout must contain item_pic and item_title.
        ImageView item_pic = itemView.findViewById(R.id.item_pic);
        TextView item_title = itemView.findViewById(R.id.item_title);
        String title = item_title.getText().toString();

        Glide.with(context).load(data.getTitleImg())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(item_pic);
        item_title.setText(data.getTitle());

    }
}
