/*
 * Shows a paged list of tool entries fetched over the network and opens a web page for a tapped
 * entry. initView builds the adapter, resets the page token to "1" and wires item clicks and
 * load-more. initData fires the first request. Each successful response replaces the list when the
 * token sent was "1" and appends to it otherwise. It then stores the server's next token in pages
 * and its has-next flag in flag, and the load-more listener reads flag to decide whether to fetch
 * again or end the list.
 */
package com.calbevio.ui.kezi.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calbevio.R;
import com.calbevio.api.Api;
import com.calbevio.appconfig.AppConfig;
import com.calbevio.base.BaseFragment;
import com.calbevio.entity.KeZiToolEntity;
import com.calbevio.rx.MyRxSubscriber;
import com.calbevio.rx.RxSchedulers;
import com.calbevio.ui.kezi.activity.KeZiWebActivity;
import com.calbevio.ui.kezi.adapter.KeZiToolAdapter;
import com.calbevio.util.LogUtils;

import java.util.List;
import java.util.TreeMap;

public class KeZiToolFragment extends BaseFragment {
    @BindView(R.id.kezi_tool_rv)
    RecyclerView keZiToolRv;
    private KeZiToolAdapter keZiToolAdapter;
    /**
     * Sent as pageToken. "1" marks the first page, and later values are copied from the previous
     * response.
     */
    private String pages = "";
    /**
     * Holds the server's has-next flag from the last successful response. It is false until a
     * response arrives, so a load-more before that ends the list.
     */
    private boolean flag;

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.kezi_tool_fragment;
    }

    @Override
    protected void initView() {
        // Must be "1" before the first request so that its result replaces the adapter data
        // instead of being appended.
        pages = "1";
        keZiToolAdapter = new KeZiToolAdapter();
        keZiToolRv.setLayoutManager(new LinearLayoutManager(mContext));
        keZiToolRv.setAdapter(keZiToolAdapter);
        keZiToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data by position. Its URL is passed
                // as text, so a null URL arrives as "null".
                KeZiToolEntity.DataBean item = (KeZiToolEntity.DataBean) adapter.getData().get(position);
                if (null != item) {
                    Bundle bundle = new Bundle();
                    bundle.putString("htmWebText", "" + item.getUrl());
                    startActivity(KeZiWebActivity.class, bundle);
                }
            }
        });
        //上拉加载
        keZiToolAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When flag is false the last response reported no next page, so the end footer is
                // shown without making a request.
                if (flag) {
                    getKeZiToolInfos();
                } else {
                    keZiToolAdapter.loadMoreEnd(false);
                }
            }
        }, keZiToolRv);
    }

    @Override
    protected void initData() {
        getKeZiToolInfos();
    }

    @Override
    protected void initInjector() {

    }

    private void getKeZiToolInfos() {
        TreeMap<String, String> args = new TreeMap<>();
        args.put("apikey", AppConfig.App_key + "");
        args.put("kw", "" + "酒店");
        args.put("pageToken", pages + "");
        args.put("site", "qq.com");
        // 日志中不输出apikey
        TreeMap<String, String> logArgs = new TreeMap<>(args);
        logArgs.remove("apikey");
        LogUtils.logd("壳子询问：" + logArgs);

        Api.getDefault(4)
                .requestKeZiTool(Api.getCacheControl(), args)
                .compose(RxSchedulers.<KeZiToolEntity>io_main())
                .compose(this.<KeZiToolEntity>bindToLife())
                .subscribe(new MyRxSubscriber<KeZiToolEntity>(mContext, "加载中", true) {
                    @Override
                    protected void _onNext(KeZiToolEntity entity) {
                        // Only retcode "000000" counts as success. Any other code, or null data,
                        // leaves the list, flag and token unchanged.
                        if (null != entity && "000000".equals(entity.getRetcode() + "")) {
                            List<KeZiToolEntity.DataBean> data = entity.getData();
                            if (null != data) {
                                flag = entity.isHasNext();
                                if ("1".equals(pages)) {
                                    setData(keZiToolAdapter, true, data);
                                } else {
                                    setData(keZiToolAdapter, false, data);
                                }
                                LogUtils.logd("pageToken:" + entity.getPageToken() + "   flag:" + flag);
                                // Updated after setData so that the refresh decision above uses
                                // the token that was actually sent. A null token becomes the text
                                // "null".
                                pages = entity.getPageToken() + "";
                            }
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Runs for both the first load and later pages, and marks the load-more
                        // footer as failed.
                        keZiToolAdapter.loadMoreFail();
                    }
                });
    }

    /**
     * 设置列表数据
     *
     * @param isRefresh     是否刷新
     * @param datalist      新增数据集合
     */
    private void setData(BaseQuickAdapter adapter, boolean isRefresh, List datalist) {
        // Null data counts as zero items.
        final int size = datalist == null ? 0 : datalist.size();
        if (isRefresh) {
            adapter.setNewData(datalist);
        } else {
            if (size > 0) {
                adapter.addData(datalist);
            }
        }
        // Fewer than 7 items is treated as the last page. For example, 5 items on page one give
        // loadMoreEnd(true), while 10 items on a later page give addData and then
        // loadMoreComplete. isRefresh is passed as the gone argument, so a short first page hides
        // the end footer.
        if (size < 7) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
