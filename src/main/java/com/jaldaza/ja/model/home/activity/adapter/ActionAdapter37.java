/*
 * Fills each action row from an ActionBean through CommonAdapter's per-row bindHolder hook. The
 * first image is loaded with Glide using a centre crop and 4dp rounded corners. The name, time and
 * city are written as text. A status badge gets its text and colours from the status code, and a
 * category label is taken from the login dictionary in the current language.
 */
package com.jaldaza.ja.model.home.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.model.home.activity.bean.ActionBean;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class ActionAdapter37 extends CommonAdapter<ActionBean> {

    /**
     * Stored by setType2; MyActionActivity41 sets it to 2.
     */
    private int type2;

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public ActionAdapter37(Context mContext, List<ActionBean> mDatas, int mItemLayoutId) {
        super(mContext, mDatas, mItemLayoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, ActionBean itemBean, int position) {
        ImageView imageView = holder.getView(R.id.img_pic);
        // With no images the Glide load is skipped and the placeholder is shown, so a recycled
        // view does not keep the previous item's picture.
        if(itemBean.getImgLogs().size() != 0){
            Glide.with(holder.itemView)
                    .load(itemBean.getImgLogs().get(0).getImgUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(),new RoundedCorners(DisplayUtil.dip2px(holder.itemView.getContext(),4))))
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(imageView);
        } else {
            Glide.with(holder.itemView).clear(imageView);
            imageView.setImageResource(R.drawable.default_image);
        }

        ((TextView)holder.getView(R.id.tv_title)).setText(itemBean.getName());
        ((TextView)holder.getView(R.id.tv_date)).setText(itemBean.getSdTime());
        ((TextView)holder.getView(R.id.tv_place)).setText(itemBean.getCity());

        TextView type = holder.getView(R.id.tv_type);
        // Statuses 1, 2 and 3 each choose a text, text colour and background; 1 and 2 swap the
        // same two blue shades between text and background.
        if (itemBean.getStatus()==1){
            type.setText(holder.itemView.getResources().getString(R.string.hot_registration));
            type.setTextColor(holder.itemView.getResources().getColor(R.color.blue6));
            type.setBackgroundResource(R.color.blue3);
        }
        if (itemBean.getStatus()==2){
            type.setText(holder.itemView.getResources().getString(R.string.ongoing));
            type.setTextColor(holder.itemView.getResources().getColor(R.color.blue3));
            type.setBackgroundResource(R.color.blue6);
        }
        if (itemBean.getStatus()==3){
            type.setText(holder.itemView.getResources().getString(R.string.ended));
            type.setTextColor(holder.itemView.getResources().getColor(R.color.gray5));
            type.setBackgroundResource(R.color.gray6);
        }

        //获取多语言文字
        List<LoginDictionary.DictionaryAcTypeList> acTypeList = new ArrayList<>();
        // The dictionary list is copied and turned into one name per entry, chosen as simplified
        // Chinese, else traditional Chinese, else English.
        acTypeList.addAll(CommonDataUtil.LOGIN_DICTIONARY.getDictionaryAcTypeList());
        String[] typeNames = new String[acTypeList.size()];
        for (int i = 0; i < acTypeList.size(); i++) {
            if (SupportLanguageUtil.isSimplifiedChinese()) {
                typeNames[i] = acTypeList.get(i).getCnName();
            } else if (SupportLanguageUtil.isTraditionalChinese()) {
                typeNames[i] = acTypeList.get(i).getFtName();
            } else {
                typeNames[i] = acTypeList.get(i).getEnName();
            }
        }
        TextView under = holder.getView(R.id.tv_under);
        // Type 1 shows the dictionary name at index 1 and any other type shows the one at index 2,
        // so the dictionary must hold at least three entries.
        if (itemBean.getType() == 1){
            under.setText(typeNames[1]);
        }else {
            under.setText(typeNames[2]);

        }

    }

}
