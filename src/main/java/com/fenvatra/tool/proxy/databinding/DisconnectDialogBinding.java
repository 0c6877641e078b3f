/*
 * Gives typed access to the dialog layout power_dialog_dis. inflate builds the layout and passes
 * its root to bind, which requires five views to be present and returns a binding exposing the
 * confirm button and close icon. Any absent view makes bind throw with that view's resource name,
 * so a layout edit that drops one fails here at inflation rather than later.
 */
package com.fenvatra.tool.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvatra.tool.proxy.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout power_dialog_dis. The logo and text views are only checked for presence.
 */
public final class DisconnectDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final AppCompatImageView iconClose;

  /**
   * Stores the two views without checking them; bind is the path that verifies them and the other
   * three first.
   */
  public DisconnectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btConfirm, @NonNull AppCompatImageView iconClose) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.iconClose = iconClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout's own root, which bind needs; the parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.power_dialog_dis, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisconnectDialogBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.icon_close;
      AppCompatImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      // From here each found view is discarded once it proves non-null, so removing one of these
      // three from the layout still breaks bind until its lookup goes too.
      id = R.id.icon_logo;
      AppCompatImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DisconnectDialogBinding((ConstraintLayout) rootView, btConfirm, iconClose);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
