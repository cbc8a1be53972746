/*
 * Drives a form that submits a jersey museum entry. The user picks up to nine photos, chooses
 * season, team, player, level and certificate on a chooser screen, types a jersey number and a
 * title, then publishes from the toolbar action. Each chooser row starts ChooseActivity with a
 * type code that is also the request code. onActivityResult parses the returned JSON, shows a
 * label in the current language and stores the numeric id. publish validates the form through
 * checkData, then sends the collected ids and text along with the photo paths; paths and keys are
 * parallel lists kept in step by the photo callbacks.
 */
package com.jaldaza.ja.model.home.jalibrary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.PhotoAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.Team;
import com.jaldaza.ja.model.home.identify.activity.ChooseActivity;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.AlbumUtil;
import com.jaldaza.ja.util.GsonUtil;
import com.jaldaza.ja.util.NoDoubleClickListener;
import com.jaldaza.ja.util.ToastUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;
import com.jaldaza.ja.view.NoScrollGridView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class JaLibraryPublishActivity extends BaseActivity {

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
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;

    @BindView(R.id.gv)
    NoScrollGridView gv;
    @BindView(R.id.tv_season_id)
    TextView tvSeasonId;
    @BindView(R.id.layout_season_id)
    RelativeLayout layoutSeasonId;
    @BindView(R.id.tv_team_id)
    TextView tvTeamId;
    @BindView(R.id.layout_team_id)
    RelativeLayout layoutTeamId;
    @BindView(R.id.tv_player_id)
    TextView tvPlayerId;
    @BindView(R.id.layout_player_id)
    RelativeLayout layoutPlayerId;
    @BindView(R.id.tv_level_id)
    TextView tvLevelId;
    @BindView(R.id.layout_level_id)
    RelativeLayout layoutLevelId;
    @BindView(R.id.tv_jersey_no)
    EditText tvJerseyNo;
    @BindView(R.id.layout_jersey_no)
    RelativeLayout layoutJerseyNo;
    @BindView(R.id.dividerLine)
    View dividerLine;
    @BindView(R.id.tv_certificate_id)
    TextView tvCertificateId;
    @BindView(R.id.layout_certificate_id)
    RelativeLayout layoutCertificateId;
    @BindView(R.id.tv_title)
    EditText tvTitle;
    @BindView(R.id.et_note)
    View etNote;


    /**
     * Upload field names, one per entry in paths and always "jerseyMuseumImg"; add and delete keep
     * both lists the same length and in the same order.
     */
    List<String> keys = new ArrayList<>();
    /**
     * Local image paths, shared by reference with the PhotoAdapter, which is refreshed with
     * notifyDataSetChanged after each change and uploaded on publish.
     */
    private List<String> paths = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Maximum photo count, given to the adapter and used to limit each album pick: with 3 photos
     * already chosen, the album allows 9 - 3 = 6 more.
     */
    private int maxImg = 9;

    /**
     * These ids are set only from chooser results and stay 0 until a choice is made; checkData
     * sends these ids, not the labels shown on screen.
     */
    int seasonId;
    int teamId;
    int playerId;
    int levelId;
    String jerseyNo;
    int certificateId;

    @Override
    protected void initOnCreate(Bundle state) {
        // The toolbar's push text is the publish button, wrapped in a no-double-click listener so
        // one tap starts one submission.
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.apply_for_jersey), tvPush,
                new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        publish();
                    }
                });

        initPhoto();

    }

    /**
     * Checks the form in a fixed order: photos, season, team, player, level, jersey number,
     * certificate, title. The first empty item shows a toast and returns null, so the user sees
     * one message at a time. Selections are tested through their displayed labels, which are
     * filled only when onActivityResult also stores the matching id.
     */
    private String checkData() {
        String seasonId = tvSeasonId.getText().toString();
        String teamId = tvTeamId.getText().toString();
        String playerId = tvPlayerId.getText().toString();
        String levelId = tvLevelId.getText().toString();
        String certificateId = tvCertificateId.getText().toString();
        String jerseyNo = tvJerseyNo.getText().toString();
        String title = tvTitle.getText().toString();


        if (paths.isEmpty()) {
            ToastUtil.show("请上传图片");
            return null;
        }

        if (TextUtils.isEmpty(seasonId)) {
            ToastUtil.show("请选择赛季");
            return null;
        }

        if (TextUtils.isEmpty(teamId)) {
            ToastUtil.show("请选择球队");
            return null;
        }

        if (TextUtils.isEmpty(playerId)) {
            ToastUtil.show("请选择球员");
            return null;
        }

        if (TextUtils.isEmpty(levelId)) {
            ToastUtil.show("请选择球衣级别");
            return null;
        }

        if (TextUtils.isEmpty(jerseyNo)) {
            ToastUtil.show("请输入球衣号码");
            return null;
        }

        if (TextUtils.isEmpty(certificateId)) {
            ToastUtil.show("请选择证书类别");
            return null;
        }

        if (TextUtils.isEmpty(title)) {
            ToastUtil.show("请输入标题");
            return null;
        }

        // The ids come from the fields, while jersey number and title come from the local strings
        // read above, which shadow the fields of the same names.
        return DataBuilder.getBuilder()
                .put("teamId", this.teamId)
                .put("playerId", this.playerId)
                .put("jerseyNo", jerseyNo)
                .put("seasonId", this.seasonId)
                .put("levelId", this.levelId)
                .put("certificateId", this.certificateId)
                .put("title", title)
                .build();
    }

    /**
     * 发布
     */
    private void publish() {
        // The dialog is shown before validation, so every exit path must dismiss it: the null
        // branch below, and both success and error callbacks.
        showProgressDialog();

        String data = checkData();

        if (null == data) {
            dismiss();
            return;
        }


        // The form payload goes as data, while images are attached by pairing each key with the
        // path at the same index.
        RetrofitUtil.url("app/jerseyMuseum/add")
                .data(data)
                .uploadMore(keys, paths)
                .launch(new DefaultRequestCallbackImpl() {
                    @Override
                    public void onSuccess(Object result) {
                        ToastUtil.show(getString(R.string.publish_success));
                        dismiss();
                        // Closes the form only after the server accepts it; on error the user
                        // stays with their inputs intact.
                        finish();
                    }

                    @Override
                    public void onError(int statusCode, String firstMsg) {
                        // Runs the default error handling first, then clears the progress dialog
                        // so the form can be submitted again.
                        super.onError(statusCode, firstMsg);
                        dismiss();
                    }
                });

    }

    /**
     * Connects the grid to the shared paths list and routes the adapter's add and delete requests
     * to the album picker and the list edits.
     */
    private void initPhoto() {
        photoAdapter = new PhotoAdapter(this, paths, true, maxImg);
        gv.setAdapter(photoAdapter);
        photoAdapter.setCallback(new PhotoAdapter.Callback() {
            @Override
            public void add() {
                // The remaining allowance is computed on each add, so it reflects any deletions
                // since the last pick.
                AlbumUtil.showMultiple(JaLibraryPublishActivity.this, maxImg - paths.size(), new AlbumUtil.MultipleCallback() {
                    @Override
                    public void onResult(List<String> list) {
                        paths.addAll(list);
                        // One key is appended per newly picked path, so keys stays the same length
                        // as paths.
                        for (int i = 0; i < list.size(); i++) {
                            keys.add("jerseyMuseumImg");
                        }
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // On cancel, re-enables the iv_goods view in the last grid child. With no
                        // children, getChildAt returns null and the following lookup throws, which
                        // is caught and only logged.
                        int childCount = gv.getChildCount();
                        try {
                            ViewGroup viewGroup = (ViewGroup) gv.getChildAt(childCount - 1);
                            View iv = viewGroup.findViewById(R.id.iv_goods);
                            iv.setEnabled(true);
                        } catch (Exception e) {
                            Logger.e("select photo on cancel error");
                        }
                    }
                });
            }

            @Override
            public void delete(int pos) {
                // Removes by the same index from both lists so each remaining path keeps its key.
                paths.remove(pos);
                keys.remove(pos);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * layout_title and layout_jersey_no are bound here but reach the default branch, so tapping
     * them starts nothing.
     */
    @OnClick({R.id.layout_title, R.id.layout_certificate_id, R.id.layout_jersey_no, R.id.layout_level_id, R.id.layout_player_id, R.id.layout_season_id, R.id.layout_team_id})
    public void onClick(View view) {
        Intent intent = new Intent(activity, ChooseActivity.class);
        // The type extra and the request code share one number per field (1 team, 2 player, 3
        // level, 4 season, 5 certificate), and onActivityResult matches on those same numbers.
        switch (view.getId()) {
            case R.id.layout_certificate_id:
                intent.putExtra("type", 5);
                startActivityForResult(intent, 5);
                break;
            case R.id.layout_level_id:
                intent.putExtra("type", 3);
                startActivityForResult(intent, 3);
                break;
            case R.id.layout_player_id:
                intent.putExtra("type", 2);
                startActivityForResult(intent, 2);
                break;
            case R.id.layout_season_id:
                intent.putExtra("type", 4);
                startActivityForResult(intent, 4);
                break;
            case R.id.layout_team_id:
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A branch runs only when the result code equals the request code; any other result,
        // including a cancel, leaves the field unchanged. Each branch reads its own extra key
        // holding JSON.
        if (requestCode == 1 && resultCode == 1) {
            Team team = GsonUtil.fromJson(data.getStringExtra("TEAMS"), Team.class);
            // Picks the name matching the app language: simplified Chinese, then traditional
            // Chinese, otherwise English.
            if (SupportLanguageUtil.isSimplifiedChinese()) {
                tvTeamId.setText(team.getGroupCnName());
            } else if (SupportLanguageUtil.isTraditionalChinese()) {
                tvTeamId.setText(team.getGroupHkName());
            } else {
                tvTeamId.setText(team.getGroupEnName());
            }
            // The id is stored next to the label so checkData's label test and the sent id stay
            // consistent.
            teamId = team.getId();
        } else if (requestCode == 2 && resultCode == 2) {
            LoginDictionary.PlayerList playerList = GsonUtil.fromJson(data.getStringExtra("PLAYER"), LoginDictionary.PlayerList.class);
            if (SupportLanguageUtil.isSimplifiedChinese()) {
                tvPlayerId.setText(playerList.getPlayerCnName());
            } else if (SupportLanguageUtil.isTraditionalChinese()) {
                tvPlayerId.setText(playerList.getPlayerHkName());
            } else {
                tvPlayerId.setText(playerList.getPlayerEnName());
            }
            playerId = playerList.getId();
        } else if (requestCode == 3 && resultCode == 3) {
            LoginDictionary.LevelList levelList = GsonUtil.fromJson(data.getStringExtra("LEVEL"), LoginDictionary.LevelList.class);
            tvLevelId.setText(levelList.getLevel());
            levelId = levelList.getId();
        } else if (requestCode == 4 && resultCode == 4) {
            LoginDictionary.DictionarySeasonList dictionarySeasonList = GsonUtil.fromJson(data.getStringExtra("SEASON"), LoginDictionary.DictionarySeasonList.class);
            tvSeasonId.setText(dictionarySeasonList.getSeason());
            seasonId = dictionarySeasonList.getId();
        } else if (requestCode == 5 && resultCode == 5) {
            LoginDictionary.DictionaryCertificateList certificateList = GsonUtil.fromJson(data.getStringExtra("BOOK"), LoginDictionary.DictionaryCertificateList.class);
            tvCertificateId.setText(certificateList.getCertificate());
            certificateId = certificateList.getId();
        }
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout that the base activity inflates before initOnCreate runs.
        return R.layout.activity_jalibrary_publish;
    }
}
