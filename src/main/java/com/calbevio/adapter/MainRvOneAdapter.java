/*
 * Fills each product row of app0_rv1_item with the item's loan name and amount. Each value is
 * turned into text with "" +, so a null value shows as "null".
 */
package com.calbevio.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.App0ProductBean;

public class MainRvOneAdapter extends BaseQuickAdapter<App0ProductBean.DataBean, BaseViewHolder> {

    public MainRvOneAdapter() {
        super(R.layout.app0_rv1_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, App0ProductBean.DataBean item) {

        helper.setText(R.id.tv_name,""+item.getLoaname());
        helper.setText(R.id.tv_money,""+item.getAmount());
        ImageView Image = helper.getView(R.id.iv_icon);
    }
}
