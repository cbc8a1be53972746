/*
 * Collects a title, body text and picked photo paths, then sends them together in one upload
 * request. initOnCreate first wires the toolbar publish button and the content-length watcher,
 * then builds the photo grid. The PhotoAdapter callbacks either add picks from the album or remove
 * one entry, and each change to pathList is followed by a label refresh and notifyDataSetChanged.
 * getRelease checks the three inputs, shows a progress dialog and closes the screen once the
 * request reports success.
 */
package com.jaldaza.ja.model.home.knowledge.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.PhotoAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.AlbumUtil;
import com.jaldaza.ja.util.NoDoubleClickListener;
import com.jaldaza.ja.util.ToastUtil;
import com.jaldaza.ja.view.NoScrollGridView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识传递-发布
 * <p>
 * Screen for publishing a knowledge post: a title, up to 600 characters of content and at least
 * one of up to maxImg photos, all sent in one upload.
 */
public class ReleaseActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;

    @BindView(R.id.et_talk)
    EditText etTalk;//今日知识
    @BindView(R.id.tv_word_num)
    TextView tvWordNum;

    @BindView(R.id.gv)
    NoScrollGridView gv;
    @BindView(R.id.tv_btn2_bg)
    TextView tvBtn2Bg;
    @BindView(R.id.et_title)
    EditText etTitle;//标题
    @BindView(R.id.tv_choose_pic)
    TextView tvChoosePic;//添加图片

    /**
     * Upper limit for the content length, checked in afterTextChanged and shown by the counter
     * text.
     */
    private int maxWordNum = 600;
    private PhotoAdapter photoAdapter;

    /**
     * Paths of the chosen photos, in pick order. The same list object is handed to PhotoAdapter,
     * and it is changed here just before each notifyDataSetChanged.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Photo cap: it goes to the adapter, it limits the album picker's count and it appears in the
     * label.
     */
    private int maxImg = 9;
    private List<String> deleteList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initView();
        initPhoto();
    }

    private void initView() {
        // tvBtn2Bg serves as the publish button; its click listener runs getRelease.
        initToolBar(ivBack, true, 0, tvPageTitle, "", tvBtn2Bg, new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getRelease();
            }
        });
        // On a fresh screen pathList is empty, so the label reads "( 0 / 9 )" after the
        // add-pictures text.
        tvChoosePic.setText(getResources().getString(R.string.add_pictures) + " ( " + pathList.size() + " / " + maxImg + " ) ");
        getWordNumber();
    }

    /**
     * Despite the name, this returns nothing; it registers the watcher that drives the counter and
     * trims overflow.
     */
    private void getWordNumber() {
        etTalk.addTextChangedListener(new TextWatcher() {
            private CharSequence currentText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can compare its length against
                // maxWordNum.
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                //字数显示
                int editEnd = s.length();
                // For example, 37 typed characters show "37/600".
                tvWordNum.setText(editEnd + "/" + maxWordNum);
                selectionStart = etTalk.getSelectionStart();
                selectionEnd = etTalk.getSelectionEnd();
                // When typing pushes the length past maxWordNum, the character just before the
                // cursor is dropped; at 601 characters with the cursor at 601, the range 600..601
                // is deleted.
                if (currentText.length() > maxWordNum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // The text is set again and the cursor put back at the old end; setText fires
                    // this watcher once more, and by then the length is within maxWordNum.
                    etTalk.setText(s);
                    etTalk.setSelection(tempSelection);
                }
            }
        });
    }

    private void initPhoto() {
        photoAdapter = new PhotoAdapter(this, pathList, true, maxImg);
        gv.setAdapter(photoAdapter);
        //设置图片后 Callback 相应操作
        photoAdapter.setCallback(new PhotoAdapter.Callback() {
            @Override
            public void add() {
                // The picker is asked only for the free slots: with 3 photos chosen it may return
                // up to 9 - 3 = 6.
                AlbumUtil.showMultiple(ReleaseActivity.this, maxImg - pathList.size(), new AlbumUtil.MultipleCallback() {
                    @Override
                    public void onResult(List<String> photos) {
                        pathList.addAll(photos);
                        tvChoosePic.setText(getResources().getString(R.string.add_pictures) + " ( " + pathList.size() + " / " + maxImg + " ) ");
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                        // The last child of the grid is the cell whose image view is enabled again
                        // after the picker is cancelled. With an empty grid, getChildAt(-1) gives
                        // null and the lookup throws; the catch below only logs that.
                        int gvCount = gv.getChildCount();
                        try {
                            ViewGroup vg = (ViewGroup) gv.getChildAt(gvCount - 1);
                            ImageView iv = vg.findViewById(R.id.iv_goods);
                            iv.setEnabled(true);
                        } catch (Exception e) {
                            Logger.e("select photo on cancel error");
                        }
                    }
                });
            }

            @Override
            public void delete(int i) {
                // The path is copied into deleteList before it leaves pathList. After that, the
                // label and grid are refreshed the same way as after an add.
                deleteList.add(pathList.get(i));
                pathList.remove(i);
                tvChoosePic.setText(getResources().getString(R.string.add_pictures) + " ( " + pathList.size() + " / " + maxImg + " ) ");
                photoAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Checks run in order: title, then content, then at least one photo. The first failure shows a
     * toast and returns before the progress dialog appears, so nothing is sent.
     */
    private void getRelease() {
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            ToastUtil.show(getResources().getString(R.string.title_should_not_be_blank));
            return;
        }
        if (TextUtils.isEmpty(etTalk.getText().toString().trim())) {
            ToastUtil.show(getResources().getString(R.string.content_should_not_be_blank));
            return;
        }
        if (pathList == null || pathList.size() == 0) {
            ToastUtil.show(getString(R.string.please_upload_photo));
            return;
        }
        showProgressDialog();
        // Sends the untrimmed title and content as data and attaches every path in pathList under
        // the "knowledgeImg" name to app/knowledge/add.
        RetrofitUtil.url("app/knowledge/add").data(DataBuilder.getBuilder().put("content", etTalk.getText().toString()).
                put("title", etTitle.getText().toString()).build())
                .upload(pathList, "knowledgeImg").launch(new DefaultRequestCallbackImpl() {
            @Override
            public void onSuccess(Object data) {
                ToastUtil.show(getResources().getString(R.string.publish_success));
                // The dialog is dismissed before finish so it does not outlive the activity.
                dismiss();
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure, the default error handling runs first and then the dialog closes;
                // the screen stays open with its inputs, so publishing can be tried again.
                super.onError(errorCode, errorMsg);
                dismiss();
            }
        });
    }
}
