/*
 * Collects a jersey's details and photos and uploads them together as one multipart request. Each
 * selection row opens ChooseActivity with a type code. onActivityResult then puts the chosen id
 * into releaseIdentityBean and shows the chosen label, while each photo slot fills one of the path
 * fields through the album picker. The toolbar button calls release(), which runs checkData() to
 * validate the entries and fill in the typed fields. It then sends the bean as JSON, with the
 * photo files, to "app/jerseyIdentify/add" and closes the screen on success. releaseIdentityBean
 * and the path fields are the state these steps share, so selections made in any order are kept
 * until release() reads them.
 */
package com.jaldaza.ja.model.home.identify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.model.home.identify.bean.ReleaseIdentityBean;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.AlbumUtil;
import com.jaldaza.ja.util.GsonUtil;
import com.jaldaza.ja.util.NoDoubleClickListener;
import com.jaldaza.ja.util.ToastUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleaseIdentityActivity extends BaseActivity {
    @BindView(R.id.ly_information)
    LinearLayout lyInformation;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rly_team)
    RelativeLayout rlyTeam;
    @BindView(R.id.rly_player)
    RelativeLayout rlyPlayer;
    @BindView(R.id.rly_level)
    RelativeLayout rlyLevel;
    @BindView(R.id.rly_num)
    RelativeLayout rlyNum;
    @BindView(R.id.rly_season)
    RelativeLayout rlySeason;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.right_btns)
    FrameLayout rightBtns;
    @BindView(R.id.tv_add_1)
    TextView tvAdd1;
    @BindView(R.id.layout_add_1)
    RelativeLayout layoutAdd1;
    @BindView(R.id.ja_1)
    ImageView ja1;
    @BindView(R.id.tv_add_2)
    TextView tvAdd2;
    @BindView(R.id.layout_add_2)
    RelativeLayout layoutAdd2;
    @BindView(R.id.ja_2)
    ImageView ja2;
    @BindView(R.id.tv_add_3)
    TextView tvAdd3;
    @BindView(R.id.layout_add_3)
    RelativeLayout layoutAdd3;
    @BindView(R.id.ja_3)
    ImageView ja3;
    @BindView(R.id.tv_add_4)
    TextView tvAdd4;
    @BindView(R.id.layout_add_4)
    RelativeLayout layoutAdd4;
    @BindView(R.id.ja_4)
    ImageView ja4;
    @BindView(R.id.tv_add_5)
    TextView tvAdd5;
    @BindView(R.id.layout_add_5)
    RelativeLayout layoutAdd5;
    @BindView(R.id.ja_5)
    ImageView ja5;
    @BindView(R.id.tv_add_6)
    TextView tvAdd6;
    @BindView(R.id.layout_add_6)
    RelativeLayout layoutAdd6;
    @BindView(R.id.ja_6)
    ImageView ja6;
    @BindView(R.id.tv_add_7)
    TextView tvAdd7;
    @BindView(R.id.layout_add_7)
    RelativeLayout layoutAdd7;
    @BindView(R.id.ja_7)
    ImageView ja7;
    @BindView(R.id.tv_add_8)
    TextView tvAdd8;
    @BindView(R.id.layout_add_8)
    RelativeLayout layoutAdd8;
    @BindView(R.id.ja_8)
    ImageView ja8;
    @BindView(R.id.tv_btn2_bg)
    TextView tvBtn2Bg;
    @BindView(R.id.iv_btn3)
    ImageView ivBtn3;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.et_num)
    EditText etNum;



    /**
     * Each path stays null until the album callback for its slot in onViewClicked stores the
     * picked file. checkData treats null as "not uploaded", and release sends the paths in the
     * order declared here.
     */
    String jerseyFrontPath;//球衣前侧
    String jerseyBackPath;//球衣后侧
    String innerFrontPath;//球衣内标前侧
    String innerBackPath;//球衣内标后侧

    /**
     * The logo detail, outer label and inner label paths are required in the same way.
     * certificatePath is the one optional photo: checkData never checks it, and release adds it
     * only when it is set.
     */
    String logoDetailPath;//品牌Logo细节
    String outerLabelPath;//球衣外标
    String innerLabelPath;//球衣内标
    String certificatePath;//证书


    /**
     * Holds the ids chosen in ChooseActivity (team, level, season, certificate, size), which
     * onActivityResult sets, plus the player name and jersey number, which checkData sets. An id
     * of 0 means nothing has been chosen yet. The whole bean is serialized to JSON as the request
     * data.
     */
    ReleaseIdentityBean releaseIdentityBean = new ReleaseIdentityBean();//识别信息
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_player)
    EditText tvPlayer;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.ly_type)
    LinearLayout lyType;
    @BindView(R.id.ly_size)
    LinearLayout lySize;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release43;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The listener given for the right toolbar button calls release(), which is the only path
        // to the upload.
        initToolBar(ivBack, true, 0, tvPageTitle, "", tvBtn2Bg, new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                release();
            }
        });
        String authentication = getString(R.string.attention);
        String agreement = getString(R.string.authentication_agreement);
        SpannableString spannableString = new SpannableString(getString(R.string.attention));
        // The agreement text is looked up inside the attention text so that only that substring
        // becomes a link. R.string.attention must contain R.string.authentication_agreement in
        // every locale, since a missing match gives -1 and setSpan rejects a negative start.
        int i = authentication.indexOf(agreement);

        // Tapping the linked part shows the please_wait toast and opens nothing else.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {


                ToastUtil.show(ReleaseIdentityActivity.this
                        .getString(R.string.please_wait));
            }
        }, i, i + agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Colours the same range, [i, i + agreement.length()), in blue4 so the clickable part is
        // visible.
        spannableString.setSpan(new ForegroundColorSpan(getResources()
                .getColor(R.color.blue4)), i, i + agreement.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, and
        // the link would not react.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One handler serves all the listed views. A view id in the annotation with no matching case
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.rly_team, R.id.rly_player, R.id.rly_level, R.id.rly_num, R.id.rly_season, R.id.ja_1, R.id.ja_2,
            R.id.ja_3, R.id.ja_4, R.id.ja_5, R.id.ja_6, R.id.ja_7, R.id.ja_8, R.id.ly_size, R.id.ly_type, R.id.tv_agreement})
    public void onViewClicked(View view) {
        // The intent is built on every click but started only in the selection cases. The "type"
        // extra tells ChooseActivity which list to show and equals the request code, which
        // onActivityResult compares against both requestCode and resultCode.
        Intent intent = new Intent(activity, ChooseActivity.class);

        switch (view.getId()) {
            case R.id.rly_team://球队选择
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
            // The player value sent to the server is read from the tvPlayer text in checkData, not
            // from a result for this request.
            case R.id.rly_player://球员
                intent.putExtra("type", 2);
                startActivityForResult(intent, 2);

                break;
            case R.id.rly_level://球衣等级
                intent.putExtra("type", 3);
                startActivityForResult(intent, 3);
                break;
            case R.id.rly_season://赛季选择
                intent.putExtra("type", 4);
                startActivityForResult(intent, 4);
                break;
            case R.id.ly_type://识别证书
                intent.putExtra("type", 5);
                startActivityForResult(intent, 5);
                break;
            case R.id.ly_size://尺码
                intent.putExtra("type", 6);
                startActivityForResult(intent, 6);
                break;

            // Each photo slot opens the single-image album picker. Its callback stores the file
            // path in the matching field, shows a preview with Glide and hides the slot's "add"
            // label. Picking again for the same slot replaces the earlier path.
            case R.id.ja_1:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        jerseyFrontPath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja1);
                        tvAdd1.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.ja_2:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        jerseyBackPath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja2);
                        tvAdd2.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.ja_3:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        innerFrontPath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja3);
                        tvAdd3.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.ja_4:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        innerBackPath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja4);
                        tvAdd4.setVisibility(View.GONE);

                    }
                });
                break;
            case R.id.ja_5:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        logoDetailPath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja5);
                        tvAdd5.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.ja_6:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        outerLabelPath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja6);
                        tvAdd6.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.ja_7:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        innerLabelPath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja7);
                        tvAdd7.setVisibility(View.GONE);
                    }
                });
                break;
            // Slot 8 fills certificatePath, the only photo that release can go without.
            case R.id.ja_8:
                AlbumUtil.showSingle(activity, new AlbumUtil.SingleCallback() {
                    @Override
                    public void onResult(File file) {
                        certificatePath = file.getPath();
                        Glide.with(activity).load(file.getPath()).into(ja8);
                        tvAdd8.setVisibility(View.GONE);
                    }
                });
                break;
        }


    }

    /**
     * 球样发布
     */
    private void release() {

        // Nothing is sent unless checkData passes. checkData also writes the player and jersey
        // number into the bean, so it must run before the bean is serialized below.
        if (!checkData()) return;

        // fileParts holds the multipart field names and fileNames holds the local paths. Both
        // lists are built in the same order, so entry n of one belongs with entry n of the other.
        List<String> fileParts = new ArrayList<>();
        fileParts.add("jerseyFrontImg");//球衣前侧
        fileParts.add("jerseyBackImg");//球衣后侧
        fileParts.add("internalFrontImg");//球衣内标前侧
        fileParts.add("internalBackImg");//球衣内标后侧
        fileParts.add("logoDetailsImg");//logo细节图
        fileParts.add("outerLabelImg");//球衣外标签
        fileParts.add("internalLabelImg");//球衣内标签
        // Without a certificate both lists have 7 entries; with one they have 8, and the
        // certificate comes last in each list, which keeps the pairs aligned.
        if (certificatePath != null) {//证书照可能为空，做单独处理
            fileParts.add("certificateFrontImg");//证书
        }


        List<String> fileNames = new ArrayList<>();
        fileNames.add(jerseyFrontPath);//球衣前侧
        fileNames.add(jerseyBackPath);//球衣后侧
        fileNames.add(innerFrontPath);//球衣内标前侧
        fileNames.add(innerBackPath);//球衣内标后侧
        fileNames.add(logoDetailPath);//logo细节图
        fileNames.add(outerLabelPath);//球衣外标签
        fileNames.add(innerLabelPath);//球衣内标签
        if (certificatePath != null) {//证书照可能为空，做单独处理
            fileNames.add(certificatePath);//证书
        }

        // The progress dialog opened here is closed in both onSuccess and onError, so every
        // finished request hides it.
        showProgressDialog();
        RetrofitUtil.url("app/jerseyIdentify/add")
                .data(GsonUtil.toJson(releaseIdentityBean))
                .uploadMore(fileParts, fileNames).launch(new DefaultRequestCallbackImpl() {
            @Override
            public void onSuccess(Object data) {
                // On success the dialog is dismissed, a publish_success toast is shown and the
                // activity finishes, which drops all entered data.
                dismiss();
                ToastUtil.show(getResources().getString(R.string.publish_success));
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                // The inherited error handling runs first and then the dialog is dismissed. The
                // screen stays open with every selection and path kept, so tapping the button
                // again resends the same data.
                super.onError(code, msg);
                dismiss();
            }
        });

    }

    /**
     * 数据效验
     */
    private boolean checkData() {
        // The checks run in screen order and stop at the first gap, showing its toast. For
        // example, with team and player set but levelId still 0, only please_choose_jersey_level
        // is shown and nothing after it is checked.
        if (releaseIdentityBean.getTeamId() == 0) {
            ToastUtil.show(getString(R.string.please_choose_team));
            return false;
        }

        // The text is trimmed so that a name made only of spaces counts as empty.
        String playNameStr = tvPlayer.getText().toString().trim();
        if (TextUtils.isEmpty(playNameStr)) {
            ToastUtil.show(getString(R.string.please_choose_player));
            return false;
        }
        // The name is written into the bean before the later checks run, so it stays set even if a
        // later check fails; the next release overwrites it.
        releaseIdentityBean.setPlayer(playNameStr);
        if (releaseIdentityBean.getLevelId() == 0) {
            ToastUtil.show(getString(R.string.please_choose_jersey_level));
            return false;
        }

        /*球衣号码*/
        if (TextUtils.isEmpty(etNum.getText().toString())) {
            ToastUtil.show(getString(R.string.please_input_jersey_no));
            return false;
        }
        // The jersey number must parse as a whole number, e.g. "23" becomes 23; anything else
        // asks for the number again.
        try {
            releaseIdentityBean.setJerseyNo(Integer.valueOf(etNum.getText().toString().trim()));
        } catch (NumberFormatException e) {
            // This branch also catches input made only of spaces, which passes the untrimmed
            // isEmpty test but trims to "". It also catches values beyond int range, such as
            // "99999999999".
            ToastUtil.show(getString(R.string.please_input_jersey_no));
            return false;
        }


        if (releaseIdentityBean.getSeasonId() == 0) {
            ToastUtil.show(getString(R.string.please_choose_season));
            return false;
        }
        // A null path means the slot was never filled. The seven required photos are checked in
        // slot order 1 to 7, so the toast always names the first missing one.
        if (jerseyFrontPath == null) {
            ToastUtil.show(getString(R.string.please_upload_jersey_front));
            return false;
        }
        if (jerseyBackPath == null) {
            ToastUtil.show(getString(R.string.please_upload_jersey_back));
            return false;
        }
        if (innerFrontPath == null) {
            ToastUtil.show(getString(R.string.please_upload_jersey_inner_front));
            return false;
        }
        if (innerBackPath == null) {
            ToastUtil.show(getString(R.string.please_upload_jersey_inner_back));
            return false;
        }
        if (logoDetailPath == null) {
            ToastUtil.show(getString(R.string.please_upload_jersey_logo_detail));
            return false;
        }
        if (outerLabelPath == null) {
            ToastUtil.show(getString(R.string.please_upload_jersey_outer_lable));
            return false;
        }
        if (innerLabelPath == null) {
            ToastUtil.show(getString(R.string.please_upload_jersey_inner_lable));
            return false;
        }

        // The size and certificate ids come from ChooseActivity types 6 and 5, and 0 means not
        // chosen. A certificate record is required here even though its photo is optional.
        if (releaseIdentityBean.getSizeId() == 0) {
            ToastUtil.show(getString(R.string.please_choose_size));
            return false;
        }
        //识别证书
        if (releaseIdentityBean.getCertificateId() == 0) {
            ToastUtil.show(getString(R.string.please_choose_certificate));
            return false;
        }


        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Each branch needs requestCode and resultCode to be equal. Any other result, such as
        // RESULT_CANCELED (0) after pressing back, leaves the labels and the bean unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == 1) {
            // The chosen item comes back as JSON in an extra whose key depends on the type: TEAMS,
            // LEVEL, SEASON, BOOK or SIZE. It is parsed into the matching bean class.
            String json = data.getStringExtra("TEAMS");
            Team team = GsonUtil.fromJson(json, Team.class);
            // The team label follows the app language: simplified Chinese shows the CN name,
            // traditional Chinese the HK name, and any other language the English name. Only the
            // id goes into the bean.
            if (SupportLanguageUtil.isSimplifiedChinese()) {
                tvTeam.setText(team.getGroupCnName());
            } else if (SupportLanguageUtil.isTraditionalChinese()) {
                tvTeam.setText(team.getGroupHkName());
            } else {
                tvTeam.setText(team.getGroupEnName());
            }
            releaseIdentityBean.setTeamId(team.getId());

        }

        // The level's text fills tvLevel, and its id becomes levelId, which checkData requires to
        // be non-zero.
        if (requestCode == 3 && resultCode == 3) {
            String json = data.getStringExtra("LEVEL");
            LoginDictionary.LevelList levelList =
                    GsonUtil.fromJson(json, LoginDictionary.LevelList.class);
            tvLevel.setText(levelList.getLevel());
            releaseIdentityBean.setLevelId(levelList.getId());


        }
        // The season's text fills tvSeason, and its id becomes seasonId.
        if (requestCode == 4 && resultCode == 4) {
            String json = data.getStringExtra("SEASON");
            LoginDictionary.DictionarySeasonList dictionarySeasonList =
                    GsonUtil.fromJson(json, LoginDictionary.DictionarySeasonList.class);
            tvSeason.setText(dictionarySeasonList.getSeason());
            releaseIdentityBean.setSeasonId(dictionarySeasonList.getId());

        }

        // The certificate record is shown in tvBook, and its id becomes certificateId, which
        // checkData checks last.
        if (requestCode == 5 && resultCode == 5) {
            String json = data.getStringExtra("BOOK");
            LoginDictionary.DictionaryCertificateList dictionaryCertificateList =
                    GsonUtil.fromJson(json, LoginDictionary.DictionaryCertificateList.class);
            tvBook.setText(dictionaryCertificateList.getCertificate());

            releaseIdentityBean.setCertificateId(dictionaryCertificateList.getId());

        }


        // The size's text fills tvSize, and its id becomes sizeId.
        if (requestCode == 6 && resultCode == 6) {
            String json = data.getStringExtra("SIZE");
            LoginDictionary.DictionarySize dictionarySize =
                    GsonUtil.fromJson(json, LoginDictionary.DictionarySize.class);
            tvSize.setText(dictionarySize.getSize());
            releaseIdentityBean.setSizeId(dictionarySize.getId());


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up each @BindView id in the activity's content view and wires the
        // click ids to onViewClicked, so it needs that view to be in place when it runs.
        ButterKnife.bind(this);

    }
}
