/*
 * Base for the app's fragments. On attach it records the host activity. onCreateView inflates
 * getFragmentLayoutId, binds views with ButterKnife into the view v, and then calls
 * initOnCreateView with that view. onDestroy clears the static net listener and unbinds. The
 * toolbar helpers use the saved activity for back navigation.
 */
package com.jaldaza.ja.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment extends Fragment implements NetBroadcastReceiver.NetChangeListener {
    protected View v;
    protected Unbinder unbinder;
    protected Activity activity;
    public static NetBroadcastReceiver.NetChangeListener netEvent;

    protected abstract int getFragmentLayoutId();

    /**
     * This runs after inflation and binding, even when no layout was inflated.
     */
    protected abstract void initOnCreateView(View view, Bundle savedInstanceState);//里面写初始化需要的view和数据等，全局规则

    /**
     * Android 6.0以下回调的该方法
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
    }

    /**
     * 单独抽离出的方法
     */
    protected void onAttachToContext(Context context) {
        // Stores getActivity() rather than the context passed in.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        int layoutId = getFragmentLayoutId();
        // A layout id of 0 skips inflation and binding. In that case unbinder stays null, and
        // initOnCreateView receives whatever v already holds, which is null on first creation.
        if (layoutId != 0) {
            v = inflater.inflate(layoutId, container, false);
            unbinder = ButterKnife.bind(this, v);
        }
        initOnCreateView(v, savedInstanceState);
        return v;
    }


    @Override
    public void onNetChange(boolean connected) {

    }

    /**
     * Unbinding happens here rather than when the view is destroyed, so the bound views stay
     * referenced until the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        netEvent = null;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 方法说明： 封装了toolbar 顶部导航栏通用方法
     */
    public void initToolBar(ImageView ivLeft, boolean isLeftShow, int leftIconId, TextView tvToolbarTitle, String title, Button rightButton, View.OnClickListener onClickListener) {
        if (ivLeft == null && tvToolbarTitle == null && rightButton == null) {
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
                    activity.onBackPressed();
                }
            });
        }
        if (tvToolbarTitle != null) {
            tvToolbarTitle.setText(title);
        }
        if (rightButton != null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setOnClickListener(onClickListener);
        }
    }

    public void initToolBar(ImageView ivLeft, boolean isLeftShow, int leftIconId, TextView tvToolbarTitle, String title) {
        initToolBar(ivLeft, isLeftShow, leftIconId, tvToolbarTitle, title, null, null);
    }

    public void initToolBar(ImageView ivLeft, boolean isLeftShow, int leftIconId) {
        initToolBar(ivLeft, isLeftShow, leftIconId, null, null, null, null);

    }

    public void initToolBar(TextView tvToolbarTitle, String title) {
        initToolBar(null, false, 0, tvToolbarTitle, title, null, null);
    }
}
