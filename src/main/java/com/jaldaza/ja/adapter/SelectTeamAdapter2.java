/*
 * Binds each Team to a row showing its logo through Glide and always its Chinese group name.
 * Unlike SelectTeamAdapter, it takes no account of the system language.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.bean.Team;

import java.util.List;

public class SelectTeamAdapter2 extends CommonAdapter<Team> {
    public SelectTeamAdapter2(Context context, List<Team> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, Team team, int position) {
        ImageView imageView = holder.getView(R.id.imageView);
        TextView textView = holder.getView(R.id.textView);
        // Glide loads the logo asynchronously into the row's ImageView.
        Glide.with(mContext).load(team.getLogoUrl()).into(imageView);
        textView.setText(team.getGroupCnName());
    }
}
