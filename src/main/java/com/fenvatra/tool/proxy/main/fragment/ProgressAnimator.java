/*
 * Builds the progress animator for PowerConFragment: an int animator counting 0 to 100 once. Each
 * invoke returns a new animator, so the shared INSTANCE never shares state between fragments.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Create progress animation
public final class ProgressAnimator extends Lambda implements Function0 {
    public static final ProgressAnimator INSTANCE = new ProgressAnimator();

    public ProgressAnimator() {
        super(0);
    }

    @Override
    public final Object invoke() {

        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(25000); // 25 seconds
        return animator;
    }

}
