// Stand-in for youth banner 1.x (not served here): only the members the app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
