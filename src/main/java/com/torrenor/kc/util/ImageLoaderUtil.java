/*
 * Builds Universal-Image-Loader options with one default drawable for the loading, empty and
 * failed states, memory and disk caching, EXIF-based rotation, RGB_565 decoding, and corners
 * rounded by radius pixels.
 */
package com.torrenor.kc.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.torrenor.kc.R;

/**
 * Universal-Image-Loader 的显示参数。
 */
public class ImageLoaderUtil {

    /**
     * 圆角 radius 像素、内存和磁盘缓存；加载中、地址为空或失败时显示默认图。
     */
    public static DisplayImageOptions getRadiusImageLoaderOptions(int radius) {
        // Each call builds a new options object. RGB_565 halves memory per pixel but has no alpha,
        // so transparent areas turn opaque.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_image)
                .showImageForEmptyUri(R.drawable.default_image)
                .showImageOnFail(R.drawable.default_image)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(radius))
                .build();
    }
}
