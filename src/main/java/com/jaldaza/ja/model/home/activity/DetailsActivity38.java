/*
 * Shows the details of one activity whose id arrives as the intent extra ACTIONID and is fetched
 * from app/activity/getOne when the screen is created. The response fills an image banner, the
 * title, a summary line, the time span, a status label, the prices and a web page, and copies the
 * id and entry fee into feebean. Tapping the join button posts feebean to app/order/acApply, and
 * the pay row opens CheckPayActivity39. The signed-up flag isApply is written by the load and by a
 * successful sign-up, and onResume reads it to grey out and disable the join button.
 */
package com.jaldaza.ja.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.model.home.activity.bean.ActionBean;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.DisplayUtil;
import com.jaldaza.ja.util.GsonUtil;
import com.jaldaza.ja.util.ToastUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity38 extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ly_check_pay)
    LinearLayout lyCheckPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.img_pay)
    ImageView imgPay;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.wv)
    WebView wv;

    /**
     * Sign-up request body: only the id and entry fee are copied from the loaded bean, so a tap
     * before the load answers sends whatever a fresh ActionBean holds.
     */
    ActionBean feebean = new ActionBean();
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Zero means not signed up; any other value makes the join button show Registered, turn gray
     * and stop taking clicks.
     */
    int isApply;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details38;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initView();

    }

    private void initView() {
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.action_details));
        // Falls back to 0 when the extra is absent, and that 0 is still sent as the id.
        int actionId = getIntent().getIntExtra("ACTIONID", 0);

        RetrofitUtil.url("app/activity/getOne")
                .data(DataBuilder.getBuilder().put("id", actionId).build())
                .launch(new DefaultRequestCallbackImpl() {
                    @Override
                    public void onSuccess(Object responseData) {
                        // The answer can come after the activity is destroyed and its views are
                        // cleared.
                        if (tvTitle == null) {
                            return;
                        }
                        // The callback hands over a generic object, so it is serialized to JSON
                        // and parsed again to map its fields onto ActionBean.
                        ActionBean bean = GsonUtil.fromJson(GsonUtil.toJson(responseData), ActionBean.class);

                        feebean.setId(bean.getId());
                        feebean.setEntryfee(bean.getEntryfee());

                        // The banner is filled only when there is at least one image; with none,
                        // no banner data is set.
                        if (bean.getImgLogs().size() != 0) {
                            List<SimpleBannerInfo> list = new ArrayList<>();
                            for (int i = 0; i < bean.getImgLogs().size(); i++) {
                                // A copy is made on each pass because the anonymous class can only
                                // capture an effectively final value.
                                int finalI = i;
                                list.add(new SimpleBannerInfo() {
                                    @Override
                                    public Object getXBannerUrl() {
                                        return bean.getImgLogs().get(finalI).getImgUrl();
                                    }
                                });
                            }
                            // Auto-play runs only when there is more than one image, so one image
                            // gives a still banner and two or more rotate.
                            xbanner.setAutoPlayAble(list.size() > 1);
                            xbanner.setBannerData(list);
                            xbanner.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    // Images are looked up in bean by position rather than taken
                                    // from model. Each is center-cropped with 4 dp corners
                                    // converted to pixels, and the default image shows while
                                    // loading and on failure.
                                    Glide.with(activity).load(bean.getImgLogs().get(position).getImgUrl())
                                            .apply(new RequestOptions()
                                                    .transform(new CenterCrop(), new RoundedCorners(DisplayUtil.dip2px(activity, 4)))
                                            ).placeholder(R.drawable.default_image)
                                            .error(R.drawable.default_image)
                                            .into((ImageView) view);
                                }
                            });
                            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                    // Opens the gallery with only the tapped image. The result and
                                    // cancel callbacks are empty, so nothing comes back to this
                                    // screen. The checks skip the gallery when the list, the entry
                                    // or its URL is missing.
                                    ArrayList<String> imageList = new ArrayList<>();
                                    if (bean.getImgLogs() != null
                                            && bean.getImgLogs().get(position) != null
                                            && !TextUtils.isEmpty(bean.getImgLogs().get(position).getImgUrl())) {
                                        imageList.add(bean.getImgLogs().get(position).getImgUrl());
                                        Album.gallery(DetailsActivity38.this)
                                                .checkedList(imageList)
                                                .onResult(new Action<ArrayList<String>>() {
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
                        tvTitle.setText(bean.getName());

                        // Names are built in the dictionary's order, using the simplified Chinese,
                        // traditional Chinese or English name for the current language.
                        List<LoginDictionary.DictionaryAcTypeList> acTypeLists = new ArrayList<>();
                        acTypeLists.addAll(CommonDataUtil.LOGIN_DICTIONARY.getDictionaryAcTypeList());
                        String[] typeNames = new String[acTypeLists.size()];
                        for (int i = 0; i < acTypeLists.size(); i++) {
                            if(SupportLanguageUtil.isSimplifiedChinese()){
                                typeNames[i] = acTypeLists.get(i).getCnName();
                            }else if (SupportLanguageUtil.isTraditionalChinese()) {
                                typeNames[i] = acTypeLists.get(i).getFtName();
                            } else {
                                typeNames[i] = acTypeLists.get(i).getEnName();
                            }
                        }
                        // Type 1 takes the second dictionary name and every other type takes the
                        // third, so the list needs at least three entries. With type 1, a duration
                        // of 3 and 12 sign-ups the line reads "<action_type> : <name> |
                        // <long_time>3<hours> | <Registered>12<People>".
                        if (bean.getType() == 1) {
                            tvNews.setText(getResources().getString(R.string.action_type) + " : " + typeNames[1] + " | "
                                    + getResources().getString(R.string.long_time) + bean.getLongtime() + getResources().getString(R.string.hours)
                                    + " | " + getResources().getString(R.string.Registered) + bean.getSignUpPeople() + getResources().getString(R.string.People));
                        } else {
                            tvNews.setText(getResources().getString(R.string.action_type) + " : " + typeNames[2] + " | "
                                    + getResources().getString(R.string.long_time) + bean.getLongtime() + getResources().getString(R.string.hours)
                                    + " | " + getResources().getString(R.string.Registered) + bean.getSignUpPeople() + getResources().getString(R.string.People));
                        }

                        tvTime.setText(bean.getSdTime() + " --- " + bean.getEdTime());
                        // Statuses 1, 2 and 3 map to hot registration, ongoing and ended; any
                        // other value leaves tvType2 as it was.
                        if (bean.getStatus() == 1) {
                            tvType2.setText(getResources().getString(R.string.hot_registration));
                        }
                        if (bean.getStatus() == 2) {
                            tvType2.setText(getResources().getString(R.string.ongoing));
                        }
                        if (bean.getStatus() == 3) {
                            tvType2.setText(getResources().getString(R.string.ended));
                        }
                        tvAddress.setText(bean.getAddress());
                        // The same fee is shown in two places, each prefixed with "$ ", so an
                        // entry fee of 20 shows as "$ 20".
                        tvPrice.setText("$ " + bean.getEntryfee());
                        tvPrice2.setText("$ " + bean.getEntryfee());

                        isApply = bean.getIsApply();

                        if (bean.getIsApply() != 0) {
                            tvJoin.setText(getResources().getString(R.string.Registered));
                            tvJoin.setBackgroundResource(R.color.gray2);
                            tvJoin.setClickable(false);

                        }
                        // For an ended activity the join area is hidden, and the web page with its
                        // heading is shown in its place.
                        if (bean.getStatus() == 3) {
                            tvTitle3.setVisibility(View.VISIBLE);
                            wv.setVisibility(View.VISIBLE);
                            view.setVisibility(View.GONE);
                            ly.setVisibility(View.GONE);
                            tvJoin.setVisibility(View.GONE);
                        }

                        // The page loads whatever the status, so for other statuses it loads into
                        // a view whose visibility is left as the layout sets it.
                        wv.loadUrl(bean.getHrefUrl());

                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding resolves views from the window, so the content view must be in place by now.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ly_check_pay, R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_check_pay:
                // Opens the payment screen without any extras.
                startActivity(new Intent(activity, CheckPayActivity39.class));
                break;
            case R.id.tv_join:
                // On success isApply and the button are updated as for a loaded sign-up, so the
                // join button takes no second tap.
                RetrofitUtil.url("app/order/acApply")
                        .data(GsonUtil.toJson(feebean))
                        .launch(new DefaultRequestCallbackImpl() {
                            @Override
                            public void onSuccess(Object responseData) {
                                ToastUtil.show(getResources().getString(R.string.sign_up_success));
                                isApply = 1;
                                // As with the load, the answer may come after the views are
                                // cleared, so the button is only updated while it is still bound.
                                if (tvJoin != null) {
                                    tvJoin.setText(getResources().getString(R.string.Registered));
                                    tvJoin.setBackgroundResource(R.color.gray2);
                                    tvJoin.setClickable(false);
                                }
                            }
                        });
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every return to the screen, reapplying the sign-up state from the last
        // successful load or sign-up.
        if (isApply != 0) {
            tvJoin.setText(getResources().getString(R.string.Registered));
            tvJoin.setBackgroundResource(R.color.gray2);
            tvJoin.setClickable(false);

        }
    }

    @OnClick
    public void onViewClicked() {
    }
}
