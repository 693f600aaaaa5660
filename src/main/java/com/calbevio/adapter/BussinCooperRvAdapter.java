/*
 * Fills each cooperation list row from a CooperateBean.DataBean. The mail value goes into one
 * text, and the phone value, prefixed with a contact label, goes into another. The phone value is
 * also passed to Glide as the image source for the icon.
 */
package com.calbevio.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.CooperateBean;

public class BussinCooperRvAdapter extends BaseQuickAdapter<CooperateBean.DataBean, BaseViewHolder> {

    public BussinCooperRvAdapter() {
        // Passing null data starts the adapter with no rows; items are supplied later.
        super(R.layout.app1_cooperate_item, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, CooperateBean.DataBean item) {

        helper.setText(R.id.tv_wxId22,""+ item.getMail());
        helper.setText(R.id.tv_copy22,"联系人:"+item.getPhone());
        ImageView Image = helper.getView(R.id.iv_icon22);
        Glide.with(mContext).load(""+item.getPhone()).into(Image);
    }


}
