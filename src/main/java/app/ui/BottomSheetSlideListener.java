/*
 * Ties the bottom sheet's slide position to a background view and an arrow icon, using the binding
 * and fragment given at construction. On each slide step the background's alpha follows the offset
 * and the arrow turns. Any offset above zero also refreshes the fragment's profile adapter. State
 * changes are received but do nothing.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;

public final class BottomSheetSlideListener extends BottomSheetBehavior.BottomSheetCallback {

    public final FragmentVpnBinding binding;
    public final PowerVPNFragment fragment;

    public BottomSheetSlideListener(FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment fragment) {
        this.binding = fragmentVpnBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        FragmentVpnBinding fragmentVpnBinding = this.binding;
        // Alpha equals the offset, so the background is transparent when collapsed and opaque when
        // fully expanded.
        fragmentVpnBinding.viewBg.setAlpha(slideOffset);
        // Rotation runs from 90 degrees when collapsed to 0 when fully open; at offset 0.5 it is
        // 90 - 45 = 45 degrees.
        fragmentVpnBinding.arrowIcon.setRotation(90.0f - (90 * slideOffset));
        int visibility;
        // Fully collapsed hides the overlay so it stops catching touches; any open offset
        // refreshes the list and shows it.
        if (slideOffset <= 0.0f) {
            visibility = View.INVISIBLE;
        } else {
            PowerVPNFragment fragment = this.fragment;
            PowerVPNFragment.getProfileListOf(fragment);
            fragment.getProfileAdapter().notifyDataSetChanged();
            visibility = View.VISIBLE;
        }
        fragmentVpnBinding.viewBg.setVisibility(visibility);
    }

    @Override
    public final void onStateChanged(View view, int newState) {
    }
}
