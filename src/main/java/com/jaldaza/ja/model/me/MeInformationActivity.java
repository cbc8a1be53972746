/*
 * Shows the signed-in user's profile from the User passed in the "user" extra and lets the user
 * change the photo, favourite team, favourite star and sex. The pickers run as ChooseActivity
 * results that only write into the on-screen fields. The photo picker also keeps the chosen file
 * in mFile. Tapping save reads every field back into a request, uploads either the new photo or
 * the current logo, and after success reloads the profile and posts it on EventBus. The logout row
 * clears stored login data and replaces this screen with the login screen.
 */
package com.jaldaza.ja.model.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.bean.User;
import com.jaldaza.ja.bean.UserInfoMessageEvent;
import com.jaldaza.ja.model.home.identify.activity.ChooseActivity;
import com.jaldaza.ja.model.login.LoginActivity;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.AlbumUtil;
import com.jaldaza.ja.util.CallBackListener;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.GsonUtil;
import com.jaldaza.ja.util.LoginDataManager;
import com.jaldaza.ja.util.NoDoubleClickListener;
import com.jaldaza.ja.util.ToastUtil;
import com.jaldaza.ja.view.SexFragment;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeInformationActivity extends BaseActivity implements CallBackListener<String> {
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
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.layout_photo)
    RelativeLayout layoutPhoto;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.layout_user_id)
    RelativeLayout layoutUserId;
    @BindView(R.id.tv_nick_name)
    EditText tvNickName;
    @BindView(R.id.layout_nick_name)
    RelativeLayout layoutNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.layout_sex)
    RelativeLayout layoutSex;
    @BindView(R.id.tv_love_ball_team)
    TextView tvLoveBallTeam;
    @BindView(R.id.layout_love_ball_team)
    RelativeLayout layoutLoveBallTeam;
    @BindView(R.id.tv_love_ball_star)
    TextView tvLoveBallStar;
    @BindView(R.id.layout_love_ball_star)
    RelativeLayout layoutLoveBallStar;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.layout_phone)
    RelativeLayout layoutPhone;
    @BindView(R.id.tv_email)
    EditText tvEmail;
    @BindView(R.id.layout_email)
    RelativeLayout layoutEmail;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.exit_login)
    Button exitLogin;

    /**
     * Null until a photo is picked in changePhoto; while it is null, saving sends the current logo
     * value from mUser instead of a file path.
     */
    private File mFile;
    /**
     * Comes from the "user" intent extra and must be present, because initOnCreate reads it
     * without a check. It is replaced by the server copy after each successful save, so later
     * saves use the fresh mark and logo.
     */
    private User mUser;
    /**
     * Both toast texts are resolved once at start so the network callbacks can show them directly.
     */
    String saveSuccess;
    String saveFailed;
    SexFragment mSexFragment;

    /**
     * Receives every activity result that none of the three picker branches in onActivityResult
     * handles.
     */
    UMShareAPI mUmShareAPI;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_information;
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        mUmShareAPI = UMShareAPI.get(this);
        tvPush.setText(getString(R.string.save));
        // Tapping tvPush, relabelled Save just above, runs saveMeInfo through
        // NoDoubleClickListener.
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.me_info),
                tvPush, new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        saveMeInfo();
                    }
                });
        saveSuccess = getString(R.string.saveSuccess);
        saveFailed = getString(R.string.saveFailed);
        mUser = (User) getIntent().getSerializableExtra("user");
        initImgLogo(mUser.getImgLogo());
        // tvUserId shows the user's count, and buildRequestData later sends this same text as
        // "userid".
        tvUserId.setText(String.valueOf(mUser.getCount()));
        tvNickName.setText(mUser.getNickname());
        // Only a sex value of 1 shows the man label. Any other value, such as 0 or 2, shows woman,
        // and buildRequestData would then save it as 2.
        tvSex.setText(getString(mUser.getSex() == 1 ? R.string.man : R.string.woman));
        tvLoveBallTeam.setText(mUser.getLikeTeam());
        tvLoveBallStar.setText(mUser.getLikeStar());
        tvPhone.setText(mUser.getMobile());
        tvEmail.setText(mUser.getEmail());
    }

    /**
     * Builds the request body from the current field texts and uploads it with one file under
     * "imgLogo". On success the profile is refreshed; on error only a toast appears and the edited
     * fields stay as they are.
     */
    private void saveMeInfo() {
        String data = buildRequestData();
        // A null body stops the save before the progress dialog opens, so no dismiss is needed on
        // this path.
        if (data == null) return;
        showProgressDialog();
        // The list always holds exactly one entry: the picked file's absolute path if there is
        // one, otherwise the logo string from mUser.
        List<String> uploadFileList = new ArrayList<>();
        if (mFile != null) uploadFileList.add(mFile.getAbsolutePath());
        else uploadFileList.add(mUser.getImgLogo());
        RetrofitUtil.url("app/member/editInfo").data(data).upload(uploadFileList, "imgLogo").launch(new DefaultRequestCallbackImpl() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.show(saveSuccess);
                // The progress dialog is closed in both callbacks, so it cannot stay open after
                // either outcome.
                dismiss();
                getMeInfo();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(saveFailed);
                dismiss();
            }
        });
    }

    /**
     * Every value except mark is read back from the screen and trimmed, not taken from mUser. Sex
     * becomes a number again: text equal to getString(R.string.man) gives 1, and any other text
     * gives 2.
     */
    private String buildRequestData() {
        return DataBuilder.getBuilder()
                .put("mark", mUser.getMark())
                .put("userid", tvUserId.getText().toString().trim())
                .put("nickname", tvNickName.getText().toString().trim())
                .put("sex", getString(R.string.man).equals(tvSex.getText().toString().trim()) ? 1 : 2)
                .put("likeTeam", tvLoveBallTeam.getText().toString().trim())
                .put("likeStar", tvLoveBallStar.getText().toString().trim())
                .put("mobile", tvPhone.getText().toString().trim())
                .put("email", tvEmail.getText().toString().trim())
                .build();
    }

    /**
     * Fetches the saved profile and replaces mUser with it. The fields on this screen are not
     * rewritten; listeners of the posted UserInfoMessageEvent receive the new User.
     */
    private void getMeInfo() {
        RetrofitUtil.url("app/member/getInfo").launch(new ObjectCallbackImpl<User>() {
            @Override
            protected void afterSuccess(User user) {
                mUser = user;
                // send message to show new user info
                UserInfoMessageEvent messageEvent = new UserInfoMessageEvent();
                messageEvent.setUser(user);
                EventBus.getDefault().post(messageEvent);
            }
        });
    }

    /**
     * Each picker row passes its type to ChooseActivity and uses the same number as the request
     * code. onActivityResult expects that number back as the result code too.
     */
    @OnClick({R.id.layout_photo, R.id.layout_sex, R.id.layout_love_ball_team, R.id.layout_love_ball_star,
            R.id.exit_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_photo:
                changePhoto();
                break;
            case R.id.layout_love_ball_team:
                // Request codes 1 and 2 match the team and star branches of onActivityResult.
                startActivityForResult(new Intent(activity, ChooseActivity.class).putExtra("type", 1), 1);
                break;
            case R.id.layout_love_ball_star:
                startActivityForResult(new Intent(activity, ChooseActivity.class).putExtra("type", 2), 2);
                break;
            // Sex is chosen through ChooseActivity with type and request code 7.
            case R.id.layout_sex:
                Intent intent = new Intent(activity, ChooseActivity.class);
                intent.putExtra("type", 7);
                startActivityForResult(intent, 7);
                break;
            case R.id.exit_login:
                exitLogin();
                break;
        }
    }

    private void selectSex() {
        if (mSexFragment == null) {
            mSexFragment = SexFragment.newInstance();
        }
        Bundle bundle = new Bundle();
        bundle.putString("sex", tvSex.getText().toString().trim());
        mSexFragment.setArguments(bundle);
        mSexFragment.show(getSupportFragmentManager(), "sexDialog");
        mSexFragment.setCallbackListener(this);
    }

    /**
     * Writes the text handed back by the listener into tvSex, where buildRequestData turns it into
     * 1 or 2.
     */
    @Override
    public void onCallback(String sex) {
        tvSex.setText(sex);
    }

    /**
     * The picked file is kept for the next save and previewed right away; nothing is uploaded
     * until save is tapped.
     */
    private void changePhoto() {
        AlbumUtil.showSingle(this, new AlbumUtil.SingleCallback() {
            @Override
            public void onResult(File file) {
                mFile = file;
                initImgLogo(file.getAbsolutePath());
            }
        });
    }

    /**
     * Accepts either a local path or the stored logo string. The image is center-cropped before
     * its corners are rounded to 24dp, so the rounding applies to the cropped image. default_image
     * shows while loading and also when loading fails.
     */
    private void initImgLogo(String path) {
        Glide.with(this).load(path)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(),
                                new RoundedCorners(DisplayUtil.dip2px(this, 24)))
                )
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .into(ivPhoto);
    }

    /**
     * Signs the analytics profile out before clearing login data.
     */
    private void exitLogin() {
        MobclickAgent.onProfileSignOff();
        clearDataAndGo2LoginPage();
    }

    private void clearDataAndGo2LoginPage() {
        LoginDataManager.clearLoginData();
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing removes this screen, so Back from the login screen cannot return to the
        // signed-out profile.
        finish();
    }

    /**
     * A result is applied only when the request and result codes match the same picker: 1 and 1
     * for team, 2 and 2 for star, 7 and 7 for sex. A mismatched pair, such as a cancelled picker,
     * falls through to the share SDK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择的球队回调：
        if (requestCode == 1 && resultCode == 1) {
            // The team arrives as JSON under "TEAMS", and only its getGroupCnName value is shown
            // and later saved.
            String teamJson = data.getStringExtra("TEAMS");
            Team team = GsonUtil.fromJson(teamJson, Team.class);
            tvLoveBallTeam.setText(team.getGroupCnName());
        }
        // 选择的球星回调：
        else if (requestCode == 2 && resultCode == 2) {
            // The star arrives as JSON under "PLAYER" and is parsed as a
            // LoginDictionary.PlayerList; only getPlayerCnName is kept.
            String playerJson = data.getStringExtra("PLAYER");
            LoginDictionary.PlayerList playerList = GsonUtil.fromJson(playerJson, LoginDictionary.PlayerList.class);
            tvLoveBallStar.setText(playerList.getPlayerCnName());
        } else if (requestCode == 7 && resultCode == 7) {
            String sex = data.getStringExtra("sex");
            tvSex.setText(sex);
        } else {
            mUmShareAPI.onActivityResult(requestCode, resultCode, data);

        }
    }
}
