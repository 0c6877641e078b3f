/*
 * Builds the spin animator for PowerConFragment: a float animator from 0 to 360 with one turn
 * every 800 ms, repeating forever. The linear interpolator keeps the speed even. Each invoke
 * returns a new animator that its owner has to cancel.
 */
package com.fenvatra.tool.proxy.main.fragment;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Create rotation animation
public final class SpinAnimator extends Lambda implements Function0 {
    public static final SpinAnimator INSTANCE = new SpinAnimator();

    public SpinAnimator() {
        super(0);
    }

    @Override
    public final Object invoke() {

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

}
