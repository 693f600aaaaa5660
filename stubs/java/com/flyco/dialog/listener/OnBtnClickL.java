// Stand-in for FlycoDialog 1.3.x (not served here): only the members the app calls.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
