/*
 * Renders home-list loan rows from MainListEntity.DataBean, filling name, maximum amount and
 * detail, plus rate and lending speed with text labels and an icon loaded through GlideUtils. The
 * text colors and the apply-button background depend on VIP status.
 */
package com.calbevio.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.MainListEntity;
import com.calbevio.util.GlideUtils;

public class MainRvThreeAdapter extends BaseQuickAdapter<MainListEntity.DataBean, BaseViewHolder> {

    public MainRvThreeAdapter() {
        super(R.layout.app1_home_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainListEntity.DataBean item) {

        helper.setText(R.id.tv_name,""+item.getName());
        helper.setText(R.id.tv_money,""+item.getLoan_max());
        helper.setText(R.id.tv_dec,""+item.getDetail());
        helper.setText(R.id.tv_rate,"利率:"+item.getLoan_rate());
        helper.setText(R.id.tv_rate2,"放款速度:"+item.getLend_time());
        ImageView Image = helper.getView(R.id.iv_icon);
        GlideUtils.loadCricleByUrl(mContext,Image,""+item.getImage(),4);
        // A textual comparison, so both a numeric 1 and the string "1" count as VIP.
        if ("1".equals(""+item.getIs_vip())){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_d0302c));
            helper.setBackgroundRes(R.id.app1_home_item_sq_tv,R.drawable.yuanjiao_img111);
        }else {
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_359bfc));
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.color_292929));
            helper.setBackgroundRes(R.id.app1_home_item_sq_tv,R.drawable.yuanjiao_img1);
        }
    }
}
