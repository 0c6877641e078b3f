package app.ui;

/**
 * Debounced click that delegates to the forward button's own listener.
 */
public final class ForwardClickListener2 implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding;

    public ForwardClickListener2(android.view.View view, com.fenvatra.tool.proxy.databinding.FragmentVpnBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    @Override
    public final void onClick(android.view.View view) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        android.util.SparseLongArray array = common.ClickDebounce.getLastClickTimes();
        android.view.View clickTarget = this.view;
        // ignore repeated clicks on the same view within 300 ms
        if (currentTimeMillis - array.get(clickTarget.getId(), 0L) > 300L) {
            common.ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            // callOnClick runs the forward button's listener directly.
            this.binding.imageState.callOnClick();
        }
    }
}
