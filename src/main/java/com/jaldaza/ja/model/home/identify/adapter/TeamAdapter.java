/*
 * Lists Team items through BaseRecyclerViewAdapter and labels each row with the group name in the
 * app's current language.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.util.language.SupportLanguageUtil;

import java.util.List;

public class TeamAdapter extends BaseRecyclerViewAdapter<Team> {
    public TeamAdapter(Context context, List<Team> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    protected void init(View holder, Team bean) {
        TextView tv = holder.findViewById(R.id.tv);
        // Simplified Chinese picks the Cn group name and Traditional Chinese the Hk group name.
        // Any other language, such as English or German, uses the En group name.
        if (SupportLanguageUtil.isSimplifiedChinese()) {
            tv.setText(bean.getGroupCnName());
        } else if (SupportLanguageUtil.isTraditionalChinese()) {
            tv.setText(bean.getGroupHkName());
        } else {
            tv.setText(bean.getGroupEnName());
        }
    }
}
