/*
 * Draws the audit history of one identification as a vertical timeline. Each AuditLogsBean row
 * gets its time, a status message chosen by audit status, and a dot with connecting lines whose
 * look depends on the row's position in the adapter's list. Status 4 adds an underlined result
 * with the certificate number and opens the certificate image in an Album gallery on tap. Status 5
 * adds the remark. Every bind first resets the parts that only some rows change and then applies
 * the branches, so those two steps must stay in that order.
 */
package com.jaldaza.ja.model.home.identify.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.model.home.identify.bean.DetailsBean;
import com.jaldaza.ja.util.NoDoubleClickListener;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.GalleryWrapper;

import java.util.ArrayList;
import java.util.List;

public class DetailsAdapter45 extends CommonAdapter<DetailsBean.AuditLogsBean> {
    public DetailsAdapter45(Context context, List<DetailsBean.AuditLogsBean> list, int resourceId) {
        super(context, list, resourceId);
    }

    @Override
    public void bindHolder(CommonHolder holder, DetailsBean.AuditLogsBean bean, int position) {
        TextView tvDate = holder.getView(R.id.tv_date1);
        ImageView imgFlow = holder.getView(R.id.img_flow1);
        TextView tv_news1 = holder.getView(R.id.tv_news1);
        TextView tv_news2 = holder.getView(R.id.tv_news2);
        ImageView imgLine1 = holder.getView(R.id.img_line1);
        ImageView imgLine2 = holder.getView(R.id.img_line2);
        tvDate.setText(bean.getCtime());
        // A recycled row may come from a status 4 or 5 entry: its second line and its tap on the
        // certificate go until this entry's status sets them again.
        tv_news2.setVisibility(View.GONE);
        tv_news1.setOnClickListener(null);


        // Statuses 1 to 3 change only the first line's text and color. The second line stays
        // hidden from the reset above.
        if (bean.getAuditStatus() == 1) {//未审核
            tv_news1.setTextColor(mContext.getResources().getColor(R.color.black2));
            tv_news1.setText(mContext.getResources().getString(R.string.wait_identity2));

        } else if (bean.getAuditStatus() == 2) {//鉴定中
            tv_news1.setTextColor(mContext.getResources().getColor(R.color.black2));
            tv_news1.setText(mContext.getResources().getString(R.string.identity_ing2));

        } else if (bean.getAuditStatus() == 3) {//定不了
            tv_news1.setTextColor(mContext.getResources().getColor(R.color.black2));
            tv_news1.setText(mContext.getResources().getString(R.string.cannot_identify));

        } else if (bean.getAuditStatus() == 4) {
            tv_news1.setTextColor(mContext.getResources().getColor(R.color.black2));
            String text = mContext.getResources().getString(R.string.identity_result_real);
            // The underline runs over the whole string, from 0 to its length, and marks the result
            // text that the click listener below makes tappable.
            SpannableString spanString = new SpannableString(text);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spanString.setSpan(underlineSpan, 0, text.length(), 0);
            tv_news1.setText(spanString);
            // Only statuses 4 and 5 make tv_news2 visible; every bind hides it first.
            tv_news2.setVisibility(View.VISIBLE);
            // This builds the localized label, a colon and the certificate number. A null number
            // appears as the word null through string concatenation.
            tv_news2.setText(mContext.getResources().getString(R.string.certificate_number) + ": " + bean.getCertificateNo());
            tv_news1.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // The gallery gets a one-element list holding only this entry's certificate
                    // image path. The captured bean is read when the tap happens, not when the row
                    // is bound.
                    ArrayList<String> imagePathList = new ArrayList<>();
                    imagePathList.add(bean.getCertificateImg());
                    Album.gallery(view.getContext())
                            .checkedList(imagePathList)
                            .onResult(new Action<ArrayList<String>>() {
                                @Override
                                public void onAction(@NonNull ArrayList<String> result) {

                                }
                            })
                            .onCancel(new Action<String>() {
                                @Override
                                public void onAction(@NonNull String result) {

                                }
                            })
                            .start();
                }
            });

        } else if (bean.getAuditStatus() == 5) {
            tv_news1.setTextColor(mContext.getResources().getColor(R.color.black2));
            tv_news1.setText(mContext.getResources().getString(R.string.identity_result_false));
            tv_news2.setVisibility(View.VISIBLE);
            // The remark label and the entry's remark form the second line, which this branch has
            // just made visible.
            tv_news2.setText(mContext.getResources().getString(R.string.remark) + ": " + bean.getRemark());
        }


        // A recycled row may have had a line hidden, or the first row's black, at its last position.
        imgLine1.setVisibility(View.VISIBLE);
        imgLine2.setVisibility(View.VISIBLE);
        imgLine2.setBackgroundResource(R.color.divider);
        imgFlow.setBackgroundResource(R.drawable.bg_my_idetify_gray_44);
        // A single entry is both first and last. It has no line above, a line below set to
        // INVISIBLE so it still takes space, and a black dot.
        if (mDatas.size() == 1) {
            imgLine1.setVisibility(View.GONE);
            imgLine2.setVisibility(View.INVISIBLE);
            imgFlow.setBackgroundResource(R.drawable.bg_black_round);
        } else {
            // With more entries, for example three: position 0 hides the upper line and gets a
            // black lower line and a black dot. Position 1 keeps the reset dot drawable and both
            // divider lines. Position 2 keeps its upper line and hides the lower one.
            if (position == 0) {
                imgLine1.setVisibility(View.GONE);
                imgLine2.setBackgroundResource(R.color.black);
                imgFlow.setBackgroundResource(R.drawable.bg_black_round);
            } else if (position == mDatas.size() - 1) {
                imgLine2.setVisibility(View.INVISIBLE);
            }
        }
    }
}
