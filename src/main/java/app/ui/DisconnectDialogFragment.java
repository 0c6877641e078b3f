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

import databinding.DisconnectDialogBinding;
import ec.Function1;
import app.ads.util.Intrinsics;
import sb.Unit;

/**
 * Dialog fragment for the disconnect prompt; onResult is a public callback slot that the view
 * setup here never reads directly.
 */
public final class DisconnectDialogFragment extends f.p_2 {

    public DisconnectDialogBinding mBinding;
    public Function1<? super Boolean, Unit> onResult;

    @Override
    public final void x(Bundle bundle) {
        super.x(bundle);
        if (androidx.fragment.app.k0_2.J(2)) {
            toString();
        }
        // Style and theme are set during creation, before any dialog is built, so the dialog picks
        // up CustomDialog.
        this.u0 = 0;
        this.v0 = R.style.CustomDialog;
    }

    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the dialog attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.power_dialog_dis, viewGroup, false);
        // i tracks the view being looked up so a missing one can be reported by name
        int i = R.id.bt_confirm;
        MaterialButton materialButton = (MaterialButton) c0.a_2.s(inflate, R.id.bt_confirm);
        if (materialButton != null) {
            i = R.id.icon_close;
            AppCompatImageView appCompatImageView = (AppCompatImageView) c0.a_2.s(inflate, R.id.icon_close);
            if (appCompatImageView != null) {
                i = R.id.icon_logo;
                AppCompatImageView appcompatimageview = (AppCompatImageView) c0.a_2.s(inflate, R.id.icon_logo);
                if (appcompatimageview != null) {
                    i = R.id.tv_msg;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) c0.a_2.s(inflate, R.id.tv_msg);
                    if (appCompatTextView != null) {
                        i = R.id.tv_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) c0.a_2.s(inflate, R.id.tv_title);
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
    public final void L(View view) {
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
        iconClose.setOnClickListener(new CloseIconClickListener(iconClose, this));
        MaterialButton btConfirm = mBinding.btConfirm;
        Intrinsics.checkNotNullExpressionValue(btConfirm, "btConfirm");
        btConfirm.setOnClickListener(new ConfirmClickListener(btConfirm, this));
    }


}
