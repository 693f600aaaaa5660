/*
 * Shows one category's items in a paged list. initView reads the title and category id from the
 * launch extras, sets up the adapter and requests page 1. Pull-to-refresh resets the page to 1 and
 * load-more increments it; both go through getMorInfo, whose response handler replaces the list on
 * page 1 and appends otherwise, via setData. Tapping an item opens ProductWebActivity with the
 * item's details, unless the item requires VIP and the stored VIP flag is not "1", in which case
 * the certification screen opens. The page counter is shared by the listeners and the response
 * handler.
 */
package com.calbevio.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevio.R;
import com.calbevio.adapter.MoreRvAdapter;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseActivity;
import com.calbevio.entity.MoreEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.ui.loan.ProductWebActivity;
import com.calbevio.ui.mine.CertificationCenterActivity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;

import java.util.List;
import java.util.TreeMap;

public class MoreActivity extends BaseActivity {


    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.more_rv)
    RecyclerView moreRv;
    @BindView(R.id.more_srf)
    SwipeRefreshLayout moreSrf;
    @BindView(R.id.my_message_no_info_layout)
    LinearLayout noMesLayout;
    private MoreRvAdapter moreRvAdapter;
    /**
     * Category id sent with every request. It is replaced by the class_id extra when the activity
     * is launched with extras.
     */
    private String class_id="";
    /**
     * One-based page sent as current_page. The response handler treats 1 as a fresh list and
     * anything higher as an addition.
     */
    private int page=1;

    @Override
    public int getLayoutId() {
        return R.layout.more_activity;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            class_id = extras.getString("class_id");
            if (!TextUtils.isEmpty(title)){
                unifiedHeadTitleTx.setText(""+title);
            }
        }

        // Must run before the first request because the response handler writes into
        // moreRvAdapter.
        initAdapter();
        // The first load passes true as the subscriber flag; refresh and load-more pass false.
        getMorInfo(true);
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }

    private void initAdapter() {
        moreRvAdapter = new MoreRvAdapter();
        moreRv.setLayoutManager(new LinearLayoutManager(mContext));
        moreRv.setAdapter(moreRvAdapter);
        moreRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request so the request asks for the next page.
                page++;
                getMorInfo(false);
            }
        }, moreRv);

        moreSrf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the response replaces the list instead of appending to it.
                page=1;
                getMorInfo(false);
            }
        });


        moreRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getData() != null) {
                    MoreEntity.DataBean dataBean = (MoreEntity.DataBean) adapter.getData().get(position);
                    if (dataBean != null) {
                        // Both checks compare "1" against a string built by concatenation, so a
                        // null value becomes "null" and counts as not VIP. Only a VIP item with a
                        // stored flag other than "1" is sent to certification.
                        if ("1".equals("" + dataBean.getIs_vip())) {
                            if ("1".equals("" + SharedPrefsUtils.getValue("Dc_New_IS_VIP"))) {
                                //是vip用户
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "" + dataBean.getUrl());
                                bundle.putString("pid", "" + dataBean.getId());
                                bundle.putString("category_id", "" + dataBean.getCategory_id());
                                bundle.putString("click_origin", "" + dataBean.getClick_origin());
                                bundle.putString("loanName", "" + dataBean.getName());
                                startActivity(ProductWebActivity.class, bundle);
                            } else {
                                showShortToast("您还不是vip用户，请先认证。");
                                startActivity(CertificationCenterActivity.class);
                            }

                        } else {
                            //不要求vip,直接申请
                            Bundle bundle = new Bundle();
                            bundle.putString("url", "" + dataBean.getUrl());
                            bundle.putString("pid", "" + dataBean.getId());
                            bundle.putString("category_id", "" + dataBean.getCategory_id());
                            bundle.putString("click_origin", "" + dataBean.getClick_origin());
                            bundle.putString("loanName", "" + dataBean.getName());
                            startActivity(ProductWebActivity.class, bundle);

                        }
                    }
                }
            }
        });


    }


    /**
     * 获取分类下面的详情数据
     */
    private void getMorInfo(final boolean isV){

        // A TreeMap keeps the keys sorted, so they go out as category, current_page, per_page.
        // per_page is fixed at 15.
        TreeMap<String,String> map=new TreeMap<>();
        map.put("category",""+class_id);
        map.put("per_page",""+15);
        map.put("current_page",""+page);
        LogUtils.logd("分类贷款列表参数："+map);
        String tokenId = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        Api.getDefault(1)
                .requestProductCategoryDetail(Api.getCacheControl(),"6", tokenId,AppConfig.CHANNEL_ID,map)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new MyRxSubscriber<MoreEntity>(mContext, "获取中",isV) {
                    @Override
                    protected void _onNext(MoreEntity moreEntity) {
                        // moreSrf is nulled when the view binding is unbound, so this callback
                        // checks it before stopping the spinner.
                        if(moreSrf!=null){
                            moreSrf.setRefreshing(false);
                        }
                        // Only a non-null entity with code "200" changes the list; any other
                        // response just stops the spinner.
                        if(moreEntity!=null&&"200".equals(moreEntity.getCode())){
                            LogUtils.logd("返回的结果："+moreEntity.getCode());
                            List<MoreEntity.DataBean> newsInfoList = moreEntity.getData();
                            if(page==1){
                                // On page 1, an empty or null list swaps the refresh layout for
                                // the no-information layout, and a non-empty list swaps back, so a
                                // later refresh that finds items restores the list.
                                if(newsInfoList!=null&&newsInfoList.size()>0){
                                    AppUtils.setMyViewIsGone(noMesLayout);
                                    AppUtils.setMyViewIsVisibity(moreSrf);
                                }else{
                                    AppUtils.setMyViewIsGone(moreSrf);
                                    AppUtils.setMyViewIsVisibity(noMesLayout);
                                }
                                setData(moreRvAdapter,true,newsInfoList);
                            }else{
                                setData(moreRvAdapter,false,newsInfoList);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        if(moreSrf!=null){
                            moreSrf.setRefreshing(false);
                        }
                        // A failure is handled as an empty page: on page 1 the list is cleared,
                        // and on a later page nothing is added and loading is ended.
                        if(page==1){
                            setData(moreRvAdapter,true,null);

                        }else{
                            setData(moreRvAdapter,false,null);
                        }
                    }
                });
    }

    /**
     * Replaces the adapter's data on a refresh or appends on a later page, then decides whether
     * more pages may follow. Fewer than 7 items ends loading, while 7 or more keeps it open. For
     * example, page 2 returning 15 items appends them and calls loadMoreComplete, while page 3
     * returning 4 appends them and calls loadMoreEnd(false).
     */
    private void setData(BaseQuickAdapter baseQuickAdapter, boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            baseQuickAdapter.setNewData(data);
        } else {
            // An empty later page adds nothing but still ends loading below, since 0 is under 7.
            if (size > 0) {
                baseQuickAdapter.addData(data);
            }
        }
        if (size < 7) {
            // The flag passed here is true only for a refresh.
            baseQuickAdapter.loadMoreEnd(isRefresh);
        } else {
            baseQuickAdapter.loadMoreComplete();
        }
    }

}
