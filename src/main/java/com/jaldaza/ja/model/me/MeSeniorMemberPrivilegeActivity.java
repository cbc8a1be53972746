/*
 * Shows the member-privilege page for the User passed in the "user" extra: a dark status bar and
 * toolbar, the user's avatar, nickname, level name and VIP expiry, and a two-tab pager of member
 * fragments. Tab titles come from the memberType string array and the pages from the fragments
 * array. Both are handed to MemberPagerAdapter before the TabLayout is linked to the pager.
 */
package com.jaldaza.ja.model.me;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.MemberPagerAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.User;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.StatusBarUtil;

public class MeSeniorMemberPrivilegeActivity extends BaseActivity {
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
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.layout_nick_name)
    ConstraintLayout layoutNickName;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled by findViewById in initOnCreate with the same views that are bound to tabLayout and
     * viewPager.
     */
    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private SeniorMemberFragment seniorMemberFragment;
    private VIPMemberFragment vipMemberFragment;

    /**
     * The index order fixes the page order, 0 for senior and 1 for VIP, matching titles[0] and
     * titles[1].
     */
    private Fragment[] fragments = new Fragment[2];
    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_senior_member_privilege;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The status bar colour and white icons are set only on API 23 and later; older versions
        // keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorDrakBlue));
            StatusBarUtil.setStatusBarTextImgColorWhite(this);
        }
        findViewById(R.id.layout_tool_bar).setBackgroundResource(R.color.colorDarkBlue);
        initToolBar(ivBack, true, 0,
                tvPageTitle, getString(R.string.member_privilege));
        tvPageTitle.setTextColor(Color.WHITE);
        // The extra must be present, because it is read without a check.
        User user = (User) getIntent().getSerializableExtra("user");
        // Fetches the same view as the bound imageView field, under a local name that shadows it.
        ImageView imageView = findViewById(R.id.imageView);
        Glide.with(this).load(user.getImgLogo())
                .placeholder(R.drawable.default_image)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(this, 18)))
                ).error(R.drawable.default_image).into(imageView);
        tvNickname.setText(user.getNickname());
        tvLevel.setText(user.getLevelName());
        tvEndTime.setText(user.getVipDateExpire());
        mViewPager = findViewById(R.id.view_pager);
        mTabLayout = findViewById(R.id.tab_layout);
        // The array needs at least two entries, since indexes 0 and 1 are read below.
        String[] titles = getResources().getStringArray(R.array.memberType);
        // Fixed mode splits the available width between the two tabs.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // On recreation the pager adapter finds the restored fragments by their tags, so the
        // new instances below are used only on a first start.
        seniorMemberFragment = SeniorMemberFragment.getInstance();
        vipMemberFragment = VIPMemberFragment.getInstance();
        fragments[0] = seniorMemberFragment;
        fragments[1] = vipMemberFragment;
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(titles[1]));

        MemberPagerAdapter adapter = new MemberPagerAdapter(getSupportFragmentManager(),fragments,titles);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the labels shown
        // come from the adapter, and selecting a tab moves the pager.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
