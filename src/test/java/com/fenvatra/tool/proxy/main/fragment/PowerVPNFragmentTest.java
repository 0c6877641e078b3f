/*
 * Checks the home screen after the loading flow. With default settings it shows the not-connected
 * state, the selected profile "Server A", a hidden gif icon and an empty native slot, and it has a
 * profile bottom sheet that opens and closes. With AD_URL set to "on" and the refer flag set
 * before home is built, the gif icon and the native slot both appear.
 */
package com.fenvatra.tool.proxy.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatra.tool.proxy.R;
import com.fenvatra.tool.proxy.main.activity.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import storage.AdStatistics;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowEndlessAnimator.class)
public class PowerVPNFragmentTest {

    @Before
    public void reset() {
        // The same static reset as the loading tests, so repositories and settings start empty.
        PowerLoadingFragmentTest.resetAds();
    }

    @Test
    public void homeShowsStateSelectedProfileAndTheProfileSheet() {
        // The Choreographer runs frames at once here, so setup() lasts until the loading ad has
        // been shown and home is open.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This is home without any looper idling, because frames run at once during setup().
        assertEquals("fragment_vpn", PowerLoadingFragmentTest.screen(activity));
        assertEquals(activity.getString(R.string.not_connected),
                ((TextView) activity.findViewById(R.id.power_state)).getText().toString());
        assertEquals("Server A", ((TextView) activity.findViewById(R.id.profile_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ic_gif).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_ad)).getChildCount());

        // The bottom sheet behaviour belongs to the profile list, so the list's state shows
        // whether the sheet is open.
        RecyclerView list = activity.findViewById(R.id.rv_profile);
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(list);
        // Tapping the bottom bar expands the sheet, which lists two profiles.
        activity.findViewById(R.id.view_bottom).performClick();
        PowerLoadingFragmentTest.idle(500);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping the dimmed background collapses the sheet again.
        activity.findViewById(R.id.view_bg).performClick();
        PowerLoadingFragmentTest.idle(500);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());

        activity.findViewById(R.id.view_bottom).performClick();
        PowerLoadingFragmentTest.idle(500);
        // Back with the sheet open only collapses it, and home remains the destination.
        activity.getOnBackPressedDispatcher().onBackPressed();
        PowerLoadingFragmentTest.idle(500);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        assertEquals("fragment_vpn", PowerLoadingFragmentTest.screen(activity));
    }

    @Test
    public void gifLinkAndNativeSlotOpenWithAdUrlOnAndTheReferFlag() {
        // The Choreographer is paused so the loading screen waits, leaving time to change settings
        // after startup writes its defaults.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PowerLoadingFragmentTest.idle(1000);
        AdStatistics.put("on", "AD_URL");
        AdStatistics.put(true, "REFER_VALUE");
        // Within the remaining 7000 ms the loading ends, and home is built with both settings in
        // place.
        PowerLoadingFragmentTest.idle(7000);
        assertEquals("fragment_vpn", PowerLoadingFragmentTest.screen(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ic_gif).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.fl_ad)).getChildCount() > 0);
    }
}
