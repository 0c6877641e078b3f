/*
 * Debounced click on the menu icon that shows the fragment's menuPop popup as a drop-down anchored
 * to the binding's vpnMenu view.
 */
package app.ui;

public final class ShowMenuPopupClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment;
    public final com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding;

    @Override
    public final void onClick(android.view.View view) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        android.util.SparseLongArray clickTimes = common.ClickDebounce.getLastClickTimes();
        android.view.View clickTarget = this.view;
        // ignore repeated clicks on the same view within 300 ms
        if (currentTimeMillis - clickTimes.get(clickTarget.getId(), 0L) > 300L) {
            common.ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            // menuPop must be created before the first accepted click; otherwise this access
            // raises UninitializedPropertyAccessException out of onClick.
            final android.widget.PopupWindow menuPopup = this.fragment.menuPop;
            if (menuPopup != null) {
                // showAsDropDown places the popup below the anchor's bottom-left corner, or above
                // it when there is no room below.
                menuPopup.showAsDropDown(this.binding.vpnMenu);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuPop");
                // Not reached, because the call above always throws.
                throw null;
            }
        }
    }

    public ShowMenuPopupClickListener(androidx.appcompat.widget.AppCompatImageView clickTarget, com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment fragment, com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding) {
        this.view = clickTarget;
        this.fragment = fragment;
        this.binding = binding;
    }
}
