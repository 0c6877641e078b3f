/*
 * Gives typed access to the views of layout power_f_net so callers need no id lookups of their
 * own. inflate builds the layout and passes its root to bind, which searches below that root for
 * each required view and either returns a binding holding all six or throws naming the first
 * absent id. The binding only keeps references and changes no view. getRoot hands back the top
 * ConstraintLayout, the view a caller attaches or uses as content.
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
 * View binding of layout power_f_net: the traffic screen with download and upload speed.
 */
public final class ConnectBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so a layout whose top element is another
   * type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvUp;

  @NonNull
  public final View vpnBar;

  @NonNull
  public final AppCompatImageView vpnMenu;

  @NonNull
  public final View vpnStatus;

  /**
   * Stores the views without checking them; only bind proves each one was found before calling
   * this.
   */
  public ConnectBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd, @NonNull AppCompatTextView tvDown, @NonNull AppCompatTextView tvUp, @NonNull View vpnBar, @NonNull AppCompatImageView vpnMenu, @NonNull View vpnStatus) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.tvDown = tvDown;
    this.tvUp = tvUp;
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
  public static ConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root instead of
    // the parent, while the parent still supplies its layout params; the step below then attaches
    // it when asked.
    View root = inflater.inflate(R.layout.power_f_net, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still set to the id just searched, skipping the return and
    // falling through to the throw.
    missingId: {
      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.tv_down;
      AppCompatTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_up;
      AppCompatTextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.vpn_bar;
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

      return new ConnectBinding((ConstraintLayout) rootView, flAd, tvDown, tvUp, vpnBar, vpnMenu, vpnStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
