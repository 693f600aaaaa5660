/*
 * Fills each common-problem row with the item's title as the question and its content as the
 * answer. Both are turned into text with "" +, so a null value shows as "null".
 */
package com.calbevio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.CommonProblemBean;

public class PuoblemRvAdapter extends BaseQuickAdapter<CommonProblemBean.DataBean, BaseViewHolder> {

    public PuoblemRvAdapter() {
        super(R.layout.item_common_problem, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, CommonProblemBean.DataBean item) {

        helper.setText(R.id.tv_problem,""+item.getTitle());
        helper.setText(R.id.tv_answer,""+item.getContent());

    }

}
