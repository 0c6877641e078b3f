/*
 * Builds a fresh ValueAnimator counting integers 0 to 100 over 25000 ms, about 250 ms per unit on
 * average; PowerScanFragment hands INSTANCE to LazyKt.lazy for its progress animator.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressAnimatorFactory extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(25000L);
        return animator;
    }

    public static final ProgressAnimatorFactory INSTANCE = new ProgressAnimatorFactory();

    public ProgressAnimatorFactory() {
        super(0);
    }
}
