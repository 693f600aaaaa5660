/*
 * Shows a two-column, paged list of loan products grouped by category. initView sets up the
 * adapter and its listeners, then fetches the categories. When they arrive, the first category's
 * products load and each category becomes a tab. Tabs, four radio buttons, pull-to-refresh and
 * load-more all lead to getInfos, which reads the shared fields lableID and page, so callers set
 * those first. Each response goes to setData, which replaces or appends rows and tells the adapter
 * whether more pages may follow. Tapping a product opens a web page for it, and products marked
 * VIP open only if a stored VIP flag is set.
 */
package com.calbevio.ui.loan;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.calbevio.R;
import com.calbevio.adapter.LoanMainRvAdapter;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseFragment;
import com.calbevio.entity.MoreEntity;
import com.calbevio.entity.ProCategoryEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.ui.mine.CertificationCenterActivity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.LogUtils;
import com.calbevio.util.SharedPrefsUtils;
import com.calbevio.view.EnhanceTabLayout;

import java.util.List;
import java.util.TreeMap;

public class LoanFragment extends BaseFragment {

    @BindView(R.id.load_main_rv)
    RecyclerView loadMainRv;
    @BindView(R.id.load_main_swf)
    SwipeRefreshLayout loadMainSwf;
    @BindView(R.id.loan_tab_layout)
    EnhanceTabLayout mEnhanceTabLayout;
    @BindView(R.id.my_message_no_info_layout)
    LinearLayout noMesLayout;
    @BindView(R.id.grab_order_fg_radio1)
    RadioButton grabOrderFgRadio1;
    @BindView(R.id.grab_order_fg_radio2)
    RadioButton grabOrderFgRadio2;
    @BindView(R.id.grab_order_fg_radio3)
    RadioButton grabOrderFgRadio3;
    @BindView(R.id.grab_order_fg_radio4)
    RadioButton grabOrderFgRadio4;
    @BindView(R.id.grab_order_fg_rg)
    RadioGroup grabOrderRadioGroup;

    private LoanMainRvAdapter loanMainRvAdapter;//列表的adapter
    /**
     * Categories from the server; an index here matches both a tab position and a radio button's
     * index.
     */
    private List<ProCategoryEntity.DataBean> loanData;
    /**
     * Category id sent as the "category" parameter; it holds "1" until categories load.
     */
    private String lableID = "1";
    /**
     * Page number starting at 1; page 1 means the response replaces the list, later pages append.
     */
    private int page = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.loan_fragment_layout;
    }

    @Override
    protected void initView() {
        // The adapter must exist before the category request, because that request's success
        // handler calls getInfos, which fills the adapter.
        setAdapterInfo();
        getLoanClassInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void updateViews(boolean isVisibleToUser) {

    }

    @Override
    protected void initInjector() {

    }

    @OnClick({R.id.grab_order_fg_radio1, R.id.grab_order_fg_radio2, R.id.grab_order_fg_radio3, R.id.grab_order_fg_radio4})
    public void onViewClicked(View view) {
        // Radio buttons map to category indexes 0 to 3; an index with no category is ignored in
        // getInfoByLableId.
        switch (view.getId()) {
            case R.id.grab_order_fg_radio1:
                getInfoByLableId(0);
                break;
            case R.id.grab_order_fg_radio2:
                getInfoByLableId(1);
                break;
            case R.id.grab_order_fg_radio3:
                getInfoByLableId(2);
                break;
            case R.id.grab_order_fg_radio4:
                getInfoByLableId(3);
                break;
            default:
                break;
        }
    }

    private void getInfoByLableId(int position) {
        // Skips taps before categories load and indexes past the end, e.g. with three categories,
        // radio4 gives position 3, which is not below 3, so no request is sent.
        if (loanData != null && position < loanData.size()) {
            // Resetting page first makes the response replace the current rows instead of
            // appending to them.
            page = 1;
            lableID = loanData.get(position).getId() + "";
            getInfos(true);
        }
    }

    private void setAdapterInfo() {
        loanMainRvAdapter = new LoanMainRvAdapter();
        loadMainRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        loadMainRv.setAdapter(loanMainRvAdapter);

        // Raises page before requesting, so the next response appends; passing loadMainRv ties the
        // adapter's end-of-list detection to this list.
        loanMainRvAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                getInfos(false);
            }
        }, loadMainRv);

        loadMainSwf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the current category from page 1 without a loading dialog.
                page = 1;
                getInfos(false);
            }
        });

        loanMainRvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the rows being MoreEntity.DataBean, which is the element type
                // getInfos passes to setData.
                MoreEntity.DataBean dataBean = (MoreEntity.DataBean) adapter.getData().get(position);
                if (dataBean != null) {
                    // Appending "" turns the value into text, so a numeric 1 or a string "1" both
                    // match; null becomes "null" and takes the non-VIP branch.
                    if ("1".equals(dataBean.getIs_vip() + "")) {
                        // A VIP product opens only when the stored flag is "1"; otherwise the user
                        // sees a toast and goes to the certification center.
                        String newIsVip = SharedPrefsUtils.getValue("Dc_New_IS_VIP");
                        if ("1".equals(newIsVip + "")) {
                            Bundle bundle = new Bundle();
                            // Both branches send the same five extras; each value is text, so a
                            // null field arrives as "null".
                            bundle.putString("url", dataBean.getUrl() + "");
                            bundle.putString("pid", dataBean.getId() + "");
                            bundle.putString("category_id", dataBean.getCategory_id() + "");
                            bundle.putString("click_origin", dataBean.getClick_origin() + "");
                            bundle.putString("loanName", dataBean.getName() + "");
                            startActivity(ProductWebActivity.class, bundle);
                        } else {
                            showShortToast("您还不是vip用户，请先认证。");
                            startActivity(CertificationCenterActivity.class);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", dataBean.getUrl() + "");
                        bundle.putString("pid", dataBean.getId() + "");
                        bundle.putString("category_id", dataBean.getCategory_id() + "");
                        bundle.putString("click_origin", dataBean.getClick_origin() + "");
                        bundle.putString("loanName", dataBean.getName() + "");
                        startActivity(ProductWebActivity.class, bundle);
                    }
                }
            }
        });

    }

    /**
     * 获取贷款分类
     */
    private void getLoanClassInfo() {
        // A TreeMap keeps request parameters in key order.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("where", "3");
        LogUtils.logd("分类：" + map);
        String appVersionName = AppUtils.getVersionNameInfo(mContext);
        String userToken = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        // A missing token is sent as an empty string rather than null.
        if (TextUtils.isEmpty(userToken)) {
            userToken = "";
        }
        String osVersion = Build.VERSION.RELEASE;
        Api.getDefault(1)
                .requestProCategory(Api.getCacheControl(), "6", SharedPrefsUtils.getValue("Dc_New_DEVICE_ID") + "", AppConfig.CHANNEL_ID
                        , "", appVersionName, AppConfig.App_Type, osVersion + "", userToken + "", map)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new MyRxSubscriber<ProCategoryEntity>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(ProCategoryEntity proCategoryEntity) {
                        // Only code "200" with a non-empty list goes on; otherwise, and on error,
                        // loanData stays null, so tabs and radio buttons do nothing.
                        if (proCategoryEntity != null && "200".equals(proCategoryEntity.getCode())) {
                            loanData = proCategoryEntity.getData();
                            if (loanData != null && loanData.size() > 0) {
                                // The first category loads at once with a loading dialog, and its
                                // tabs are added afterwards.
                                page = 1;
                                lableID = loanData.get(0).getId() + "";
                                getInfos(true);
                                setTabLayoutInfo(loanData);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

    private void setTabLayoutInfo(List<ProCategoryEntity.DataBean> tabs) {
        // Tab positions index loanData directly because tabs are added in the same order as the
        // list.
        mEnhanceTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.logd("选择的是：" + tab.getPosition());
                getInfoByLableId(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < tabs.size(); i++) {
            mEnhanceTabLayout.addTab(tabs.get(i).getCategory_name() + "");
        }
    }

    //获取列表信息
    private void getInfos(boolean isShowLoading) {
        TreeMap<String, String> map = new TreeMap<>();
        // Always asks for 15 rows per page.
        map.put("category", lableID + "");
        map.put("per_page", "15");
        map.put("current_page", page + "");
        LogUtils.logd("贷款列表参数：" + map);
        String userToken = SharedPrefsUtils.getValue("Dc_New_USERTOKEN");
        Api.getDefault(1)
                .requestProductCategoryDetail(Api.getCacheControl(), "6", userToken, AppConfig.CHANNEL_ID
                        , map)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new MyRxSubscriber<MoreEntity>(mContext, "加载中", isShowLoading) {
                    @Override
                    protected void _onNext(MoreEntity bean) {
                        // Only page 1 comes from a refresh or a category change, so only then is
                        // the refresh spinner stopped.
                        if (page == 1) {
                            if (loadMainSwf != null) {
                                loadMainSwf.setRefreshing(false);
                            }
                        }
                        // Appending "" lets a null code compare as "null" instead of throwing.
                        if (bean != null && "200".equals(bean.getCode() + "")) {
                            LogUtils.logd("贷款返回的结果：" + bean.getCode());
                            List<MoreEntity.DataBean> data = bean.getData();

                            // On page 1 an empty result hides the list and shows the empty-message
                            // layout.
                            if (page == 1) {
                                if (data != null && data.size() > 0) {
                                    AppUtils.setMyViewIsGone(noMesLayout);
                                    AppUtils.setMyViewIsVisibity(loadMainRv);
                                } else {
                                    AppUtils.setMyViewIsGone(loadMainRv);
                                    AppUtils.setMyViewIsVisibity(noMesLayout);
                                }
                                setData(true, data);
                            } else {
                                setData(false, data);
                            }
                        } else {
                            // A non-200 reply clears the list on page 1; on a later page it ends
                            // load-more and keeps the rows already shown.
                            if (page == 1) {
                                setData(true, null);
                            } else {
                                setData(false, null);
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        LogUtils.logd("贷款error：" + message);
                        if (page == 1) {
                            if (loadMainSwf != null) {
                                loadMainSwf.setRefreshing(false);
                            }
                        }
                        // An error on a later page keeps the list visible; only a page 1 error
                        // switches to the empty-message layout.
                        if (page == 1) {
                            AppUtils.setMyViewIsGone(loadMainRv);
                            AppUtils.setMyViewIsVisibity(noMesLayout);
                            setData(true, null);
                        } else {
                            AppUtils.setMyViewIsGone(noMesLayout);
                            AppUtils.setMyViewIsVisibity(loadMainRv);
                            setData(false, null);
                        }
                    }
                });
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces all rows, even with null, which empties the list.
            loanMainRvAdapter.setNewData(data);
        } else {
            // A later page is appended only when it has rows.
            if (size > 0) {
                loanMainRvAdapter.addData(data);
            }
        }
        // The cutoff is 6, not the page size of 15: a page of 10 rows calls loadMoreComplete, so
        // scrolling to the end asks for the next page, while 5 rows ends loading.
        if (size < 6) {
            //第一页如果不够一页就不显示没有更多数据布局
            loanMainRvAdapter.loadMoreEnd(isRefresh);
        } else {
            loanMainRvAdapter.loadMoreComplete();
        }
    }
}
