/*
 * Binds list entries to kezi_tools_adapter_item rows. Title and poster name go into text views,
 * and the publish date is formatted as yyyy-MM-dd by AppUtils.timeStamp2Date. The first image URL
 * is handed to GlideUtils with shibai_pric as the drawable argument.
 */
package com.calbevio.ui.kezi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.KeZiToolEntity;
import com.calbevio.util.AppUtils;
import com.calbevio.util.GlideUtils;

import java.util.List;

public class KeZiToolAdapter extends BaseQuickAdapter<KeZiToolEntity.DataBean, BaseViewHolder> {
    public KeZiToolAdapter() {
        super(R.layout.kezi_tools_adapter_item,null);
    }
    @Override
    protected void convert(BaseViewHolder helper, KeZiToolEntity.DataBean item) {
        helper.setText(R.id.kezi_tool_rv_item_text,""+item.getTitle());
        helper.setText(R.id.kezi_tool_rv_item_text1,""+item.getPosterScreenName());
        helper.setText(R.id.kezi_tool_rv_item_text2,""+ AppUtils.timeStamp2Date(""+item.getPublishDate(),"yyyy-MM-dd"));
        ImageView kezi_tool_rv_item_img = helper.getView(R.id.kezi_tool_rv_item_img);
        List<String> imageUrlsList = item.getImageUrls();
        if (imageUrlsList!=null && !imageUrlsList.isEmpty()){
            GlideUtils.load2(mContext,kezi_tool_rv_item_img, ""+imageUrlsList.get(0),R.drawable.shibai_pric);
        }else {
            // Rows are recycled, so when an entry has no image the fallback drawable is set
            // explicitly; otherwise the view would keep whatever image a previous entry left in
            // it.
            kezi_tool_rv_item_img.setImageResource(R.drawable.shibai_pric);
        }
    }
}
