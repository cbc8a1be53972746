/*
 * Runs the social login screen. After hiding the system bars, it requests runtime permissions and
 * shows either the QQ and WeChat entries or the Facebook entry, depending on
 * CommonDataUtil.APP_VERSION_TYPE. A tap re-checks permissions, shows a progress dialog and asks
 * UMShareAPI for the chosen platform's user info. umAuthListener then turns the returned map into
 * a server login request. Each request's success path goes through afterLogin, which stores the
 * token and routes to MainActivity or BindPhoneActivity. Server error, cancel and failed
 * authorization close the dialog instead.
 */
package com.jaldaza.ja.model.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.MainActivity;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.LoginSuccessServerInfo;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.ActivityUtil;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.SharedPreferencesUtil;
import com.jaldaza.ja.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity {



    @BindView(R.id.iv_headImgLogo)
    ImageView ivHeadImgLogo;
    @BindView(R.id.tv_slogen)
    TextView tvSlogen;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_facebook)
    ImageView ivFacebook;
    @BindView(R.id.iv_ins)
    ImageView ivIns;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.iv_twitter)
    ImageView ivTwitter;
    @BindView(R.id.tv_facebook)
    TextView tvFacebook;
    @BindView(R.id.tv_ins)
    TextView tvIns;
    @BindView(R.id.tv_twitter)
    TextView tvTwitter;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.layout_qq)
    RelativeLayout layoutQq;
    @BindView(R.id.layout_facebook)
    RelativeLayout layoutFacebook;
    @BindView(R.id.layout_ins)
    RelativeLayout layoutIns;
    @BindView(R.id.layout_twitter)
    RelativeLayout layoutTwitter;
    @BindView(R.id.layout_weixin)
    RelativeLayout layoutWeixin;


    /**
     * Obtained in initOnCreate, and every platform request in onViewClicked goes through it.
     */
    private UMShareAPI mUmShareAPI;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime=0;
    /**
     * Kept so onViewClicked can re-check the same permissions before any login attempt.
     */
    private String[] mPermissionList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        //隐藏状态栏
        View decorView = getWindow().getDecorView();
// Hide the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // The immersive sticky flag keeps the bars hidden, and a swipe only reveals them briefly.
        decorView.setSystemUiVisibility(uiOptions);
        //动态权限申请
        mUmShareAPI = UMShareAPI.get(this);
        mPermissionList = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS};
        // Requested at startup, and requested again on each tap while any permission is still
        // missing.
        requestMorePermission(getString(R.string.pleaseGivePermissionsForUse),mPermissionList);

        //版本类型为1时只显示微信和qq登录方式
        if (CommonDataUtil.APP_VERSION_TYPE == 1) {
            layoutFacebook.setVisibility(View.GONE);
            layoutIns.setVisibility(View.GONE);
            layoutTwitter.setVisibility(View.GONE);
            layoutWeixin.setVisibility(View.VISIBLE);
            layoutQq.setVisibility(View.VISIBLE);

        } else {
            layoutFacebook.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the Instagram and Twitter entries' space in the layout while hiding
            // them. GONE removes QQ and WeChat entirely.
            layoutIns.setVisibility(View.INVISIBLE);
            layoutTwitter.setVisibility(View.INVISIBLE);
            layoutWeixin.setVisibility(View.GONE);
            layoutQq.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.layout_facebook, R.id.layout_qq, R.id.layout_weixin, R.id.layout_ins, R.id.layout_twitter, R.id.tv_end_time})
    public void onViewClicked(View view) {
        String[] unGranted = getUngrandtedPermissions(mPermissionList);
        // Any ungranted permission blocks login: the request is repeated and this tap is dropped,
        // so the user must tap again after granting.
        if (unGranted != null && unGranted.length>0){
            requestMorePermission(getString(R.string.pleaseGivePermissionsForUse),mPermissionList);
            return;
        }


        // The dialog is shown before the switch, so tv_end_time, which starts no login, closes it.
        showProgressDialog();
        switch (view.getId()) {
            case R.id.layout_facebook:
                // The result arrives later in umAuthListener. The dialog stays up until a login
                // path or a failure callback dismisses it.
                mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.FACEBOOK, umAuthListener);
                break;
            case R.id.layout_qq:
                mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.layout_weixin:
                mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.layout_ins:
                mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.INSTAGRAM, umAuthListener);
                break;
            case R.id.layout_twitter:
                mUmShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.TWITTER, umAuthListener);
                break;
            case R.id.tv_end_time:
                dismiss();
                break;
        }
    }

    /**
     * 微信登录接口
     * @param accessToken
     * @param openId
     */
    private void wxLogin(String accessToken, String openId) {
        String url = "public/wxLogin";
        String data = DataBuilder.getBuilder().put("accessToken", accessToken)
                                              .put("openid", openId)
                                              .build();
        // The server replies with a LoginSuccessServerInfo. Success goes through afterLogin, which
        // also closes the dialog.
        RetrofitUtil.url(url).data(data).launch(new ObjectCallbackImpl<LoginSuccessServerInfo>() {
            @Override
            protected void afterSuccess(LoginSuccessServerInfo object) {
                afterLogin(object);
            }

            @Override
            public void onError(int code, String msg) {
                // Each login call dismisses the dialog on a server error, after the default handling.
                super.onError(code, msg);
                dismiss();
            }
        });
    }

    /**
     * qq登录接口
     * @param accessToken
     * @param openId
     */
    private void qqLogin(String accessToken, String openId,String appId) {
        String url = "public/qqLogin";
        // The QQ login also sends an app id alongside the token and openid.
        String data = DataBuilder.getBuilder().put("accessToken", accessToken)
                                              .put("openid", openId)
                                              .put("appid", appId)
                .build();
        RetrofitUtil.url(url).data(data).launch(new ObjectCallbackImpl<LoginSuccessServerInfo>() {
            @Override
            protected void afterSuccess(LoginSuccessServerInfo object) {
                afterLogin(object);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismiss();
            }
        });
    }

    private void afterLogin(LoginSuccessServerInfo object) {
        // A null body counts as a server failure: a toast and a log entry, then the dialog closes
        // with no navigation.
        if(object != null){
            CommonDataUtil.LOGIN_TOKEN = object.getToken();
            // The token goes both to the static field for this run and to preferences under
            // LOGIN_TOKEN for later launches.
            SharedPreferencesUtil.getDefaultInstance().putString("LOGIN_TOKEN", CommonDataUtil.LOGIN_TOKEN);
            dismiss();
            // A null or empty mobile on the returned user sends the user to bind a phone first;
            // otherwise the user goes straight to MainActivity. This screen is not finished on
            // either path.
            if(!TextUtils.isEmpty(object.getUser().getMobile())){
                goToMainActivity();
            }else{
                goToBindPhoneActivity();
            }

        }else{
            ToastUtil.show(getString(R.string.server_exception));
            Logger.e(getString(R.string.server_exception));
            dismiss();
            return;
        }
    }

    /**
     * facebook登录接口
     * @param accessToken
     * @param unionId
     * @param sex
     * @param imgLogo
     * @param name
     */
    private void facebookLogin(String accessToken, String unionId, int sex, String imgLogo,String name) {
        String url = "public/facebookLogin";
        // Facebook sends profile fields (uid as unionId, gender, icon URL and name) with the
        // token, while the other logins send only the token and openid.
        String data = DataBuilder.getBuilder().put("accessToken", accessToken)
                                              .put("unionId", unionId)
                                              .put("sex", sex)
                                              .put("imgLogo",imgLogo)
                                              .put("name",name)
                                              .build();
        RetrofitUtil.url(url).data(data).launch(new ObjectCallbackImpl<LoginSuccessServerInfo>() {
            @Override
            protected void afterSuccess(LoginSuccessServerInfo object) {
               afterLogin(object);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismiss();
            }
        });

    }

    private void goToBindPhoneActivity() {
        startActivity(new Intent(this, BindPhoneActivity.class));
    }

    private void goToMainActivity() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);




    }

    /**
     * Receives the authorization result for every login button. onComplete starts the server
     * login, while onError and onCancel close the dialog with a toast.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
            // A null map returns without sending a request or dismissing the dialog.
            if(data == null){
                return;
            }
            // 只记录字段名，避免令牌写入日志
            Logger.e(data.keySet().toString());
            // Only QQ, FACEBOOK and WEIXIN start a server login. Any other platform's completion
            // falls through with no request.
            switch(share_media){
                case QQ:
                    // Each case records the sign-in with the analytics agent, using the platform
                    // name and the map's openid, before the server call.
                    MobclickAgent.onProfileSignIn("QQ", data.get("openid"));
                    qqLogin(data.get("accessToken"), data.get("openid"),"YOUR_QQ_APP_ID");
                    break;
                case FACEBOOK:
                    Logger.i(data.keySet().toString());

                    String accessToken = data.get("accessToken");
                    String unionId = data.get("uid");
                    String imgLogo = data.get("iconurl");
                    String name = data.get("name");
                    String sex = data.get("gender");
                    // Gender defaults to 1 when the map has none. Otherwise the string is parsed
                    // as an integer, so "2" becomes 2.
                    int iSex = 1;
                    if(sex != null){
                        iSex = Integer.valueOf(sex);
                    }
                    MobclickAgent.onProfileSignIn("FACEBOOK", data.get("openid"));
                    facebookLogin(accessToken, unionId, iSex, imgLogo,name);

                    break;
                case WEIXIN:
                    MobclickAgent.onProfileSignIn("WEIXIN", data.get("openid"));
                    wxLogin(data.get("accessToken"), data.get("openid"));
                    break;
            }


        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismiss();
            ToastUtil.show(getString(R.string.authorizationFailure));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismiss();
            ToastUtil.show("已取消");
        }
    };


   
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
                
                // Two presses within 3000 ms exit. A press at time t shows the hint and stores t.
                // A press at t+2000 calls exit, while one at t+4000 shows the hint again and
                // restarts the window.
                if((System.currentTimeMillis()-exitTime) > 3000){
                    ToastUtil.show(getString(R.string.exitAppIfPressAgain));
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityUtil.getInstance().exit();
                }
                // Returning true consumes the back key, so Back never closes this screen directly.
                return true;
            }
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish authorization flows that return through an
        // activity result, after which it calls umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
