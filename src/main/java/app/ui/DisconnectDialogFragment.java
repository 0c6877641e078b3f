package app.ui;

import android.os.Bundle;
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

/**
 * Dialog fragment for the disconnect prompt; onResult is a public callback slot that the view
 * setup here never reads directly.
 */
public final class DisconnectDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment {

    public DisconnectDialogBinding mBinding;
    public Function1<? super Boolean, Unit> onResult;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            toString();
        }
        // Style and theme are set during creation, before any dialog is built, so the dialog picks
        // up CustomDialog.
        setStyle(STYLE_NORMAL, R.style.CustomDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.power_dialog_dis, viewGroup, false);
        // i tracks the view being looked up so a missing one can be reported by name
        int i = R.id.bt_confirm;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bt_confirm);
        if (materialButton != null) {
            i = R.id.icon_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.icon_close);
            if (appCompatImageView != null) {
                i = R.id.icon_logo;
                AppCompatImageView appcompatimageview = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.icon_logo);
                if (appcompatimageview != null) {
                    i = R.id.tv_msg;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_msg);
                    if (appCompatTextView != null) {
                        i = R.id.tv_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (appCompatTextView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // Only the root, confirm button and close icon go into the binding;
                            // the logo and text views are looked up only to fail fast when the
                            // layout lacks them.
                            DisconnectDialogBinding disconnectDialogBinding = new DisconnectDialogBinding(constraintLayout, materialButton, appCompatImageView);
                            this.mBinding = disconnectDialogBinding;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.root");
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds the ID of the first missing
        // view, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        DisconnectDialogBinding mBinding = this.mBinding;
        // Reading mBinding before the view has been created throws instead of returning null.
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        AppCompatImageView iconClose = mBinding.iconClose;
        Intrinsics.checkNotNullExpressionValue(iconClose, "iconClose");
        // Listeners are attached once the view exists, because they reference views held by the
        // binding.
        iconClose.setOnClickListener(new DismissCallbackClickListener(iconClose, this));
        MaterialButton btConfirm = mBinding.btConfirm;
        Intrinsics.checkNotNullExpressionValue(btConfirm, "btConfirm");
        btConfirm.setOnClickListener(new ConfirmCallbackClickListener(btConfirm, this));
    }


}
