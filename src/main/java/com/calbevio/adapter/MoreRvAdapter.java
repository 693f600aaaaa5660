/*
 * Renders loan rows from MoreEntity.DataBean, filling name, detail, maximum amount, and labelled
 * lending speed and rate, and loads the icon through GlideUtils. VIP status then picks the name
 * and amount colors and the background of the apply button.
 */
package com.calbevio.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.MoreEntity;
import com.calbevio.util.GlideUtils;

public class MoreRvAdapter extends BaseQuickAdapter<MoreEntity.DataBean, BaseViewHolder> {

    public MoreRvAdapter() {
        super(R.layout.loan_main_rv_item2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreEntity.DataBean item) {

        helper.setText(R.id.list_item_product_name,""+item.getName());
        helper.setText(R.id.tv_dec,""+item.getDetail());
        helper.setText(R.id.tv_money,""+item.getLoan_max());
        helper.setText(R.id.tv_time,"放款速度:"+item.getLend_time());
        helper.setText(R.id.tv_rate,"利率:"+item.getLoan_rate());
        ImageView Image = helper.getView(R.id.list_item_product_icon);
        GlideUtils.loadCricleByUrl(mContext,Image,""+item.getImage(),4);
        // is_vip is compared as text, so numeric and string 1 both select the VIP styling.
        if ("1".equals(""+item.getIs_vip())){
            helper.setTextColor(R.id.list_item_product_name,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setBackgroundRes(R.id.app1_home_item_sq_tv,R.drawable.yuanjiao_img111);
        }else {
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_359bfc));
            helper.setTextColor(R.id.list_item_product_name,mContext.getResources().getColor(R.color.color_292929));
            helper.setBackgroundRes(R.id.app1_home_item_sq_tv,R.drawable.yuanjiao_img1);
        }
    }
}
