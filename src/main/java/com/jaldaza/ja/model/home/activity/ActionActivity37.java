/*
 * Shows a paged list of actions fetched from app/activity/list, with two dropdown filters whose
 * labels come from the login dictionary in the current language. initData(String, action) serves
 * pull to refresh, load more and the first load: a refresh replaces the list, a load more appends
 * to it, and each ends its own spinner. A pick in the shared chooser panel stores the row index as
 * area or type, resets the page to 1 and reloads through getActionList. onViewClicked,
 * selectLayout and hideLayout open, switch and close that panel, tracking which arrow is open in
 * mShow and mCurrentSelectedImageView.
 */
package com.jaldaza.ja.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldaza.ja.R;
import com.jaldaza.ja.base.BaseActivity;
import com.jaldaza.ja.base.CommonAdapter;
import com.jaldaza.ja.bean.LoginDictionary;
import com.jaldaza.ja.bean.SmartRefreshLayoutAction;
import com.jaldaza.ja.model.home.activity.adapter.ActionAdapter37;
import com.jaldaza.ja.model.home.activity.adapter.ChooseAdapter37;
import com.jaldaza.ja.model.home.activity.bean.ActionBean;
import com.jaldaza.ja.net.DataBuilder;
import com.jaldaza.ja.net.DefaultRequestCallbackImpl;
import com.jaldaza.ja.net.ObjectListCallbackImpl;
import com.jaldaza.ja.net.RetrofitUtil;
import com.jaldaza.ja.util.CommonDataUtil;
import com.jaldaza.ja.util.GsonUtil;
import com.jaldaza.ja.util.ToastUtil;
import com.jaldaza.ja.util.language.SupportLanguageUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List of actions with two dropdown filters: area (areaPosition) and type (typePosition). Pull
 * to refresh reloads page 1 and pulling up appends the next page. Every request sends the current
 * page together with both filter indexes.
 */
public class ActionActivity37 extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.img_mine)
    ImageView imgMine;


    /**
     * adapter37 draws actionList and cAdapter37 draws the chooser labels. Both are created in
     * initData and initChooseList before any request starts.
     */
    ActionAdapter37 adapter37;
    ChooseAdapter37 cAdapter37;
    @BindView(R.id.rv_action_list)
    RecyclerView rvActionList;
    List<ActionBean> actionList = new ArrayList<>();
    List<String> chooseList = new ArrayList<>();
    /**
     * True only while the chooser panel is visible. showQueryList sets it and hideLayout clears
     * it.
     */
    private boolean mShow = false;
    /**
     * Arrow of the filter opened last. It is null until the first filter tap and is not reset when
     * the panel closes.
     */
    private ImageView mCurrentSelectedImageView;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    RelativeLayout layout2;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;
    @BindView(R.id.layoutQueryCondications)
    LinearLayout layoutQueryCondications;
    @BindView(R.id.bgTranslucence)
    TextView bgTranslucence;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action37;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The toolbar is set up first, then initData registers listeners and starts the first
        // request.
        initToolBar(ivBack, true, 0,
                tvPageTitle,getString(R.string.action_exchange));
        initData();
    }

    private void initData() {
        initChooseList();
        // A grid with one span lays the actions out as a single column.
        rvActionList.setLayoutManager(new GridLayoutManager(this, 1));
        // Tells RecyclerView that changes to the adapter's content do not change its own size, so
        // its layout does not have to be measured again on each notifyDataSetChanged.
        rvActionList.setHasFixedSize(true);
        adapter37 = new ActionAdapter37(activity, actionList, R.layout.item_exchage37);
        adapter37.setType2(1);
        rvActionList.setAdapter(adapter37);
        adapter37.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, DetailsActivity38.class);
                // position is looked up in actionList, so the extra sent to DetailsActivity38 is
                // the id of the tapped row.
                intent.putExtra("ACTIONID", actionList.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // The first request uses literal page 1 and the filter fields at their start values of 0,
        // which matches the field current.
        String data = DataBuilder.getBuilder()
                .put("current", 1)
                .put("type", typePosition)
                .put("area", areaPosition)
                .build();

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 means a refresh after several load mores starts paging over, and
                // the next load more asks for page 2.
                current = 1;
                String data = DataBuilder.getBuilder()
                        .put("current", current)
                        .put("type", typePosition)
                        .put("area", areaPosition)
                        .build();
                initData(data, SmartRefreshLayoutAction.ACTION_REFRESH);
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With nothing loaded there is no page to follow. The footer is closed and the
                // return leaves current unchanged.
                if (actionList.isEmpty()) {
                    srl.finishLoadMore();
                    return;
                }
                // Incremented before the request, so each pull asks for the page after the last
                // one asked for, for example page 3 after pages 1 and 2.
                current++;
                String data = DataBuilder.getBuilder()
                        .put("current", current)
                        .put("type", typePosition)
                        .put("area", areaPosition)
                        .build();
                initData(data, SmartRefreshLayoutAction.ACTION_LOAD_MORE);
            }
        });
        // Started after both listeners are registered and tagged ACTION_REFRESH, so its result
        // clears the list and ends the refresh header.
        initData(data, SmartRefreshLayoutAction.ACTION_REFRESH);
    }

    /**
     * Used after a filter change. Page 1 clears and replaces the list, or clears it when it fails;
     * any other page appends. Here the parameters are rebuilt from the fields rather than passed in
     * as a prepared string.
     */
    private void getActionList(final int current) {
        // Same endpoint as initData, but the answer is handed over as an untyped Object.
        RetrofitUtil.url("app/activity/list")
                .data(DataBuilder.getBuilder().put("current", current).put("type", typePosition).put("area", areaPosition).build())
                .launch(new DefaultRequestCallbackImpl() {
                    @Override
                    public void onSuccess(Object data) {
                        // As in initData, a late answer finds no views.
                        if (srl == null) {
                            return;
                        }
                        if (current == 1){
                            srl.finishRefresh();
                            actionList.clear();
                        }else {
                            srl.finishLoadMore();
                        }
                        // The Object is turned back into JSON and parsed as a list of ActionBean,
                        // then appended. On page 1 the list was cleared just before, so it holds
                        // only the new rows.
                        actionList.addAll(GsonUtil.fromJsonArray(GsonUtil.toJson(data), ActionBean.class));
                        adapter37.notifyDataSetChanged();
                    }

                    // The filter fields already hold the new values, so the earlier filters'
                    // results go too, and later pages do not add to them.
                    @Override
                    public void onError(int error, String msg) {
                        super.onError(error, msg);
                        if (current == 1) {
                            actionList.clear();
                            adapter37.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * action decides both which spinner ends and whether the list is replaced. For example, 10
     * rows on screen plus a load more returning 10 gives 20, while a refresh returning 10 leaves
     * 10.
     */
    private void initData(String data, SmartRefreshLayoutAction action) {
        RetrofitUtil.url("app/activity/list").data(data)
                .launch(new ObjectListCallbackImpl<ActionBean>() {
                    @Override
                    protected void afterSuccess(List<ActionBean> data) {
                        if (srl == null) {
                            return;
                        }
                        // The list is cleared only after the answer arrives, so the old rows stay
                        // on screen while the refresh is running.
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(true);
                            actionList.clear();
                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(true);
                        }
                        actionList.addAll(data);
                        adapter37.notifyDataSetChanged();
                    }

                    // Ends the spinner with a failure state so the header or footer does not keep
                    // spinning. The list stays as it was. As above, a late answer finds no views.
                    @Override
                    public void onError(int code, String msg) {
                        if (srl == null) {
                            return;
                        }
                        if (action == SmartRefreshLayoutAction.ACTION_REFRESH) {
                            srl.finishRefresh(false);

                        } else if (action == SmartRefreshLayoutAction.ACTION_LOAD_MORE) {
                            srl.finishLoadMore(false);
                        }
                    }
                });
    }



    /**
     * One chooser list serves both filters. The listFilter field says which one the current
     * contents belong to: 1 for area, 2 for type.
     */
    private void initChooseList() {
        rvChoose.setLayoutManager(new GridLayoutManager(this, 1));
        cAdapter37 = new ChooseAdapter37(this, chooseList, R.layout.simple_list_item);
        rvChoose.setAdapter(cAdapter37);
        cAdapter37.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The panel is closed and both arrows are reset before the filter changes and the
                // reload starts.
                hideLayout();
                // listFilter was set by the last tap on layout1 or layout2, so it names the list
                // now shown. For example, with the area list open, picking the third row sets
                // areaPosition to 2 and leaves typePosition unchanged.
                if (listFilter==1){
                    areaPosition = position;

                    // The toast shows the label text of the tapped row, read from its R.id.tv
                    // view.
                    ToastUtil.show(((TextView) view.findViewById(R.id.tv)).getText().toString());
                }else {
                    typePosition = position;
                    ToastUtil.show(((TextView) view.findViewById(R.id.tv)).getText().toString());
                }
                // A filter change always restarts from page 1, so rows from the old filters are
                // replaced and not extended.
                current=1;
                getActionList(current);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * areaPosition is the area index, typePosition the type index, and current the page number
     * starting at 1. The refresh, load more and filter paths all share these fields.
     */
    int areaPosition = 0;
    int typePosition = 0;
    int listFilter = 1;
    int current = 1;
    @OnClick({R.id.layout1, R.id.layout2,R.id.img_mine,R.id.bgTranslucence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_mine:
                startActivity(new Intent(this,MyActionActivity41.class));
                break;
            case R.id.bgTranslucence:
                hideLayout();
                break;
            case R.id.layout1:
                // One label is built per dictionary entry, in the same order. The entry's
                // Simplified Chinese, Traditional Chinese or English name is used, following the
                // current language. A chooser row's position therefore equals the entry's index in
                // the dictionary list.
                List<LoginDictionary.DictionaryAcTypeList> acAreas=new ArrayList<>();
                acAreas.addAll(CommonDataUtil.LOGIN_DICTIONARY.getDictionaryAcAreaList());
                String[] acAreaStr=new String[acAreas.size()];
                for (int i = 0; i < acAreaStr.length; i++) {
                    if (SupportLanguageUtil.isSimplifiedChinese()) {
                        acAreaStr[i]=acAreas.get(i).getCnName();
                    } else if (SupportLanguageUtil.isTraditionalChinese()) {
                        acAreaStr[i]=acAreas.get(i).getFtName();
                    } else {
                        acAreaStr[i]=acAreas.get(i).getEnName();
                    }
                }
                selectLayout(iv1, view, acAreaStr);
                // Set after selectLayout on every tap, including a tap that closes this same list,
                // so it always names the filter whose labels were last loaded.
                listFilter = 1;
                break;
            case R.id.layout2:
                List<LoginDictionary.DictionaryAcTypeList> acTypes=new ArrayList<>();
                acTypes.addAll(CommonDataUtil.LOGIN_DICTIONARY.getDictionaryAcTypeList());
                String[] acTypeStr=new String[acTypes.size()];
                for (int i = 0; i < acTypeStr.length; i++) {
                    if (SupportLanguageUtil.isSimplifiedChinese()) {
                        acTypeStr[i]=acTypes.get(i).getCnName();
                    } else if (SupportLanguageUtil.isTraditionalChinese()) {
                        acTypeStr[i]=acTypes.get(i).getFtName();
                    } else {
                        acTypeStr[i]=acTypes.get(i).getEnName();
                    }
                }
                selectLayout(iv2, view, acTypeStr);
                listFilter = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Cases traced from the code: on the first tap anywhere, the panel opens. Tapping the same
     * arrow again closes it if it is shown and reopens it if it is not. Tapping the other arrow
     * swaps the labels while the panel stays open.
     */
    private void selectLayout(ImageView imageView, View view, String[] datas) {
        if (mCurrentSelectedImageView == null) {
            showImageView(imageView);
            showQueryList(datas);
            mCurrentSelectedImageView = imageView;
            return;
        }

        // Same arrow as last time: mShow decides whether this tap closes the panel or reopens it
        // after hideLayout closed it.
        if (imageView == mCurrentSelectedImageView) {
            if (mShow) {
                hideImageView(mCurrentSelectedImageView);
                hideLayout();
            } else {
                showImageView(imageView);
                showQueryList(datas);
            }
        } else {
            // Switching filters only swaps the arrow icons and the chooser content, because the
            // panel is already visible.
            hideImageView(mCurrentSelectedImageView);

            showImageView(imageView);
            showQueryList(datas);
        }

        mCurrentSelectedImageView = imageView;
    }

    /**
     * Also used by the backdrop tap and by a chooser pick. It resets both arrows instead of only
     * the open one and leaves mCurrentSelectedImageView in place.
     */
    private void hideLayout() {
        layoutQueryCondications.setVisibility(View.GONE);
        hideImageView(iv1);
        hideImageView(iv2);
        mShow = false;
    }

    private void showImageView(ImageView imageView) {
        // The down icon marks the filter whose list is open. hideImageView puts back the up icon.
        imageView.setImageResource(R.mipmap.icon_down_gray);
    }

    private void hideImageView(ImageView imageView) {
        imageView.setImageResource(R.mipmap.icon_up_gray);
    }

    private void showQueryList(String[] datas) {
        // The chooser content is replaced before the panel is made visible, so the panel never
        // shows the other filter's labels.
        cAdapter37.update(Arrays.asList(datas));
        layoutQueryCondications.setVisibility(View.VISIBLE);
        mShow = true;
    }
}
