/*
 * Shows a list of MenuItem entries as rows, each a single text view whose label, background and
 * text colour come from the item and its position. getView reuses a row the list hands back or
 * inflates a new one, then picks one of four background drawables so that a lone item, the first
 * row, middle rows and the last row each get their own shape, and attaches the item's click
 * listener. The adapter keeps the list it is given, so the row count always follows that list's
 * current size.
 */
package com.calbevio.view.bottompopfragmentmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calbevio.R;

import java.util.List;

public class MenuItemAdapter extends BaseAdapter {
    private List<MenuItem> menuItems;
    private LayoutInflater listContainer;
    private Context context;

    public MenuItemAdapter(Context context, List<MenuItem> menuItems) {
        this.context = context;
        listContainer = LayoutInflater.from(context);
        this.menuItems = menuItems;
    }

    @Override
    public int getCount() {
        return menuItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing; getView reads the list directly
        // without this guard.
        if (position >= menuItems.size() || position < 0) {
            return null;
        }
        return menuItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids move when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; a new one is inflated without a parent.
        if (convertView == null) {
            convertView = listContainer.inflate(R.layout.menu_item, null);
        }
        MenuItem item = menuItems.get(position);
        TextView menuItem = convertView.findViewById(R.id.menu_item);
        menuItem.setText(item.getText());
        //设置按钮的背景
        if (menuItems.size() == 1) {
            menuItem.setBackgroundResource(R.drawable.bottom_menu_btn_selector);
        } else if (position == 0) {
            menuItem.setBackgroundResource(R.drawable.bottom_menu_top_btn_selector);
        } else if (position < menuItems.size() - 1) {
            menuItem.setBackgroundResource(R.drawable.bottom_menu_mid_btn_selector);
        } else {
            menuItem.setBackgroundResource(R.drawable.bottom_menu_bottom_btn_selector);
        }
        //设置按钮的样式
        if (item.getStyle() == MenuItem.MenuItemStyle.COMMON) {
            menuItem.setTextColor(ContextCompat.getColor(context, R.color.bottom_menu_btn_text_commom_color));
        } else {
            menuItem.setTextColor(ContextCompat.getColor(context, R.color.bottom_menu_btn_text_stress_color));
        }
        MenuItemOnClickListener menuItemOnClickListener = item.getMenuItemOnClickListener();
        // A listener is attached only when the item has one.
        if (menuItemOnClickListener != null) {
            menuItem.setOnClickListener(menuItemOnClickListener);
        }
        return convertView;
    }
}
