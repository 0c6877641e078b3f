package com.fenvatra.tool.proxy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.fenvatra.tool.proxy.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): launches KeyProxyAPP and MainActivity under Robolectric, this
 * app's host here, runs the main looper for some seconds and prints each screen it shows (its
 * destination and visible texts). It only drives the real app; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.fenvatra.tool.proxy.main.fragment.ShadowEndlessAnimator.class)
public class StartApp {

    @Test
    public void start() {
        // Robolectric caps an endless animator at one repeat; the shadow keeps the spinner turning
        // as on a device, and a paused choreographer lets the looper idle while it turns.
        ShadowChoreographer.setPaused(true);
        // Run length from -Dseconds, 10 by default.
        int seconds = Integer.getInteger("seconds", 10);
        // Closing the controller ends the activity after the run.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = controller.create().start().get();
            // Only screens that differ from the last one are printed.
            String last = describe(activity);
            System.out.println("[created] " + last);
            controller.postCreate(null).resume().visible();
            // Half-second steps, seconds × 2 + 1 looks: 10 s gives 21, at 0 to 10 000 ms.
            for (int i = 0; i <= seconds * 2; i++) {
                String screen = describe(activity);
                if (!screen.equals(last)) {
                    System.out.println("[" + (i * 500) + " ms] " + screen);
                    last = screen;
                }
                ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            }
        }
    }

    static String describe(MainActivity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.nav_power);
        NavDestination destination = nav.getCurrentDestination();
        // No destination before the graph is set: shown as "none".
        String name = destination == null ? "none"
                : activity.getResources().getResourceEntryName(destination.getId());
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return "screen " + name + " " + texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
