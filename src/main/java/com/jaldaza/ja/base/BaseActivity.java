/*
 * Base for the app's activities. On API 23 and above, onCreate makes the status bar transparent
 * with dark icons. It then registers the activity with ActivityUtil, makes it the static net
 * listener, sets the layout, binds views with ButterKnife and creates RxPermissions. Only after
 * all that does it call initOnCreate, so subclasses can use bound views and permission helpers
 * there. The class also handles permission requests with rationale and settings dialogs, sets up
 * toolbars, hides the keyboard on taps outside an EditText, and keeps one reusable progress
 * dialog. onDestroy undoes the registration, the binding and the dialog.
 */
package com.jaldaza.ja.base;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jaldaza.ja.R;
import com.jaldaza.ja.util.ActivityUtil;
import com.jaldaza.ja.util.PermissionPageUtils;
import com.jaldaza.ja.util.StatusBarUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements NetBroadcastReceiver.NetChangeListener {
    /**
     * Set to this in onCreate. The dialog and toolbar callbacks check it for null before use.
     */
    protected BaseActivity activity;
    /**
     * Static, so one listener serves the whole app. Each onCreate overwrites it with the newest
     * activity, and any activity's onDestroy sets it back to null.
     */
    public static NetBroadcastReceiver.NetChangeListener netEvent;
    private Unbinder unbinder;
    private RxPermissions rxPermissions;


    protected abstract void initOnCreate(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏为透明色
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
            StatusBarUtil.setStatusBarTextImgColorBlack(this);
        }
        ActivityUtil.getInstance().addActivity(this);
        netEvent = this;
        activity = this;
        // The layout must be set before ButterKnife.bind, because binding looks up views in the
        // content view.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        // Created before initOnCreate so subclasses can request permissions during setup.
        rxPermissions = new RxPermissions(this);
        initOnCreate(savedInstanceState);

    }

    /**
     * Does nothing by default; subclasses override it to react to connectivity changes.
     */
    @Override
    public void onNetChange(boolean connected) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics session; it is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The static listener and the ActivityUtil entry are cleared first. Unbinding comes after
        // super.onDestroy. The progress dialog is dismissed so it does not outlive the activity's
        // window.
        netEvent = null;
        ActivityUtil.getInstance().removeActivity(this);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * 选择未授权的权限数组
     *
     * @param permissions 要授权的所有权限数据
     */
    protected String[] getUngrandtedPermissions(String... permissions) {
        // Keeps only permissions RxPermissions does not report as granted, in their original
        // order. For example, asking about camera and storage when camera is granted returns just
        // storage. If all are granted, it returns an empty array.
        List<String> strings = new ArrayList<>();
        for (String s : permissions) {
            //仍未获取的权限
            if (!rxPermissions.isGranted(s)) {
                strings.add(s);
            }
        }
        return strings.toArray(new String[strings.size()]);//new String[仍未被授权的权限数量]
    }


    /**
     * 判断是否要显示拒绝权限的原因
     *
     * @param permissionName 规定申请的权限
     */
    protected void requestOnePermission(String permissionReason, String permissionName) {
        // If the permission is granted, afterGranted runs. If it is denied, the rationale is
        // checked. The settings dialog with permissionReason appears only when the rationale is
        // false, which after a denial means the system will no longer ask. When the rationale is
        // true, nothing more happens.
        rxPermissions.request(permissionName)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            afterGranted();//在这里书写全部授权后要做的事情
                        } else {
                            if (null != activity) {
                                rxPermissions.shouldShowRequestPermissionRationale(activity, permissionName)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                if (!aBoolean) {
                                                    goSettingsPage(permissionReason);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });
    }


    /**
     * 申请多个权限后的权限处理
     *
     * @param permissions 所有要申请的权限
     */
    protected void requestMorePermission(String permissionReason, String... permissions) {
        // requestEachCombined emits one Permission covering all the names. It is granted only when
        // every one is granted. A denial leads either to the reason dialog, which asks again, or
        // to the settings dialog.
        rxPermissions.requestEachCombined(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            //全部授权返回true
                            afterGranted();//在这里书写全部授权后要做的事情
                        } else {
                            //第一次申请的时候用这个判断：这个流程的目录是我们在弹出获取授权的弹窗时，用户点了拒绝获取授权，我们去弹窗告诉用户不授权功能缺失问题。
                            if (permission.shouldShowRequestPermissionRationale) {
                                showRequestPermissionReason(permissionReason, permissions);
                                //下面这个判断的流程是 当上面的方法实现后，在用户第二次点击该功能使用时，如果权限没有获取，那么我们获取权限的同时会再次弹窗要求授权，
                                // 这个时候用户勾选了不再提示，并点了拒绝授权，这个时候我们在弹框失败，
                                // 我们这个时候的做法就是弹窗告诉用户没办法授权啦，这样必须去系统的设置页手动开启权限呢，想用功能必须授权啦
                            } else {//用户勾选了不再提示后我们的一个提醒提示
                                goSettingsPage(permissionReason);
                            }
                        }
                    }
                });
    }


    /**
     * The dialog cannot be cancelled. Its button asks again only for the permissions still
     * missing. A further denial with the rationale still true comes back to this dialog.
     */
    protected void showRequestPermissionReason(String permissionReason, String... permissions) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.goAgree))
                .setMessage(getString(R.string.pleaseGivePermissionsForUse))
                .setPositiveButton(getString(R.string.goAgree), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestMorePermission(permissionReason, getUngrandtedPermissions(permissions));
                        dialog.dismiss();
                    }
                }).setCancelable(false)
                .show();
    }


    /**
     * Shows permissionReason as the message. The button opens the system permission page through
     * PermissionPageUtils and cannot be dismissed otherwise.
     */
    protected void goSettingsPage(String permissionReason) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.goSettings))
                .setMessage(permissionReason)
                .setPositiveButton(getString(R.string.goSettings), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != activity) {
                            new PermissionPageUtils(activity).jumpPermissionPage();

                        }
                        dialog.dismiss();
                    }
                }).setCancelable(false)
                .show();
    }

    /**
     * Hook run after a full grant by either request method. It takes no arguments, so a subclass
     * that makes several requests cannot tell which one succeeded.
     */
    protected void afterGranted() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also removes the activity from ActivityUtil and finishes it before the
        // event goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityUtil.getInstance().removeActivity(this);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 方法说明： 封装了toolbar 顶部导航栏通用方法
     */
    public void initToolBar(ImageView ivLeft, boolean isLeftShow, int leftIconId, TextView tvToolbarTitle, String title, View rightNavigation, View.OnClickListener onClickListener) {
        // The method returns early only when all three views are null. If isLeftShow is true,
        // ivLeft must not be null. A leftIconId of 0 keeps the icon already in the layout.
        if (ivLeft == null && tvToolbarTitle == null && rightNavigation == null) {
            return;
        }
        if (isLeftShow) {
            ivLeft.setVisibility(View.VISIBLE);
            if (leftIconId != 0) {
                ivLeft.setImageResource(leftIconId);
            }
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != activity) {
                        activity.onBackPressed();
                    }
                }
            });
        }
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
        if (rightNavigation != null) {
            rightNavigation.setVisibility(View.VISIBLE);
            rightNavigation.setOnClickListener(onClickListener);
        }
    }

    public void initToolBar(ImageView ivLeft, boolean isLeftShow, int leftIconId, TextView tvToolbarTitle, String title) {
        initToolBar(ivLeft, isLeftShow, leftIconId, tvToolbarTitle, title, null, null);
    }

    /**
     * Passes a null title view, so only the back icon is set up.
     */
    public void initToolBar(ImageView ivLeft, boolean isLeftShow, int leftIconId) {
        initToolBar(ivLeft, isLeftShow, leftIconId, null, null, null, null);

    }

    public void initToolBar(TextView tvToolbarTitle, String title) {
        initToolBar(null, false, 0, tvToolbarTitle, title, null, null);
    }

    /**
     * 点击其他位置隐藏键盘
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, and the event is always passed on to super
        // afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds. For example, a field at left 100, top 200, 300 wide and 50 high covers x 100 to 400
     * and y 200 to 250. A tap at (50, 220) hides the keyboard; a tap at (150, 220) does not.
     * Because the checks are strict, a tap exactly on an edge counts as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token means the focused view has no window, so there is nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * dialog 进度条
     */
    private AlertDialog mAlertDialog;

    /**
     * Each call inflates a new view and replaces the old one. Calling it while the dialog is
     * showing just refreshes the text.
     */
    public void showProgressDialog() {
        if (mAlertDialog == null)
            mAlertDialog = new AlertDialog.Builder(this, R.style.CustomProgressDialog).create();
        View view = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog_view, null);
        mAlertDialog.setView(view, 0, 0, 0, 0);
        mAlertDialog.setCanceledOnTouchOutside(false);
        TextView tvTip = view.findViewById(R.id.tvTip);
        tvTip.setText(getString(R.string.loading));
        mAlertDialog.show();
    }

    /**
     * Null or empty text falls back to the loading string.
     */
    public void showProgressDialog(String text) {
        if (TextUtils.isEmpty(text)) {
            text = getString(R.string.loading);
        }
        if (mAlertDialog == null)
            mAlertDialog = new AlertDialog.Builder(this, R.style.CustomProgressDialog).create();
        View view = LayoutInflater.from(this).inflate(R.layout.custom_progress_dialog_view, null);
        mAlertDialog.setView(view, 0, 0, 0, 0);
        mAlertDialog.setCanceledOnTouchOutside(false);
        TextView tvTip = view.findViewById(R.id.tvTip);
        tvTip.setText(text);
        mAlertDialog.show();
    }

    /**
     * The dialog is dismissed and released only if it is showing. A hidden dialog is kept for
     * reuse, and onDestroy dismisses it regardless.
     */
    public void dismiss() {
        if (mAlertDialog != null) {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
                mAlertDialog = null;
            }
        }
    }
}
