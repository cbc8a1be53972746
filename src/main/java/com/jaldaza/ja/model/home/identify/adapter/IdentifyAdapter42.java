/*
 * Shows IdentifyBean items as rows with a picture, loaded by Glide from the title image, and a
 * name in the current language. Glide requests are tied to the row's image view. onViewRecycled
 * clears them, so a reused row does not keep, or later receive, another item's picture.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.model.home.identify.bean.IdentifyBean;
import com.jaldaza.ja.util.language.SupportLanguageUtil;

import java.util.List;

public class IdentifyAdapter42 extends CommonAdapter<IdentifyBean> {

    public IdentifyAdapter42(Context context, List<IdentifyBean> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    public void bindHolder(CommonHolder holder, IdentifyBean bean, int position) {
        ImageView imgPic = holder.getView(R.id.img_pic);
        TextView tvCourse = holder.getView(R.id.tv_course);
        Glide.with(mContext).load(bean.getTitleImg()).into(imgPic);

        // Simplified Chinese uses the Cn name, Traditional Chinese the Ft name, and any other
        // language the En name.
        if (SupportLanguageUtil.isSimplifiedChinese()) {
            tvCourse.setText(bean.getCnName());
        } else if (SupportLanguageUtil.isTraditionalChinese()) {
            tvCourse.setText(bean.getFtName());
        } else {
            tvCourse.setText(bean.getEnName());
        }
    }

    @Override
    public void onViewRecycled(@NonNull CommonHolder holder) {
        super.onViewRecycled(holder);
        Glide.with(mContext).clear((View) holder.getView(R.id.img_pic));
    }
}
