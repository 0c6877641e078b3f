/*
 * Click listener that only records the accepted click time for its view's id in the shared
 * debounce table and triggers nothing else.
 */
package app.ui;

public final class DebouncedNoOpClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;

    public DebouncedNoOpClickListener(android.view.View view) {
        this.view = view;
    }

    @Override
    public final void onClick(android.view.View view) {
        long currentTimeMillis = java.lang.System.currentTimeMillis();
        android.view.View clickTarget = this.view;
        // ignore repeated clicks on the same view within 300 ms
        if (currentTimeMillis - common.ClickDebounce.getLastClickTimes().get(clickTarget.getId(), 0L) > 300L) {
            // Writing the time still affects every other listener keyed on the same view id,
            // because the table is shared.
            common.ClickDebounce.getLastClickTimes().put(clickTarget.getId(), currentTimeMillis);
        }
    }
}
