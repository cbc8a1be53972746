/*
 * Fetches the member's profile when the view is built and redraws it again from each
 * UserInfoMessageEvent. Both paths go through showUser, which keeps the latest User in mUser and
 * fills the avatar, nickname and level views. onViewClicked routes row taps: the profile and
 * member screens receive mUser and are skipped while it is null, other rows open screens with no
 * extras or show a wait toast. The fragment stays registered on the default EventBus from onCreate
 * to onDestroy.
 */
package com.jaldaza.ja.model.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseFragment;
import com.jaldaza.ja.bean.User;
import com.jaldaza.ja.bean.UserInfoMessageEvent;
import com.jaldaza.ja.model.home.activity.MyActionActivity41;
import com.jaldaza.ja.model.home.consignmentservice.ConsignmentServiceActivity;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "Me" tab: the logged-in user's avatar, nickname and level, loaded from app/member/getInfo
 * and shown again whenever MeInformationActivity posts a UserInfoMessageEvent; its rows open the
 * user's screens.
 */
public class MeFragment extends BaseFragment {
    /**
     * ButterKnife fields bound to the views of fragment_me; they hold views only once the
     * fragment's view has been bound.
     */
    @BindView(R.id.btn_set)
    ImageView btnSet;
    @BindView(R.id.btn_news)
    ImageView btnNews;
    @BindView(R.id.rly_my_package)
    RelativeLayout rlyMyPackage;
    @BindView(R.id.rly_identify)
    RelativeLayout rlyIdentify;
    @BindView(R.id.rly_want_to_buy)
    RelativeLayout rlyWantToBuy;
    @BindView(R.id.rly_my_activity)
    RelativeLayout rlyMyActivity;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.rly_bar)
    RelativeLayout rlyBar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.rly_person)
    RelativeLayout rlyPerson;
    @BindView(R.id.ly_nick_name)
    LinearLayout lyNickName;
    @BindView(R.id.btn_vip)
    Button btnVip;
    @BindView(R.id.tv_level_name)
    TextView tvLevelName;
    @BindView(R.id.rly_vip)
    RelativeLayout rlyVip;
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;
    @BindView(R.id.rly_privilege)
    RelativeLayout rlyPrivilege;
    @BindView(R.id.layout_member)
    LinearLayout layoutMember;
    @BindView(R.id.rly_bluebg)
    RelativeLayout rlyBluebg;
    @BindView(R.id.rly_sell)
    RelativeLayout rlySell;
    @BindView(R.id.rly_buy)
    RelativeLayout rlyBuy;
    @BindView(R.id.ly_sell)
    LinearLayout lySell;

    /**
     * The user last loaded; null until app/member/getInfo answers.
     */
    private User mUser;

    /**
     * Each call makes a fresh fragment with no arguments.
     */
    public static MeFragment getInstance() {
        return new MeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initOnCreateView(View view, Bundle savedInstanceState) {
        // Runs once per view creation. Only the success hook is overridden, so after a failed
        // request mUser stays null and the profile and member rows do nothing.
        RetrofitUtil.url("app/member/getInfo").launch(new ObjectCallbackImpl<User>() {
            @Override
            protected void afterSuccess(User user) {
                showUser(user);
            }
        });
    }

    /**
     * Posted by MeInformationActivity after a save, with the user as the server now holds it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoMessageEvent(UserInfoMessageEvent event) {
        // ThreadMode.MAIN makes EventBus deliver this on the UI thread, so showUser can set views
        // directly.
        showUser(event.getUser());
    }

    private void showUser(User user) {
        // Stored first so the click handlers pass on the same User that the views show.
        mUser = user;
        // The default image covers both the loading time and a failed load of the logo.
        Glide.with(imgHead).load(user.getImgLogo())
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(imgHead);
        tvNickName.setText(user.getNickname());
        tvLevelName.setText(user.getLevelName());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The avatar and the profile row open the same screen.
            case R.id.img_head:
            case R.id.rly_person:
                startWithUser(MeInformationActivity.class);
                break;
            case R.id.layout_member:
                startWithUser(MeSeniorMemberPrivilegeActivity.class);
                break;
            case R.id.rly_identify:
                // These screens take no extras, so they open even before the user has loaded.
                startActivity(new Intent(activity, MeIdentifyActivity.class));
                break;
            case R.id.rly_my_activity:
                startActivity(new Intent(activity, MyActionActivity41.class));
                break;
            case R.id.rly_sell:
                startActivity(new Intent(activity, ConsignmentServiceActivity.class));
                break;
            default:
                // btn_set, btn_news, rly_my_package, rly_want_to_buy and rly_buy have no screen yet.
                ToastUtil.show(getString(R.string.please_wait));
                break;
        }
    }

    /**
     * Opens a screen that reads the user from the Serializable extra "user"; does nothing until
     * the user is loaded.
     */
    private void startWithUser(Class<?> screen) {
        // Before the first getInfo answer there is no user to pass, so the tap is dropped with no
        // message.
        if (mUser == null) {
            return;
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra("user", mUser);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the fragment while it is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
