/*
 * Binds each Team to a row with its logo loaded through Glide and a group name chosen by
 * CommonDataUtil.SYSTEM_PREFERRED_LANGUAGE.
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
import com.jaldaza.ja.util.CommonDataUtil;

import java.util.List;

public class SelectTeamAdapter extends CommonAdapter<Team> {
    public SelectTeamAdapter(Context context, List<Team> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, Team team, int position) {
        ImageView imageView = holder.getView(R.id.imageView);
        TextView textView = holder.getView(R.id.textView);
        Glide.with(mContext).load(team.getLogoUrl()).into(imageView);
        // The match is exact. "zh" shows the Chinese name and "zh-rHK" the Hong Kong name. Any
        // other value, including null, falls back to the English name.
        if ("zh".equals(CommonDataUtil.SYSTEM_PREFERRED_LANGUAGE)) {
            textView.setText(team.getGroupCnName());
        } else if ("zh-rHK".equals(CommonDataUtil.SYSTEM_PREFERRED_LANGUAGE)) {
            textView.setText(team.getGroupHkName());
        } else {
            textView.setText(team.getGroupEnName());
        }
    }

}
