/*
 * Close-icon click for DisconnectDialogFragment: it works like the confirm listener but reports
 * false to onResult before dismissing, under the same shared 300 ms per-view-id debounce.
 */
package app.ui;

public final class DismissCallbackClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final app.ui.DisconnectDialogFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        android.view.View clickTarget = this.view;
        // ignore repeated clicks on the same view within 300 ms
        if (currentTimeMillis - common.ClickDebounce.getLastClickTimes().get(clickTarget.getId(), 0L) > 300L) {
            common.ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
            kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onResult = this.fragment.onResult;
            if (onResult != null) {
                onResult.invoke(Boolean.FALSE);
            }
            this.fragment.dismiss();
        }
    }

    /**
     * Debouncing keys on this image view's id, not on the view passed to onClick; views that share
     * an id, including views with no id, share one debounce slot.
     */
    public DismissCallbackClickListener(androidx.appcompat.widget.AppCompatImageView clickTarget, app.ui.DisconnectDialogFragment fragment) {
        this.view = clickTarget;
        this.fragment = fragment;
    }
}
