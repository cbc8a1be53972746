/*
 * Shows a single Knowledge entry passed in under the "knowledge" extra: its title, member name,
 * ctime, content and images. It sends no request of its own; everything comes from the object in
 * the intent. Each image URL gets a new ImageView that Glide loads and that is stacked into
 * imgLogoLayout in list order.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.ImageLogoAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.ImageLogo;
import com.jaldaza.ja.model.home.knowledge.bean.Knowledge;

import java.util.List;

public class KnowledgeDetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_btn2_bg)
    TextView tvBtn2Bg;
    @BindView(R.id.iv_btn3)
    ImageView ivBtn3;
    @BindView(R.id.right_btns)
    FrameLayout rightBtns;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.ctime)
    TextView ctime;
    @BindView(R.id.tv_news_src)
    TextView tvNewsSrc;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.imgLogoLayout)
    LinearLayout imgLogoLayout;

    private ImageLogoAdapter mAdapter;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.knowledge_details));
        // The key must match the one KnowledgeActivity and KnowledgeSearchActivity use with
        // putExtra.
        Knowledge knowledge = (Knowledge) getIntent().getSerializableExtra("knowledge");
        tvTitle.setText(knowledge.getTitle());
        tvMemberName.setText(knowledge.getMemberName());
        ctime.setText(knowledge.getCtime());
        List<ImageLogo> imgLogoList = knowledge.getImgLogList();
        // A null or empty image list adds no views at all.
        if (imgLogoList != null && imgLogoList.size() > 0) {
            for (int i = 0; i < imgLogoList.size(); i++) {
                ImageView iv = new ImageView(this);
                // FIT_XY stretches the image to the view's bounds, and adjustViewBounds lets those
                // bounds follow the image's aspect ratio.
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setAdjustViewBounds(true);
                // default_image is shown while an image loads and stays in place if the load
                // fails.
                Glide.with(this)
                        .load(imgLogoList.get(i).getImgUrl())
                        .placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image)
                        .into(iv);
                // Views are appended to the layout in the same order as the URLs in imgLogoList.
                imgLogoLayout.addView(iv);
            }
        }
        tvContent.setText(knowledge.getContent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }
}
