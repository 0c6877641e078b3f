/*
 * Builds a fresh ValueAnimator that sweeps 0 to 360 degrees in 800 ms; PowerNetScanFragment hands
 * INSTANCE to LazyKt.lazy, so invoke runs at most once per fragment.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetScanSpinAnimatorFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 360.0f);
        animator.setDuration(800L);
        // It repeats without end, so the animator stops only when it is cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // With linear timing the angle grows a steady 0.45 degrees per millisecond, e.g. 180 at
        // 400 ms, so each wrap from 360 back to 0 lands on the same visual angle.
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    public static final NetScanSpinAnimatorFactory INSTANCE = new NetScanSpinAnimatorFactory();

    public NetScanSpinAnimatorFactory() {
        super(0);
    }
}
