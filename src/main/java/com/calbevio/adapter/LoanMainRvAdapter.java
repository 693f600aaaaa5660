/*
 * Renders loan product rows from MoreEntity.DataBean, filling name, detail, maximum amount,
 * lending time, rate, a min-max range and an icon, then styles the row by VIP status. VIP rows get
 * red text on five fields, a visible VIP badge and the VIP top background. Other rows get blue or
 * dark text, a hidden badge and the plain background.
 */
package com.calbevio.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.MoreEntity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.GlideUtils;

public class LoanMainRvAdapter extends BaseQuickAdapter<MoreEntity.DataBean, BaseViewHolder> {

    public LoanMainRvAdapter() {

        super(R.layout.loan_rv_item2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreEntity.DataBean item) {

        helper.setText(R.id.list_item_product_name,""+item.getName());
        helper.setText(R.id.tv_dec,""+item.getDetail());
        helper.setText(R.id.tv_money,""+item.getLoan_max());
        helper.setText(R.id.tv_time,""+item.getLend_time());
        helper.setText(R.id.tv_rate,""+item.getLoan_rate());
        // Joins the two limits with a dash; for example, a minimum of 1000 and a maximum of 5000
        // give "1000-5000".
        helper.setText(R.id.tv_money2,""+item.getLoan_min() + "-" + item.getLoan_max());
        ImageView Image = helper.getView(R.id.list_item_product_icon);
        ImageView Image_vip = helper.getView(R.id.loan_rv_item_vip);
        // Loads the icon from the item's image value through GlideUtils, with an extra argument of
        // 4.
        GlideUtils.loadCricleByUrl(mContext,Image,""+item.getImage(),4);
        // is_vip is compared as text, so a numeric 1 and the string "1" both match; anything else,
        // including null, takes the non-VIP branch.
        if ("1".equals(""+item.getIs_vip())){
            helper.setTextColor(R.id.list_item_product_name,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setTextColor(R.id.tv_money2,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setTextColor(R.id.tv_rate,mContext.getResources().getColor(R.color.color_d0302c));
            AppUtils.setMyViewIsVisibity(Image_vip);
            helper.setBackgroundRes(R.id.loan_tv_item_top_layout,R.drawable.yuanjiao_img_vip);
        }else {
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_359bfc));
            helper.setTextColor(R.id.list_item_product_name,mContext.getResources().getColor(R.color.color_292929));
            helper.setTextColor(R.id.tv_money2,mContext.getResources().getColor(R.color.color_359bfc));
            helper.setTextColor(R.id.tv_time,mContext.getResources().getColor(R.color.color_359bfc));
            helper.setTextColor(R.id.tv_rate,mContext.getResources().getColor(R.color.color_359bfc));
            AppUtils.setMyViewIsGone(Image_vip);
            helper.setBackgroundRes(R.id.loan_tv_item_top_layout,R.drawable.yuanjiao_img_no_vip);
        }
    }
}
