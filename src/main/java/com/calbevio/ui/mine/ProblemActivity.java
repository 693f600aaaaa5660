/*
 * Shows a titled list screen whose RecyclerView is fed through PuoblemRvAdapter. initView sets the
 * header text and attaches a vertical LinearLayoutManager and the adapter. initData then calls
 * getProblemInfo. setData either replaces or appends a page of items and tells the adapter whether
 * more pages may follow. A click on the back layout closes the screen.
 */
package com.calbevio.ui.mine;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbevio.R;
import com.calbevio.adapter.PuoblemRvAdapter;
import com.calbevio.base.BaseActivity;

import java.util.List;

public class ProblemActivity extends BaseActivity {
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.unified_head_back_close_tv)
    TextView unifiedHeadBackCloseTv;
    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_title_right_tv)
    TextView unifiedHeadTitleRightTv;
    @BindView(R.id.unified_head_title_right_iv)
    ImageView unifiedHeadTitleRightIv;
    @BindView(R.id.unified_head_title_right_rl)
    RelativeLayout unifiedHeadTitleRightRl;
    @BindView(R.id.my_message_no_info_layout)
    LinearLayout myMessageNoInfoLayout;
    @BindView(R.id.rv_ques)
    RecyclerView rvQues;
    private PuoblemRvAdapter puoblemRvAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.problem_layout;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("问题百宝箱");
        puoblemRvAdapter = new PuoblemRvAdapter();
        // setData reads puoblemRvAdapter, so it must run only after initView has created the
        // adapter here.
        rvQues.setLayoutManager(new LinearLayoutManager(mContext));

        rvQues.setAdapter(puoblemRvAdapter);


    }

    @Override
    public void initData() {
        getProblemInfo();
    }


    @OnClick(R.id.unified_head_back_layout)
    public void onViewClicked() {
        closeActivity(this);
    }

    private void getProblemInfo() {


    }

    /**
     * A page with fewer than 6 items is treated as the last one. With isRefresh true and 4 items,
     * the list is replaced and loadMoreEnd(true) is called. With isRefresh false and 10 items, the
     * items are appended and loadMoreComplete is called. Null data counts as size 0, so nothing is
     * appended when isRefresh is false, but setNewData(null) is still called when isRefresh is
     * true.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            puoblemRvAdapter.setNewData(data);
        } else {
            if (size > 0) {
                puoblemRvAdapter.addData(data);
            }
        }
        if (size < 6) {
            puoblemRvAdapter.loadMoreEnd(isRefresh);
        } else {
            puoblemRvAdapter.loadMoreComplete();
        }
    }
}
