/*
 * Binds the power_f_privacy layout: two untyped views and an image under a ConstraintLayout root.
 * bind checks three ids in order and builds the binding only when each is found. Otherwise it
 * throws a NullPointerException naming the first absent id. Both inflate overloads end in bind.
 */
package com.fenvatra.tool.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvatra.tool.proxy.R;

/**
 * View binding of layout power_f_privacy; vpnMenu is the back icon.
 */
public final class PowerPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vpnBar;

  @NonNull
  public final AppCompatImageView vpnMenu;

  @NonNull
  public final View vpnStatus;

  /**
   * Public, so a binding can be made from views bind never checked.
   */
  public PowerPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull View vpnBar, @NonNull AppCompatImageView vpnMenu, @NonNull View vpnStatus) {
    this.rootView = rootView;
    this.vpnBar = vpnBar;
    this.vpnMenu = vpnMenu;
    this.vpnStatus = vpnStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent set to true with a null parent cannot
    // reach addView.
    View root = inflater.inflate(R.layout.power_f_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerPrivacyBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, with id set to that view.
    missingId: {
      id = R.id.vpn_bar;
      // Accepted as any View type, so only presence under vpn_bar is required.
      View vpnBar = ViewBindings.findChildViewById(rootView, id);
      if (vpnBar == null) {
        break missingId;
      }

      id = R.id.vpn_menu;
      // A vpn_menu of a class other than AppCompatImageView throws ClassCastException on this
      // assignment.
      AppCompatImageView vpnMenu = ViewBindings.findChildViewById(rootView, id);
      if (vpnMenu == null) {
        break missingId;
      }

      id = R.id.vpn_status;
      View vpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpnStatus == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, otherwise ClassCastException.
      return new PowerPrivacyBinding((ConstraintLayout) rootView, vpnBar, vpnMenu, vpnStatus);
    }
    // Reports the failed id by its package:id/entry name, e.g. one ending in vpn_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
