/*
 * Binds identification records into rows that show the front image, certificate name,
 * identification number, creation time and a status badge. The badge's text, text color and
 * background depend on the audit status. Statuses 1 and 2 share the white-on-blue look, 3 and 5
 * share a gray look, and 4 has its own blue look. Recycling a row clears its Glide load.
 */
package com.jaldaza.ja.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.base.CommonHolder;
import com.jaldaza.ja.bean.Identify;

import java.util.List;

public class IdentifyAdapter extends CommonAdapter<Identify> {

    public IdentifyAdapter(Context context, List<Identify> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void bindHolder(CommonHolder holder, Identify data, int posi) {
        ImageView ivJerseyFrontImg = holder.getView(R.id.jerseyFrontImg);
        TextView tvCertificateName = holder.getView(R.id.certificateName);
        TextView tvCertificateStatus = holder.getView(R.id.certificateStatus);
        TextView tvIdentifyNo = holder.getView(R.id.identifyNo);
        TextView tvCtime = holder.getView(R.id.ctime);

        // No placeholder or error drawable is set for this load, unlike most image loads in these
        // adapters.
        Glide.with(mContext).load(data.getJerseyFrontImg()).into(ivJerseyFrontImg);
        tvCertificateName.setText(data.getCertificateName());
        tvIdentifyNo.setText(data.getIdentifyNo());
        tvCtime.setText(data.getCtime());

        // Each status is tested with its own if rather than an else chain. Because the values 1 to
        // 5 exclude each other, at most one branch runs. Any other status matches none, and the
        // badge's text, color and background are left untouched.
        if (data.getAuditStatus() == 1){
            tvCertificateStatus.setText(mContext.getResources().getString(R.string.wait_identity));
            tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCertificateStatus.setBackgroundResource(R.drawable.bg_my_idetify_blue_44);
        }

        if (data.getAuditStatus() == 2){
            tvCertificateStatus.setText(mContext.getResources().getString(R.string.identity_ing));
            tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            tvCertificateStatus.setBackgroundResource(R.drawable.bg_my_idetify_blue_44);
        }

        if (data.getAuditStatus() == 3){
            tvCertificateStatus.setText(mContext.getResources().getString(R.string.cannot_identify));
            tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.gray5));
            tvCertificateStatus.setBackgroundResource(R.drawable.bg_my_idetify_gray_44);
        }

        // Status 4 is the only one that pairs blue6 text with the blue2 background.
        if (data.getAuditStatus() == 4){
            tvCertificateStatus.setText(mContext.getResources().getString(R.string.real_thing));
            tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.blue6));
            tvCertificateStatus.setBackgroundResource(R.drawable.bg_my_idetify_blue2_44);
        }

        if (data.getAuditStatus() == 5){
            tvCertificateStatus.setText(mContext.getResources().getString(R.string.false_thing));
            tvCertificateStatus.setTextColor(mContext.getResources().getColor(R.color.gray5));
            tvCertificateStatus.setBackgroundResource(R.drawable.bg_my_idetify_gray_44);
        }

    }

    @Override
    public void onViewRecycled(@NonNull CommonHolder holder) {
        super.onViewRecycled(holder);
        Glide.with(mContext).clear((View) holder.getView(R.id.jerseyFrontImg));
    }
}
