/*
 * Binds a phone number to the logged-in account in two steps. The user picks an area code
 * (SelectCountryCodeActivity's result lands in tvScopNo) and asks for a verification code, then
 * submits the number, code and area code. Requesting a code starts a 60-second countdown on the
 * application's shared handler, and the request button stays disabled until it ends. Both server
 * calls read the same inputs from the views at click time. Leaving by the back arrow or by a
 * successful submit opens MainActivity.
 */
package com.jaldaza.ja.model.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.JaApplication;
import com.jaldaza.ja.MainActivity;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.ToastUtil;

/**
 * 绑定手机号界面
 *
 */
public class BindPhoneActivity extends BaseActivity {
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
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.tv_scop_no)
    TextView tvScopNo;
    @BindView(R.id.et_phone_no)
    EditText etPhoneNo;
    @BindView(R.id.dividerLine1)
    View dividerLine1;
    @BindView(R.id.tv_check_code_desc)
    TextView tvCheckCodeDesc;
    @BindView(R.id.et_check_code)
    EditText etCheckCode;
    @BindView(R.id.tv_get_check_code)
    TextView tvGetCheckCode;
    @BindView(R.id.dividerLine2)
    View dividerLine2;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Built once in initOnCreate and reused for every countdown. It re-posts itself each second
     * while time remains.
     */
    private Runnable countdownTask;
    /**
     * Seconds still to show. It is reset to WAIT_TIME when a countdown ends, so the next one
     * starts full.
     */
    private int lastSeconds;
    private static final int WAIT_TIME = 60;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_bind_phone;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes to MainActivity and finishes this screen, so pressing Back
                // there does not return here.
                startActivity(new Intent(BindPhoneActivity.this,MainActivity.class));
                finish();
            }
        });
        lastSeconds = WAIT_TIME;

        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Shows the value, then decrements it. From 60 the runs show 60s, 59s, down to 0s.
                // On the run that shows 0s the counter reaches -1, which ends the countdown and
                // replaces the text at once, so about 60 seconds pass before the button works
                // again.
                tvGetCheckCode.setText((lastSeconds--) + "s");
                if(lastSeconds < 0){
                    lastSeconds = WAIT_TIME;


                    tvGetCheckCode.setText(getString(R.string.getCheckCode));
                    tvGetCheckCode.setClickable(true);
                    tvGetCheckCode.setEnabled(true);

                }else{
                    // Re-posts this same Runnable one second later. The chain stops only when the
                    // counter drops below zero or when onDestroy clears the handler.
                    JaApplication.getHandler().postDelayed(this,1000);
                }
            }
        };
    }

    @OnClick({R.id.tv_scop_no, R.id.tv_get_check_code, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_scop_no:
                getCountryCode();
                break;
            case R.id.tv_get_check_code:
                getCheckCode();
                break;
            case R.id.btn_ok:
                submit();
                break;
        }
    }

    private void getCountryCode() {
        startActivityForResult(new Intent(this, SelectCountryCodeActivity.class), 1);
    }

    private void getCheckCode() {
        String phoneNo = etPhoneNo.getText().toString().trim();
        // A number that is empty after trimming stops here with a toast. No countdown starts and
        // no request is sent.
        if(TextUtils.isEmpty(phoneNo)){
            ToastUtil.show(getString(R.string.phone_no_could_not_null));
        }else{
            //进入验证码等待获取
            JaApplication.getHandler().post(countdownTask);
            // Disabling the view right after posting the first step blocks a second tap. A second
            // tap would post a parallel chain that decrements the shared counter twice per second.
            tvGetCheckCode.setClickable(false);
            tvGetCheckCode.setEnabled(false );
            String areaCode = tvScopNo.getText().toString().trim();
            //发送获取验证码请求
            ToastUtil.show(getString(R.string.sendGetCheckCodeReqeust));
            String url = "public/getCaptcha";
            // The area code is sent as whatever tvScopNo currently displays and is not validated.
            String data = DataBuilder.getBuilder().put("mobile",phoneNo).put("areaCode",areaCode).build();
            RetrofitUtil.url(url).data(data).launch(new DefaultRequestCallbackImpl() {
                // Nothing more happens on success. The countdown started before the request and
                // runs to its end whatever the response.
                @Override
                public void onSuccess(Object object) {

                }
            });

        }
    }


    private void submit() {
        String phoneNo = etPhoneNo.getText().toString().trim();
        String checkCode = etCheckCode.getText().toString().trim();
        String areaCode = tvScopNo.getText().toString().trim();
        // Fields are checked in order, number first and then code, so only the first missing one
        // is reported. The area code is not checked.
        if(TextUtils.isEmpty(phoneNo)){
            ToastUtil.show(getString(R.string.phone_no_could_not_null));
        }else if(TextUtils.isEmpty(checkCode)) {
            ToastUtil.show(getString(R.string.check_code_could_not_null));
        }else{
            String url = "app/member/bindingMobile";
            String data = DataBuilder.getBuilder().put("mobile",phoneNo)
                                                  .put("captcha",checkCode)
                                                  .put("areaCode",areaCode)
                                                  .build();
            RetrofitUtil.url(url).data(data).launch(new DefaultRequestCallbackImpl() {
                @Override
                public void onSuccess(Object object) {
                    // MainActivity is started without finishing this screen, unlike the back
                    // arrow.
                    Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            });


        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one used in getCountryCode. Only a result code of 1 updates
        // tvScopNo, which both server calls send as areaCode.
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    String areaCode = data.getStringExtra("areaCode");
                    tvScopNo.setText(areaCode);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Passing null removes every callback and message queued on the application's handler, not
        // only countdownTask. This stops the self-posting countdown from touching this screen's
        // views after destruction.
        JaApplication.getHandler().removeCallbacksAndMessages(null);
    }
}
