/*
 * Holds one bottom-menu entry: its label, a style of COMMON or STRESS, and its click listener, all
 * fixed at construction.
 */
package com.calbevio.view.bottompopfragmentmenu;

public class MenuItem {

    private String text;
    private MenuItemStyle style;
    private MenuItemOnClickListener menuItemOnClickListener;

    public MenuItem(String text, MenuItemStyle style, MenuItemOnClickListener menuItemOnClickListener) {
        this.text = text;
        this.style = style;
        this.menuItemOnClickListener = menuItemOnClickListener;
    }

    public String getText() {
        return text;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public MenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    /**
     * Only two styles exist, and the enum itself carries no appearance data.
     */
    public enum MenuItemStyle {
        COMMON, STRESS
    }
}
