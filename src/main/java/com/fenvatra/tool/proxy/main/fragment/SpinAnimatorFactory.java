/*
 * Builds a fresh ValueAnimator that sweeps 0 to 360 degrees linearly every 800 ms, repeating until
 * cancelled; PowerScanFragment hands INSTANCE to LazyKt.lazy, so invoke runs at most once per
 * fragment.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpinAnimatorFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 360.0f);
        animator.setDuration(800L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    public static final SpinAnimatorFactory INSTANCE = new SpinAnimatorFactory();

    public SpinAnimatorFactory() {
        super(0);
    }
}
