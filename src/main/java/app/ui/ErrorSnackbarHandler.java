package app.ui;

/**
 * Observes state changes and shows an indefinite snackbar with the message of each ErrorModel; any
 * other state is ignored.
 */
public final class ErrorSnackbarHandler extends app.ads.util.ShowNativeLambdaBase implements functions.Function1 {
    public final app.ui.ViewBindingFragment<viewbinding.ViewBinding> fragment;

    @Override
    public final Object invoke(Object obj) {
        com.fenvatra.tool.proxy.model.StateModel stateModel = (com.fenvatra.tool.proxy.model.StateModel) obj;
        if (stateModel instanceof com.fenvatra.tool.proxy.model.ErrorModel) {
            com.fenvatra.tool.proxy.model.ErrorModel errorModel = (com.fenvatra.tool.proxy.model.ErrorModel) stateModel;
            // The walk starts from the fragment's root view.
            android.view.View view = this.fragment.R();
            java.lang.String msg = errorModel.getMsg();
            int[] styleAttrs = com.google.android.material.snackbar.Snackbar.A;
            // nearest CoordinatorLayout or content frame, else the outermost FrameLayout on the way up
            android.view.ViewGroup findSuitableParent = null;
            while (true) {
                if (view instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
                    findSuitableParent = (android.view.ViewGroup) view;
                    break;
                }
                if (view instanceof android.widget.FrameLayout) {
                    // android.R.id.content
                    if (view.getId() == 16908290) {
                        findSuitableParent = (android.view.ViewGroup) view;
                        break;
                    }
                    // Remembered as a fallback but the walk keeps climbing, so an outer
                    // CoordinatorLayout or content frame still wins over it.
                    findSuitableParent = (android.view.ViewGroup) view;
                }
                android.view.ViewParent parent = view.getParent();
                view = parent instanceof android.view.View ? (android.view.View) parent : null;
                if (view == null) {
                    break;
                }
            }
            // If no CoordinatorLayout or FrameLayout exists anywhere up the chain, this throws
            // instead of showing nothing.
            if (findSuitableParent != null) {
                android.content.Context context = findSuitableParent.getContext();
                android.view.LayoutInflater from = android.view.LayoutInflater.from(context);
                android.content.res.TypedArray obtainStyledAttributes = context.obtainStyledAttributes(com.google.android.material.snackbar.Snackbar.A);
                int resourceId = obtainStyledAttributes.getResourceId(0, -1);
                int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
                obtainStyledAttributes.recycle();
                // The mtrl layout is used only when the theme resolves both styled attributes; if
                // either is missing, the design layout is used.
                com.google.android.material.snackbar.SnackbarContentLayout inflate = (com.google.android.material.snackbar.SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1 ? com.fenvatra.tool.proxy.R.layout.mtrl_layout_snackbar_include : com.fenvatra.tool.proxy.R.layout.design_layout_snackbar_include, findSuitableParent, false);
                com.google.android.material.snackbar.Snackbar newInstance = new com.google.android.material.snackbar.Snackbar(context, findSuitableParent, inflate, inflate);
                ((com.google.android.material.snackbar.SnackbarContentLayout) newInstance.i.getChildAt(0)).getMessageView().setText(msg);
                // A duration of -1 keeps the snackbar shown until it is dismissed or replaced.
                newInstance.k = -1;
                final com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
                final int duration = newInstance.g();
                final com.google.android.material.snackbar.BaseTransientBottomBar$c callback = newInstance.t;
                // update the shown or queued record, or queue a new one and show it if nothing is showing
                synchronized (manager.a) {
                    // If this callback is already the one showing, only its duration is updated
                    // and its pending timeout is rescheduled.
                    if (manager.c(callback)) {
                        final com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                        current.b = duration;
                        manager.b.removeCallbacksAndMessages(current);
                        manager.f(manager.c);
                    } else {
                        final com.google.android.material.snackbar.g_2.c_2 queued = manager.d;
                        // A queued record for the same callback is reused, so showing twice does
                        // not queue a duplicate.
                        if (queued != null && callback != null && queued.a.get() == callback) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new com.google.android.material.snackbar.g_2.c_2(duration, callback);
                        }
                        final com.google.android.material.snackbar.g_2.c_2 current2 = manager.c;
                        // The new record is promoted only when nothing is showing or the current
                        // one cannot be dismissed with reason 4.
                        if (current2 == null || !manager.a(current2, 4)) {
                            manager.c = null;
                            final com.google.android.material.snackbar.g_2.c_2 next = manager.d;
                            if (next != null) {
                                manager.c = next;
                                manager.d = null;
                                final com.google.android.material.snackbar.g_2.b_2 callback2 = manager.c.a.get();
                                // The callback is held weakly; if it has been collected, the
                                // current slot is cleared rather than left stale.
                                if (callback2 != null) {
                                    callback2.a();
                                } else {
                                    manager.c = null;
                                }
                            }
                        }
                    }
                }
            } else {
                throw new java.lang.IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }
        }
        return core.Unit.INSTANCE;
    }

    public ErrorSnackbarHandler(app.ui.ViewBindingFragment<viewbinding.ViewBinding> fragment) {
        super(1);
        this.fragment = fragment;
    }
}
