/*
 * Dialog fragment that inflates the disconnect layout, checks that five required child views
 * exist, and attaches click listeners to the close icon and the confirm button. onCreate applies
 * the dialog style. onCreateView builds mBinding, and onViewCreated reads it, so onCreateView must
 * succeed before onViewCreated runs. Both listeners receive this fragment. The public onResult
 * field is neither read nor written by this class itself.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.fenvatra.tool.proxy.R;

import com.fenvatra.tool.proxy.databinding.DisconnectDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DisconnectDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {

    /**
     * Assigned only in onCreateView, and null before that; onViewCreated throws if it is still
     * unset.
     */
    public DisconnectDialogBinding mBinding;
    public Function1<? super Boolean, Unit> onResult;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            toString();
        }
        // STYLE_NORMAL keeps the standard dialog frame, while the CustomDialog theme supplies the
        // look.
        setStyle(STYLE_NORMAL, R.style.CustomDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog framework attaches the returned view itself.
        // The root must be a ConstraintLayout for the cast further down.
        View root = inflater.inflate(R.layout.power_dialog_dis, container, false);
        // missingId tracks the view being looked up so a missing one can be reported by name
        int missingId = R.id.bt_confirm;
        // Lookups are nested in the order confirm, close, logo, message, title, so the first null
        // result stops the chain.
        MaterialButton btConfirm = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.bt_confirm);
        if (btConfirm != null) {
            missingId = R.id.icon_close;
            AppCompatImageView iconClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.icon_close);
            if (iconClose != null) {
                missingId = R.id.icon_logo;
                AppCompatImageView iconLogo = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.icon_logo);
                if (iconLogo != null) {
                    missingId = R.id.tv_msg;
                    AppCompatTextView tvMsg = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_msg);
                    if (tvMsg != null) {
                        missingId = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_title);
                        if (tvTitle != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                            // Only the root, the confirm button and the close icon are kept in the
                            // binding. The logo, message and title are checked for presence but
                            // not stored.
                            this.mBinding = new DisconnectDialogBinding(constraintLayout, btConfirm, iconClose);
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds the ID of the first
        // missing view, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DisconnectDialogBinding mBinding = this.mBinding;
        if (mBinding == null) {
            // Kotlin lateinit check: it throws UninitializedPropertyAccessException naming
            // mBinding, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCompatImageView iconClose = mBinding.iconClose;
        Intrinsics.checkNotNullExpressionValue(iconClose, "iconClose");
        // Each listener receives the view it is attached to and this fragment.
        iconClose.setOnClickListener(new DismissCallbackClickListener(iconClose, this));
        MaterialButton btConfirm = mBinding.btConfirm;
        Intrinsics.checkNotNullExpressionValue(btConfirm, "btConfirm");
        btConfirm.setOnClickListener(new ConfirmCallbackClickListener(btConfirm, this));
    }


}
