/*
 * Base fragment that inflates its view binding once and runs one-time setup after the first view
 * creation: it observes the view model's state LiveData for error snackbars, sizes an optional
 * status-bar placeholder, then passes the binding to bindViews. rootView serves both as the cached
 * view and as the flag that setup is done.
 */
package app.ui;

public abstract class ViewBindingFragment<VB extends androidx.viewbinding.ViewBinding> extends androidx.fragment.app.Fragment {
    public VB binding;
    public android.view.View rootView;

    /**
     * Must return a non-null binding; onCreateView rejects null with an exception.
     */
    public abstract VB inflateBinding(android.view.LayoutInflater inflater, android.view.ViewGroup container);

    public abstract void bindViews(VB binding);

    /**
     * May return null, in which case no state observer is registered.
     */
    public abstract viewmodel.BaseViewModel getViewModel();

    /**
     * A null id skips the status-bar sizing step.
     */
    public abstract Integer getStatusBarId();

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        android.view.View view = this.rootView;
        // the view is inflated once and reused afterwards
        if (view == null) {
            // Until onViewCreated sets rootView, each onCreateView call inflates a new binding
            // that replaces the previous one.
            VB created = inflateBinding(inflater, container);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(created, "<set-?>");
            this.binding = created;
            view = getBinding().getRoot();
        }
        return view;
    }

    /**
     * Throws if called before onCreateView has created the binding.
     */
    public final VB getBinding() {
        VB vBinding = this.binding;
        if (vBinding != null) {
            return vBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    @Override
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        if (this.rootView == null) {
            viewmodel.BaseViewModel viewModel = getViewModel();
            if (viewModel != null) {
                final androidx.lifecycle.LiveData liveData = ((androidx.lifecycle.MutableLiveData) viewModel.stateLiveData.getValue());
                if (liveData != null) {
                    // The observer is tied to the fragment's own lifecycle rather than its view
                    // lifecycle, and because setup runs once, only one observer is added.
                    liveData.observe(this, new app.ui.FunctionObserver(new app.ui.ErrorSnackbarHandler((app.ui.ViewBindingFragment<androidx.viewbinding.ViewBinding>) this)));
                }
            }
            Integer statusBarId = getStatusBarId();
            if (statusBarId != null) {
                int id = statusBarId.intValue();
                // If no view has this id, findViewById returns null and the check below throws.
                android.view.View statusView = getBinding().getRoot().findViewById(id);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusView, "statusView");
                // size the placeholder view to the system status bar height
                android.view.ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
                // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then
                // throws Resources.NotFoundException.
                int identifier = core.AppContextHolder.context().getResources().getIdentifier("status_bar_height", "dimen", "android");
                layoutParams.height = core.AppContextHolder.context().getResources().getDimensionPixelSize(identifier);
                statusView.setLayoutParams(layoutParams);
            }
            bindViews(getBinding());
            // Caching the root view here marks setup as done, so both onCreateView and
            // onViewCreated reuse it from now on.
            this.rootView = getBinding().getRoot();
        }
    }
}
