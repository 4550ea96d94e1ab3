/*
 * Registers Glide's app-wide configuration through the annotation. applyOptions replaces the
 * memory cache with an LRU cache whose size MemorySizeCalculator works out for about two screens
 * of bitmaps.
 */
package com.dorvilio.am.music.kyvideo.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class KYBGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.
                Builder(context).
                setMemoryCacheScreens(2.0f).build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
    }
}
