// Stand-in for youth banner 1.x (not served here): only the members the app calls; the banner ignores animations.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /**
     * The bare interface here, not the library's default transformer class.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = ViewPager.PageTransformer.class;
}
