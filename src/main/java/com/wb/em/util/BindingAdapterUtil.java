/*
 * Supplies data-binding adapters that set images on views from layout attributes. Every URL
 * attribute funnels into setImageUrl, which has Glide fetch and show the image. The bitmap and
 * resource attributes set the image directly on the view.
 */
package com.wb.em.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 布局绑定用的图片设置
 */
public final class BindingAdapterUtil {
    private BindingAdapterUtil() {
    }

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView view, String url) {
        // The request is tied to the view's context, and the url is passed to Glide unchanged, so
        // Glide alone decides what a null or empty url shows.
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * posterUrl, paymentCodeUrl, headerUrl and bannerUrl differ only in the view type they accept;
     * all of them load the same way.
     */
    @BindingAdapter("posterUrl")
    public static void setPosterUrl(AppCompatImageView view, String url) {
        setImageUrl(view, url);
    }

    @BindingAdapter("imageBitmap")
    public static void setImageBitmap(AppCompatImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("paymentCodeUrl")
    public static void setPaymentCodeUrl(AppCompatImageView view, String url) {
        setImageUrl(view, url);
    }

    @BindingAdapter("headerUrl")
    public static void setHeaderUrl(ShapeableImageView view, String url) {
        setImageUrl(view, url);
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(AppCompatImageView view, int resId) {
        view.setImageResource(resId);
    }

    @BindingAdapter("bannerUrl")
    public static void setBannerUrl(AppCompatImageView view, String url) {
        setImageUrl(view, url);
    }
}
