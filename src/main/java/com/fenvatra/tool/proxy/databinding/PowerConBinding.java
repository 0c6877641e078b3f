/*
 * Gives typed access to the five views of layout power_f_con. inflate builds the layout and passes
 * its root to bind, which finds fl_ad, ic_scan, tv_scan, vpn_bar and vpn_status in that order and
 * returns a binding holding them, or throws naming the first absent id. The binding only keeps
 * references and changes no view.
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

/**
 * View binding of layout power_f_con: the connecting / disconnecting progress screen.
 */
public final class PowerConBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose top element is another
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView icScan;

  @NonNull
  public final AppCompatTextView tvScan;

  @NonNull
  public final View vpnBar;

  @NonNull
  public final View vpnStatus;

  /**
   * Stores the views without checking them; bind is the path that confirms each was found first.
   */
  public PowerConBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd, @NonNull AppCompatImageView icScan, @NonNull AppCompatTextView tvScan, @NonNull View vpnBar, @NonNull View vpnStatus) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.icScan = icScan;
    this.tvScan = tvScan;
    this.vpnBar = vpnBar;
    this.vpnStatus = vpnStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root rather than the parent; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.power_f_con, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerConBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still set to the id just searched, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ic_scan;
      AppCompatImageView icScan = ViewBindings.findChildViewById(rootView, id);
      if (icScan == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      AppCompatTextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.vpn_bar;
      View vpnBar = ViewBindings.findChildViewById(rootView, id);
      if (vpnBar == null) {
        break missingId;
      }

      id = R.id.vpn_status;
      View vpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpnStatus == null) {
        break missingId;
      }

      return new PowerConBinding((ConstraintLayout) rootView, flAd, icScan, tvScan, vpnBar, vpnStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
