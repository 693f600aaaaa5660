/*
 * Shows each StringMyVal's value as the single text of a dialog list row; the "" + prefix makes a
 * null value display as the text "null" instead of failing.
 */
package com.calbevio.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calbevio.R;
import com.calbevio.entity.StringMyVal;

public class DialogRvAdapter extends BaseQuickAdapter<StringMyVal, BaseViewHolder> {

    public DialogRvAdapter() {
        super(R.layout.dialog_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, StringMyVal item) {

        helper.setText(R.id.dialog_item_text,""+item.getmVal());
    }
}
