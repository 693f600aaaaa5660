/*
 * Binds each list entry to one kezi_main_adapter_item row. Title, rating, district, price with a
 * unit suffix and favourite count go into text views, and the first image URL goes to the row's
 * ImageView through GlideUtils. The adapter starts with no data; its owner supplies rows later.
 */
package com.calbevio.ui.kezi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.KeZiMainEntity;
import com.calbevio.util.GlideUtils;

import java.util.List;

public class KeZiMainAdapter extends BaseQuickAdapter<KeZiMainEntity.DataBean, BaseViewHolder> {

    public KeZiMainAdapter() {
        super(R.layout.kezi_main_adapter_item,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeZiMainEntity.DataBean item) {
        helper.setText(R.id.tv_product_name, ""+item.getTitle());
        helper.setText(R.id.tv_product_price2, "评分"+item.getRating());
        helper.setText(R.id.kezi_main_adapter_tv1,""+item.getDistrict());
        helper.setText(R.id.kezi_main_adapter_tv2,item.getPrice()+"元");
        helper.setText(R.id.kezi_main_adapter_tv3,""+item.getFavoriteCount());

        ImageView kezi_main_adapter_iv = helper.getView(R.id.iv_product);
        List<String> imageUrls = item.getImageUrls();
        // A null or empty URL list sends an empty string instead of calling get(0), which would
        // throw on an empty list.
        GlideUtils.loadCricleByUrl(mContext,kezi_main_adapter_iv,imageUrls==null||imageUrls.isEmpty()?"":""+imageUrls.get(0),4, R.drawable.station_pic2);
    }
}
