/*
 * Binds the power_f_state layout, exposing a card, a frame container, a state image and text, and
 * three bar views as typed fields. bind checks seven ids in a fixed order, starting at bt_net, and
 * constructs the binding only after all are found. The first absent id ends in a
 * NullPointerException naming it. Both inflate overloads pass through bind, and the binding keeps
 * only the found references.
 */
package com.fenvatra.tool.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvatra.tool.proxy.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout power_f_state: the connected / disconnected result screen; vpnMenu is the
 * back icon.
 */
public final class PowerStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView, so the bt_net view in the layout must be that class or a subclass.
   */
  @NonNull
  public final MaterialCardView btNet;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView icState;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final View vpnBar;

  @NonNull
  public final AppCompatImageView vpnMenu;

  @NonNull
  public final View vpnStatus;

  /**
   * Public, so a binding can be assembled from views that bind never looked up.
   */
  public PowerStateBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btNet, @NonNull FrameLayout flAd, @NonNull AppCompatImageView icState, @NonNull AppCompatTextView tvState, @NonNull View vpnBar, @NonNull AppCompatImageView vpnMenu, @NonNull View vpnStatus) {
    this.rootView = rootView;
    this.btNet = btNet;
    this.flAd = flAd;
    this.icState = icState;
    this.tvState = tvState;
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
  public static PowerStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent-based layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params, with attaching done below. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.power_f_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerStateBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    // A null result breaks past the return, leaving id on the view not found.
    missingId: {
      id = R.id.bt_net;
      // A bt_net view that is not a MaterialCardView throws ClassCastException here, not the
      // missing-view error.
      MaterialCardView btNet = ViewBindings.findChildViewById(rootView, id);
      if (btNet == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ic_state;
      AppCompatImageView icState = ViewBindings.findChildViewById(rootView, id);
      if (icState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.vpn_bar;
      // Only presence matters for vpn_bar, since it is taken as any View.
      View vpnBar = ViewBindings.findChildViewById(rootView, id);
      if (vpnBar == null) {
        break missingId;
      }

      id = R.id.vpn_menu;
      AppCompatImageView vpnMenu = ViewBindings.findChildViewById(rootView, id);
      if (vpnMenu == null) {
        break missingId;
      }

      id = R.id.vpn_status;
      View vpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpnStatus == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException after all seven lookups
      // succeed.
      return new PowerStateBinding((ConstraintLayout) rootView, btNet, flAd, icState, tvState, vpnBar, vpnMenu, vpnStatus);
    }
    // Gives the failed id's package:id/entry name. A missing tv_state, for example, is named by
    // its entry tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
