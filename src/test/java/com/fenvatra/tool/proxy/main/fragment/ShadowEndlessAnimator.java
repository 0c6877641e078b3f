package com.fenvatra.tool.proxy.main.fragment;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.animation.ValueAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowValueAnimator;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric turns an INFINITE repeat count into 1, so the loading spinner (300 ms, INFINITE)
 * ends after 600 ms and its end listener opens home before the loading ad is awaited. On a device
 * the spinner only ends when the ad result cancels it; this shadow keeps the count as set. Tests
 * using it pause the Choreographer (ShadowChoreographer.setPaused(true)), else an idle of the main
 * looper runs animation frames without end.
 */
@Implements(ValueAnimator.class)
public class ShadowEndlessAnimator extends ShadowValueAnimator {
    @RealObject
    private ValueAnimator animator;

    @Implementation
    @Override
    protected void setRepeatCount(int count) {
        // @Direct runs ValueAnimator's own setRepeatCount and skips ShadowValueAnimator's version.
        // ShadowValueAnimator's version would turn INFINITE into 1.
        reflector(Animator.class, animator).setRepeatCount(count);
    }

    /**
     * A reflector interface giving access to the real ValueAnimator method under the shadow.
     */
    @ForType(ValueAnimator.class)
    interface Animator {
        @Direct
        void setRepeatCount(int count);
    }
}
