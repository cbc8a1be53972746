/*
 * Backs the consignment application form: a toolbar button runs checks that stop at the first
 * blank required field and show a matching toast, and eight image slots each open a single-image
 * album picker. All view fields are assigned by ApplyForConsignmentActivity_ViewBinding, whose
 * click listeners route slot taps into onClick. A picked image is loaded into the tapped slot's
 * ImageView and that slot's add label is hidden, so the picks exist only as what the views
 * display.
 */
package com.jaldaza.ja.model.home.consignmentservice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.util.AlbumUtil;
import com.jaldaza.ja.util.NoDoubleClickListener;
import com.jaldaza.ja.util.ToastUtil;

import java.io.File;
import java.util.Arrays;

public class ApplyForConsignmentActivity extends BaseActivity {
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
    @BindView(R.id.tv_plant_consignment)
    TextView tvPlantConsignment;
    @BindView(R.id.rly_consignment_type)
    RelativeLayout rlyConsignmentType;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.rly_team)
    RelativeLayout rlyTeam;
    /**
     * Declared as EditText, so the player is typed in rather than picked; checkData reads it
     * through getText like the TextView fields.
     */
    @BindView(R.id.tv_player)
    EditText tvPlayer;
    @BindView(R.id.rly_player)
    RelativeLayout rlyPlayer;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.rly_num)
    RelativeLayout rlyNum;
    @BindView(R.id.tv_certificate_type)
    TextView tvCertificateType;
    @BindView(R.id.rly_level)
    RelativeLayout rlyLevel;
    @BindView(R.id.ly_information)
    LinearLayout lyInformation;
    @BindView(R.id.line)
    View line;
    /**
     * The ja, tvAdd and layoutAdd fields pair up by their number, which lets onClick reach all
     * three of a slot from one index.
     */
    @BindView(R.id.ja_1)
    ImageView ja1;
    @BindView(R.id.tv_add_1)
    TextView tvAdd1;
    @BindView(R.id.layout_add_1)
    RelativeLayout layoutAdd1;
    @BindView(R.id.ja_2)
    ImageView ja2;
    @BindView(R.id.tv_add_2)
    TextView tvAdd2;
    @BindView(R.id.layout_add_2)
    RelativeLayout layoutAdd2;
    @BindView(R.id.ja_3)
    ImageView ja3;
    @BindView(R.id.tv_add_3)
    TextView tvAdd3;
    @BindView(R.id.layout_add_3)
    RelativeLayout layoutAdd3;
    @BindView(R.id.ja_4)
    ImageView ja4;
    @BindView(R.id.tv_add_4)
    TextView tvAdd4;
    @BindView(R.id.layout_add_4)
    RelativeLayout layoutAdd4;
    @BindView(R.id.ja_5)
    ImageView ja5;
    @BindView(R.id.tv_add_5)
    TextView tvAdd5;
    @BindView(R.id.layout_add_5)
    RelativeLayout layoutAdd5;
    @BindView(R.id.ja_6)
    ImageView ja6;
    @BindView(R.id.tv_add_6)
    TextView tvAdd6;
    @BindView(R.id.layout_add_6)
    RelativeLayout layoutAdd6;
    @BindView(R.id.ja_7)
    ImageView ja7;
    @BindView(R.id.tv_add_7)
    TextView tvAdd7;
    @BindView(R.id.layout_add_7)
    RelativeLayout layoutAdd7;
    @BindView(R.id.ja_8)
    ImageView ja8;
    @BindView(R.id.tv_add_8)
    TextView tvAdd8;
    @BindView(R.id.layout_add_8)
    RelativeLayout layoutAdd8;
    @BindView(R.id.tv_sell_start_price)
    TextView tvSellStartPrice;
    @BindView(R.id.layout_sell_start_price)
    LinearLayout layoutSellStartPrice;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.layout_accept_bargaining)
    LinearLayout layoutAcceptBargaining;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.ly_type)
    LinearLayout lyType;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_link)
    TextView tvLink;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The title is passed empty, and the listener goes with tvBtn2Bg, so that view, not
        // tvPush, is the one whose tap leads to publishConsignment.
        initToolBar(ivBack, true, 0, tvPageTitle, "", tvBtn2Bg, new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                publishConsignment();
            }
        });
    }

    /**
     * 发布寄卖
     */
    private void publishConsignment() {
        checkData();
    }


    /**
     * 校验数据
     */
    private String checkData() {
        // Fields are checked in form order and the method returns at the first blank one, so only
        // one toast shows per tap; e.g. with team and certificate both empty, only the team prompt
        // appears. trim makes a field of only spaces count as blank.
        if (TextUtils.isEmpty(tvPlantConsignment.getText().toString().trim())) {
            ToastUtil.show(getString(R.string.please_choose_consignment_type));
            return null;
        }
        if (TextUtils.isEmpty(tvTeam.getText().toString().trim())) {
            ToastUtil.show(getString(R.string.please_choose_team));
            return null;
        }
        if (TextUtils.isEmpty(tvPlayer.getText().toString().trim())) {
            ToastUtil.show(getString(R.string.please_choose_player));
            return null;
        }
        if (TextUtils.isEmpty(etNum.getText().toString().trim())) {
            ToastUtil.show(getString(R.string.please_input_jersey_no));
            return null;
        }
        if (TextUtils.isEmpty(tvCertificateType.getText().toString().trim())) {
            ToastUtil.show(getString(R.string.please_choose_certificate));
            return null;
        }
        return null;
    }

    @OnClick({R.id.layout_add_1, R.id.layout_add_2, R.id.layout_add_3, R.id.layout_add_4, R.id.layout_add_5, R.id.layout_add_6, R.id.layout_add_7, R.id.layout_add_8, R.id.tv_link})
    public void onClick(View view) {
        // The binding class passes the tapped view itself, so its id is one of those listed in the
        // annotation.
        switch (view.getId()) {
            case R.id.layout_add_1:
            case R.id.layout_add_2:
            case R.id.layout_add_3:
            case R.id.layout_add_4:
            case R.id.layout_add_5:
            case R.id.layout_add_6:
            case R.id.layout_add_7:
            case R.id.layout_add_8:
                // The tapped slot's place in the list picks its own image and "add" label.
                int slot = Arrays.asList(layoutAdd1, layoutAdd2, layoutAdd3, layoutAdd4, layoutAdd5, layoutAdd6, layoutAdd7, layoutAdd8).indexOf(view);
                // indexOf uses equals, which for views is identity, and the binding passes the
                // same instance it stored in layoutAddN; e.g. a tap on layout_add_3 gives slot 2,
                // picking ja3 and tvAdd3.
                ImageView ja = new ImageView[]{ja1, ja2, ja3, ja4, ja5, ja6, ja7, ja8}[slot];
                // ja and tvAdd are locals set once, so the callback below can capture them and
                // still write to the right slot after the picker returns.
                TextView tvAdd = new TextView[]{tvAdd1, tvAdd2, tvAdd3, tvAdd4, tvAdd5, tvAdd6, tvAdd7, tvAdd8}[slot];
                //这一句是选择单张图片
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File outfile) {
                        // The picked file is only shown in the slot's image. No field keeps it, so
                        // nothing here can read it back at submit time.
                        Glide.with(activity).load(outfile).into(ja);
                        // With the label gone only the image remains; picking again for the same
                        // slot loads the new file over the old one.
                        tvAdd.setVisibility(View.GONE);
                    }

                });
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // Every id the binding class requires must be in the window's view tree when it runs, or
        // its required lookups throw.
        return R.layout.activity_apply_for_consignment47;
    }
}
