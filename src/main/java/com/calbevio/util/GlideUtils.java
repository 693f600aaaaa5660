/*
 * Loads images from a URL into an ImageView with Glide, with optional rounded corners and
 * placeholder images. Each call ties the request to the given context's lifecycle through
 * Glide.with.
 */
package com.calbevio.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    //圆角图片
    public static void loadCricleByUrl(Context context, ImageView imageView, String url, int radius) {
        // RoundedCorners takes the radius in pixels, so a dp value should first go through
        // DensityUtil.dip2px.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }

    //圆角图片，带占位图
    public static void loadCricleByUrl(Context context, ImageView imageView, String url, int radius, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)).placeholder(placeholder))
                .into(imageView);
    }

    //带占位图和失败图
    public static void load2(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void loadImages(Context context, ImageView imageView, String url) {
        // Plain load with no transformation or placeholder, as used by the hotel details banner.
        Glide.with(context).load(url).into(imageView);
    }
}
