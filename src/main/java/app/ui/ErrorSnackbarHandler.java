package app.ui;

/**
 * Observes state changes and shows a short snackbar with the message of each ErrorModel; any
 * other state is ignored.
 */
public final class ErrorSnackbarHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final app.ui.ViewBindingFragment<androidx.viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke(Object state) {
        com.fenvatra.tool.proxy.model.StateModel stateModel = (com.fenvatra.tool.proxy.model.StateModel) state;
        if (stateModel instanceof com.fenvatra.tool.proxy.model.ErrorModel) {
            com.fenvatra.tool.proxy.model.ErrorModel errorModel = (com.fenvatra.tool.proxy.model.ErrorModel) stateModel;
            // The walk starts from the fragment's root view.
            android.view.View view = this.fragment.requireView();
            java.lang.String msg = errorModel.getMsg();
            // nearest CoordinatorLayout or content frame, else the outermost FrameLayout on the way up
            android.view.ViewGroup snackbarParent = null;
            while (true) {
                if (view instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
                    snackbarParent = (android.view.ViewGroup) view;
                    break;
                }
                if (view instanceof android.widget.FrameLayout) {
                    if (view.getId() == android.R.id.content) {
                        snackbarParent = (android.view.ViewGroup) view;
                        break;
                    }
                    // Remembered as a fallback but the walk keeps climbing, so an outer
                    // CoordinatorLayout or content frame still wins over it.
                    snackbarParent = (android.view.ViewGroup) view;
                }
                android.view.ViewParent parent = view.getParent();
                view = parent instanceof android.view.View ? (android.view.View) parent : null;
                if (view == null) {
                    break;
                }
            }
            // If no CoordinatorLayout or FrameLayout exists anywhere up the chain, this throws
            // instead of showing nothing.
            if (snackbarParent != null) {
                // Snackbar.make finds the same parent again from snackbarParent, inflates the
                // content layout that the theme selects and sets the message.
                // LENGTH_SHORT shows it for a short time; a new snackbar replaces it sooner.
                com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(snackbarParent, msg, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
                // update the shown or queued record, or queue a new one and show it if nothing is showing
                snackbar.show();
            } else {
                throw new java.lang.IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ErrorSnackbarHandler(app.ui.ViewBindingFragment<androidx.viewbinding.ViewBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }
}
