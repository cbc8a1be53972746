/*
 * Screen with a title bar that takes the string from the intent extra "HTMLCONTENT" and hands it
 * to a WebView through loadUrl. The WebView is created in code and placed into the layoutWebView
 * container.
 */
package com.jaldaza.ja.model.home.identify.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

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
    @BindView(R.id.layoutWebView)
    FrameLayout layoutWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.identification_skill));
        // loadUrl treats this string as an address to load, not as markup to render.
        String htmlContent = getIntent().getStringExtra("HTMLCONTENT");
        // Built in code with this activity as context, then added into the FrameLayout that the
        // layout provides for it.
        WebView webView = new WebView(this);
        webView.loadUrl(htmlContent);
        layoutWebView.addView(webView);
    }
}
