package com.dorvilio.am.music.kyvideo.utils.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideModule;

import s.c.a.GlideBuilder;
import s.c.a.o.k.a0.LruResourceCache;
import s.c.a.o.k.a0.MemorySizeCalculator;
import s.c.a.q.AppGlideModule;

/**
 * Replaces Glide's default memory cache with an LruResourceCache, sized by a calculator built with
 * 2.0f.
 */
@GlideModule
public class KYBGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemorySizeCalculator calculator = new MemorySizeCalculator.
                Builder(context).
                g(2.0f).build();
        builder.setMemoryCache(new LruResourceCache(calculator.d()));
    }
}
