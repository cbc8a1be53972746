/*
 * Shows news rows with a title image, a title in the app's current language, the source, the
 * creation time and the comment count. Glide loads the image with the default drawable as both
 * placeholder and error image.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseRecyclerViewAdapter;
import com.jaldaza.ja.bean.News;
import com.jaldaza.ja.util.language.SupportLanguageUtil;

import java.util.List;

public class JerseyNewsAdapter extends BaseRecyclerViewAdapter<News> {
    public JerseyNewsAdapter(Context context, List<News> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void init(View itemView, News data) {

        ImageView iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
        TextView tv_news_title = itemView.findViewById(R.id.tv_news_title);
        TextView tv_news_src = itemView.findViewById(R.id.tv_news_src);
        TextView tv_news_date = itemView.findViewById(R.id.tv_news_date);
        TextView tv_comment_count = itemView.findViewById(R.id.tv_comment_count);

        Glide.with(context).load(data.getTitleImg())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(iv_news_pic);

        // Simplified Chinese uses getTitle, traditional Chinese uses getFtTitle, and any other
        // language falls back to getEnTitle. For example, an English setting and a French setting
        // both show getEnTitle.
        if (SupportLanguageUtil.isSimplifiedChinese()) {
            tv_news_title.setText(data.getTitle());
        } else if (SupportLanguageUtil.isTraditionalChinese()) {
            tv_news_title.setText(data.getFtTitle());
        } else {
            tv_news_title.setText(data.getEnTitle());
        }


        tv_news_src.setText(data.getSrcSource());
        tv_news_date.setText(data.getCtime());
        // String.valueOf always yields text, so the count is shown as digits rather than going to
        // a numeric setText overload.
        tv_comment_count.setText(String.valueOf(data.getComments()));
    }
}
