/*
 * Each item is an image URL string that Glide loads into the single ImageView of a
 * kezi_pro_details_adpater_item row; the adapter starts empty and its owner fills it.
 */
package com.calbevio.ui.kezi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;

public class KeZiProDetilsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public KeZiProDetilsAdapter() {
        super(R.layout.kezi_pro_details_adpater_item,null);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView kezi_pro_details_adpater_img = helper.getView(R.id.kezi_pro_details_adpater_img);
        Glide.with(mContext).load(""+item).into(kezi_pro_details_adpater_img);
    }
}
