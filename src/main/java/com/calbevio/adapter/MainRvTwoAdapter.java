/*
 * Shows each product category row with its name and an icon loaded from the item's image value,
 * cropped to a circle by Glide's CircleCrop transform.
 */
package com.calbevio.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.ProCategoryEntity;

public class MainRvTwoAdapter extends BaseQuickAdapter<ProCategoryEntity.DataBean, BaseViewHolder> {

    public MainRvTwoAdapter() {
        super(R.layout.app0_rv2_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProCategoryEntity.DataBean item) {

        helper.setText(R.id.tv_name,""+item.getCategory_name());

        ImageView Image = helper.getView(R.id.iv_icon);

        // The "" + prefix means Glide always receives a string, so a null image becomes the text
        // "null".
        Glide.with(mContext).load(""+item.getImage()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(Image);
    }
}
