/*
 * Gives typed access to layout power_item_vpn: two icons, a text view and the ConstraintLayout
 * itemVpn inside a FrameLayout root. inflate builds the layout and passes its root to bind, which
 * requires all four and throws naming the first absent id. Each call inflates a fresh root and
 * returns a fresh binding, so a view shown several times needs one binding per copy.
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
 * View binding of layout power_item_vpn: one profile row of the home screen's sheet.
 */
public final class PowerItemVpnBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconArrow;

  @NonNull
  public final AppCompatImageView iconLogo;

  @NonNull
  public final ConstraintLayout itemVpn;

  @NonNull
  public final AppCompatTextView vpnName;

  /**
   * Private, so only bind, after its null checks, creates instances.
   */
  private PowerItemVpnBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconArrow, @NonNull AppCompatImageView iconLogo, @NonNull ConstraintLayout itemVpn, @NonNull AppCompatTextView vpnName) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.iconLogo = iconLogo;
    this.itemVpn = itemVpn;
    this.vpnName = vpnName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerItemVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerItemVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root rather than the parent, while the parent, when
    // given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.power_item_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerItemVpnBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.icon_arrow;
      AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_logo;
      AppCompatImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.item_vpn;
      // The found view is cast to ConstraintLayout on assignment; another view type with this id
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout itemVpn = ViewBindings.findChildViewById(rootView, id);
      if (itemVpn == null) {
        break missingId;
      }

      id = R.id.vpn_name;
      AppCompatTextView vpnName = ViewBindings.findChildViewById(rootView, id);
      if (vpnName == null) {
        break missingId;
      }

      return new PowerItemVpnBinding((FrameLayout) rootView, iconArrow, iconLogo, itemVpn, vpnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
