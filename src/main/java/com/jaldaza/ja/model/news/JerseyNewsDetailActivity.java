/*
 * Shows one news article in a WebView above a paged list of its comments, lets the user post a
 * comment or a reply, and shares the article's link. initOnCreate reads the News passed in the
 * intent, loads its page with a language index, sets up the list and its refresh callbacks, then
 * makes the first request. Every list request goes through initData, which ends the refresh or
 * load-more spinner and either replaces or extends mList. Tapping a comment sets mParentComment
 * and a prefix in the input, and answerComment checks both to choose between a reply and a
 * top-level comment.
 */
package com.jaldaza.ja.model.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.R;
import com.jaldaza.ja.adapter.CommentAdapter;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.bean.Comment;
import com.jaldaza.ja.bean.News;
import com.jaldaza.ja.bean.SmartRefreshLayoutAction;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.ObjectCallbackImpl;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.CallBackListener;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CallBackListener<Comment> so the comment adapter can hand back the comment the user
 * chose to reply to.
 */
public class JerseyNewsDetailActivity extends BaseActivity implements CallBackListener<Comment> {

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
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.btn_answer)
    TextView btnAnswer;
    @BindView(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.webViewLayout)
    RelativeLayout webViewLayout;

    /**
     * Read from the "news" extra; every request and the share link use it, so the activity cannot
     * start without that extra.
     */
    private News mNews;
    /**
     * Backing list shared with mAdapter; only a successful refresh clears it, and its last element
     * is the paging cursor.
     */
    private List<Comment> mList;
    private CommentAdapter mAdapter;

    /**
     * Request body for the first page, sent with id 0 in place of a last-seen id; built once
     * because newsId does not change.
     */
    private String mData;
    /**
     * Comment picked for a reply by onCallback; it stays set until another comment is picked.
     */
    private Comment mParentComment;
    /**
     * Prefix written into the input for a reply; answerComment matches the input against it to
     * tell a reply from a plain comment.
     */
    private String mCommentStartWords;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The click listener passed with ivBtn3 opens the share board.
        initToolBar(ivBack, true, 0, tvPageTitle, getString(R.string.detail), ivBtn3,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openShareBoard();
                    }
                });

        mNews = getIntent().getParcelableExtra("news");

        // The WebView is built here and added to webViewLayout rather than declared in the layout;
        // it fills the width and takes its content's height.
        WebView webView = new WebView(this);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        final int INDEX_ZH_CN = 1;
        final int INDEX_ZH_TW = 2;
        final int INDEX_EN = 3;
        // Language index sent to the page: 1 for simplified Chinese, 2 for traditional Chinese, 3
        // for any other locale; the branch below always replaces the initial 1.
        int language = INDEX_ZH_CN;
        if (SupportLanguageUtil.isSimplifiedChinese()) {
            language = INDEX_ZH_CN;
        }else if (SupportLanguageUtil.isTraditionalChinese()) {
            language = INDEX_ZH_TW;
        }else {
            language = INDEX_EN;
        }
        // The parameter is joined with "&" onto whatever query the href already has; for example,
        // traditional Chinese gives hrefUrl + "&language=2".
        String url = mNews.getHrefUrl() + "&language=" + language;
        webView.loadUrl(url);
        webViewLayout.addView(webView);

        GridLayoutManager mgr = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setHasFixedSize(true);
        mList = new ArrayList<>();
        // The adapter holds mList itself, so the list is changed in place and notifyDataSetChanged
        // follows each change.
        mAdapter = new CommentAdapter(this, mList, R.layout.item_news_comment);
        // Lets a tap on a comment reach onCallback.
        mAdapter.setCallBackListener(this);
        recyclerView.setAdapter(mAdapter);
        mData = DataBuilder.getBuilder()
                .put("id", 0)
                .put("newsId", mNews.getId())
                .build();
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With an empty list there is no cursor, so nothing is requested and the load-more
                // spinner is finished at once.
                if (!mList.isEmpty()) {
                    // The last loaded comment's id is the cursor for the next page.
                    Comment comment = mList.get(mList.size() - 1);
                    String data = DataBuilder.getBuilder()
                            .put("id", comment.getId())
                            .put("newsId", mNews.getId())
                            .build();
                    initData(data, SmartRefreshLayoutAction.ACTION_LOAD_MORE);
                } else {
                    srl.finishLoadMore();
                }
            }
        });
        refreshData();
    }

    /**
     * Reloads from the first page; used for the initial load, for pull-to-refresh and after a post
     * succeeds.
     */
    private void refreshData() {
        initData(mData, SmartRefreshLayoutAction.ACTION_REFRESH);
    }

    /**
     * Requests one page of comments with the given body and applies it according to action. On
     * refresh the list is cleared only after success, so a failed refresh keeps the old comments
     * on screen; load-more appends. In both cases the matching spinner is finished, with false on
     * error.
     */
    private void initData(String data, final SmartRefreshLayoutAction action) {
        RetrofitUtil
                .url("app/news/commentsList")
                .data(data)
                .launch(new ObjectListCallbackImpl<Comment>() {
                    @Override
                    protected void afterSuccess(List<Comment> list) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(true);
                            mList.clear();
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(true);
                        }
                        // An empty page adds nothing and leaves the cursor where it was.
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(false);
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jersey_news_detail;
    }

    @Override
    public void onCallback(Comment comment) {
        // The prefix is the answer string, the nickname and ": ", so nickname Ann gives
        // "<answer>Ann: ". The selection is placed after the prefix so that typing follows it.
        mCommentStartWords = getString(R.string.answer) + comment.getNickname() + ": ";
        etAnswer.setText(mCommentStartWords);
        etAnswer.requestFocus();
        etAnswer.setSelection(mCommentStartWords.length());
        // Set together with the prefix so that answerComment can match the two.
        mParentComment = comment;
    }

    /**
     * Bound to btn_answer by the view binding; the switch only checks that id.
     */
    @OnClick(R.id.btn_answer)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_answer:
                answerComment();
                break;
        }
    }

    /**
     * Posts the input as a reply (type 2 with parentId) or as a top-level comment (type 1). On
     * success it clears the input and reloads the first page. Blank input, and a reply with
     * nothing after the prefix, send nothing.
     */
    private void answerComment() {
        String text = etAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        String data;
        // If the user edited away the prefix, the text is sent as a top-level comment even though
        // mParentComment is still set.
        // The prefix ends in a space, which trim takes off the text: compare without it.
        if (mParentComment != null && text.startsWith(mCommentStartWords.trim())) {
            // Example: with prefix "<answer>Ann: " and trimmed text "<answer>Ann: nice", the
            // trimmed prefix is "<answer>Ann:", so content is "nice". Text holding only the prefix
            // gives empty content, so nothing is sent.
            String content = text.substring(mCommentStartWords.trim().length()).trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }

            // 添加评论
            data = DataBuilder.getBuilder()
                    .put("type", 2)
                    .put("parentId", mParentComment.getId())
                    .put("newsId",mNews.getId())
                    .put("content",content)
                    .build();
        } else {
            // 添加评论
            data = DataBuilder.getBuilder()
                    .put("type", 1)
                    .put("newsId",mNews.getId())
                    .put("content",text)
                    .build();
        }

        // Only a success clears the input, so a failed post leaves the text in place to be sent
        // again.
        RetrofitUtil
                .url("app/news/addComments")
                .data(data)
                .launch(new ObjectCallbackImpl<Comment>() {
                    @Override
                    protected void afterSuccess(Comment comment){
                        etAnswer.setText("");
                        Logger.e(comment.toString());
                        // 刷新数据
                        refreshData();
                    }
                });

    }

    /**
     * Builds a web share of the article link, titled with the news title, and a bottom share board
     * with a cancel button and an empty title.
     */
    private void openShareBoard() {
        // 配置需要分享的相关平台
        UMWeb web = new UMWeb(mNews.getHrefUrl());
        web.setTitle(mNews.getTitle());
        web.setDescription("JA");  //描述
        // 设置自定义面版
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);  //面板显示的位置
        config.setCancelButtonVisibility(true);  //取消按钮是否显示
        config.setTitleText("");
        config.setCancelButtonText(getString(R.string.cancel)); //取消按钮的文字内容

        ShareAction action = new ShareAction(this);
        // The value of CommonDataUtil.APP_VERSION_TYPE picks the platforms shown: 1 lists the four
        // below, and any other value shows a single platform.
        if (CommonDataUtil.APP_VERSION_TYPE == 1) {
            action.setDisplayList(
                    SHARE_MEDIA.QQ,
                    SHARE_MEDIA.QZONE,
                    SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE);
            share(action, config, web);
        } else {
            action.setDisplayList(SHARE_MEDIA.FACEBOOK);
            share(action, config, web);
        }
    }

    /**
     * The board only picks a platform. Its click callback starts a separate ShareAction for that
     * platform with the same web media and reports the outcome to umShareListener.
     */
    private void share(ShareAction action, ShareBoardConfig config, final UMWeb web) {
        action.setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        new ShareAction(activity)
                                .setPlatform(share_media)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                    }
                }).open(config);
    }

    /**
     * Only errors and cancels are logged; start and result do nothing.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.e("onError" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.e("onCancel:" + share_media.name());
        }
    };

    /**
     * Forwards activity results to the share library so it can complete the share flows it
     * started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(JerseyNewsDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
