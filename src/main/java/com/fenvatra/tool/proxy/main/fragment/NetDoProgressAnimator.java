package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;

import app.ads.util.l_2;

// Create progress animation
public final class NetDoProgressAnimator extends l_2 implements ec.a_2 {
    public static final NetDoProgressAnimator INSTANCE = new NetDoProgressAnimator();

    public NetDoProgressAnimator() {
        super(0);
    }

    @Override
    public final Object k() {

        // Counts 0 to 100 over 25 s, which is about 4 steps a second.
        ValueAnimator imageView = ValueAnimator.ofInt(0, 100);
        imageView.setDuration(25000); // 25 seconds
        return imageView;
    }

}
