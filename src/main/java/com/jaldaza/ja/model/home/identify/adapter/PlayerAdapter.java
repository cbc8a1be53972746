/*
 * Lists LoginDictionary player entries through BaseRecyclerViewAdapter and labels each row with
 * the player name in the app's current language.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.util.language.SupportLanguageUtil;

import java.util.List;

public class PlayerAdapter extends BaseRecyclerViewAdapter<LoginDictionary.PlayerList> {
    public PlayerAdapter(Context context, List<LoginDictionary.PlayerList> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    protected void init(View holder, LoginDictionary.PlayerList bean) {
        TextView tv = holder.findViewById(R.id.tv);
        // Simplified Chinese takes the Cn name and Traditional Chinese the Hk name. Every other
        // language, for example English or French, falls through to the En name.
        if (SupportLanguageUtil.isSimplifiedChinese()) {
            tv.setText(bean.getPlayerCnName());
        } else if (SupportLanguageUtil.isTraditionalChinese()) {
            tv.setText(bean.getPlayerHkName());
        } else {
            tv.setText(bean.getPlayerEnName());
        }
    }
}
