/*
 * A View.OnClickListener subtype for menu entries that adds no methods.
 */
package com.calbevio.view.bottompopfragmentmenu;

import android.view.View;

public interface MenuItemOnClickListener extends View.OnClickListener {
}
