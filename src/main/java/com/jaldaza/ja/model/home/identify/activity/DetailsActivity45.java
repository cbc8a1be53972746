/*
 * Shows one identification record. It reads the "IDENTITYID" extra and sends it as "id" to
 * app/jerseyIdentify/getOne. On success it fills the member, time, team, player, number and
 * certificate texts, a status label and a rounded logo. It also builds a carousel of seven jersey
 * photos and a single-column list of the record's audit log entries. initXBanner builds the
 * carousel; tapping a slide with a non-empty URL opens that image in Album's gallery viewer.
 * Auto-play starts in onResume and stops in onStop.
 */
package com.jaldaza.ja.model.home.identify.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.model.home.identify.adapter.DetailsAdapter45;
import com.jaldaza.ja.model.home.identify.bean.DetailsBean;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity45 extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.ly01)
    LinearLayout ly01;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_ctime)
    TextView tvCtime;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_audit_status)
    TextView tvAuditStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details45;
    }

    @Override
    protected void initOnCreate(Bundle savedState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.identify_details));
        // initData only starts the request; the views stay at their layout defaults until
        // afterSuccess runs.
        initData();
        initView();
    }

    private void initData() {
        // A missing extra yields 0, which is still sent as the id.
        int identityId = getIntent().getIntExtra("IDENTITYID", 0);
        RetrofitUtil.url("app/jerseyIdentify/getOne").data(DataBuilder.getBuilder()
                .put("id", identityId)
                .build()).launch(new ObjectCallbackImpl<DetailsBean>() {
            @Override
            protected void afterSuccess(DetailsBean detailsBean) {
                initXBanner(detailsBean);
                // Status codes 1 to 5 each map to one string; any other value leaves the label as
                // the layout set it. For example, status 4 shows the real_thing string.
                if (detailsBean.getAuditStatus() == 1){
                    tvAuditStatus.setText(getResources().getString(R.string.wait_identity));
                }
                if (detailsBean.getAuditStatus() == 2){
                    tvAuditStatus.setText(getResources().getString(R.string.identity_ing));
                }
                if (detailsBean.getAuditStatus() == 3){
                    tvAuditStatus.setText(getResources().getString(R.string.cannot_identify));
                }
                if (detailsBean.getAuditStatus() == 4){
                    tvAuditStatus.setText(getResources().getString(R.string.real_thing));
                }
                if (detailsBean.getAuditStatus() == 5){
                    tvAuditStatus.setText(getResources().getString(R.string.false_thing));
                }
                // The logo is center-cropped, then its corners are rounded with a radius of 23 dp
                // converted to pixels; default_image shows while loading and on failure.
                Glide.with(activity).load(detailsBean.getImgLogo()).apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(DisplayUtil.dip2px(activity, 23)))).placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image).into(imgLogo);
                tvCtime.setText(detailsBean.getCtime());
                tvMemberName.setText(detailsBean.getMemberName());
                tvTeam.setText(detailsBean.getTeam());
                tvStar.setText(detailsBean.getPlayerCnName());
                // String.valueOf turns the number into text, because setText with an int would
                // treat the value as a string resource id.
                tvNum.setText(String.valueOf(detailsBean.getJerseyNo()));
                tvBook.setText(detailsBean.getCertificateName());
                // The audit logs are copied into a new list, which the adapter then owns.
                List<DetailsBean.AuditLogsBean> auditLogs = new ArrayList<>();
                auditLogs.addAll(detailsBean.getAuditLogs());
                // A grid with a span count of 1 lays the audit entries out as a single vertical
                // column.
                rvFlow.setLayoutManager(new GridLayoutManager(activity,1));
                rvFlow.setAdapter(new DetailsAdapter45(activity,auditLogs,R.layout.item_flow45));
            }
        });
    }

    /**
     * Slide order follows this fixed sequence of seven URLs, so slide position i always refers to
     * urls.get(i); null or empty URLs still get a slide.
     */
    private void initXBanner(DetailsBean detailsBean){
        List<SimpleBannerInfo> list = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        urls.add(detailsBean.getJerseyFrontImg());
        urls.add(detailsBean.getJerseyBackImg());
        urls.add(detailsBean.getInternalFrontImg());
        urls.add(detailsBean.getInternalBackImg());
        urls.add(detailsBean.getLogoDetailsImg());
        urls.add(detailsBean.getOuterLabelImg());
        urls.add(detailsBean.getInternalLabelImg());
        for (int i = 0; i < urls.size(); i++) {
            // The anonymous class can capture only an effectively final local, so the loop index
            // is copied before use.
            int finalI = i;
            list.add(new SimpleBannerInfo() {
                @Override
                public Object getXBannerUrl() {
                    return urls.get(finalI);
                }
            });
        }
        // The list always has seven entries here, so auto-play is always enabled.
        xbanner.setAutoPlayAble(list.size() > 1);
        xbanner.setBannerData(list);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The image is taken from urls by position rather than from model; this works
                // because both lists share the same order.
                Glide.with(activity).load(urls.get(position)).placeholder(R.drawable.default_image)
                        .error(R.drawable.default_image).into((ImageView) view);
            }
        });
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                ArrayList<String> imagePathList = new ArrayList<>();
                // Tapping a slide with a null or empty URL does nothing, so the viewer never opens
                // on a blank image.
                if (urls != null && !TextUtils.isEmpty(urls.get(position))) {
                    imagePathList.add(urls.get(position));
                    // The viewer opens with just the tapped image checked; its result and cancel
                    // callbacks do nothing.
                    Album.gallery(DetailsActivity45.this).checkedList(imagePathList).onResult(new Action<ArrayList<String>>() {
                        @Override
                        public void onAction(@NonNull ArrayList<String> result) {
                        }
                    }).onCancel(new Action<String>() {
                        @Override
                        public void onAction(@NonNull String result) {
                        }
                    }).start();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-play resumes each time the screen comes back to the foreground.
        xbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-play is stopped once the screen is no longer visible.
        xbanner.stopAutoPlay();
    }

    private void initView() {
    }
}
