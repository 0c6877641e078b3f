/*
 * Gives typed access to the seventeen views of layout fragment_vpn. inflate builds the layout and
 * passes its root to bind, which looks up every view below that root and returns a binding only
 * when all are found; the first absent one ends bind with an exception naming its resource.
 * Because the constructor is private, any instance came from bind, so each field refers to a view
 * that existed at binding time. The binding keeps references only: it sets no listener, adapter,
 * text or visibility.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvatra.tool.proxy.R;

/**
 * View binding of layout fragment_vpn: the home screen. imageState is the connect button (its
 * selected flag marks a connect started from it), stateCircle the ring turning around it, powerState
 * the state text, viewVpn the click-catching cover shown while connecting, viewBg the dim overlay
 * behind the profile sheet rvProfile, and viewBottom the row that toggles that sheet.
 */
public final class FragmentVpnBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so the layout's top element must be one, or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final AppCompatImageView icGif;

  @NonNull
  public final AppCompatImageView imageState;

  @NonNull
  public final AppCompatImageView netIcon;

  @NonNull
  public final AppCompatTextView powerState;

  @NonNull
  public final AppCompatImageView profileIcon;

  @NonNull
  public final AppCompatTextView profileName;

  /**
   * Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final AppCompatImageView stateCircle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ConstraintLayout viewBottom;

  @NonNull
  public final View viewClick;

  @NonNull
  public final AppCompatTextView viewConnect;

  @NonNull
  public final View viewVpn;

  @NonNull
  public final AppCompatImageView vpnMenu;

  @NonNull
  public final View vpnStatus;

  /**
   * Private, so bind is the only way to create an instance; the checks there are what guarantee
   * each field is non-null.
   */
  private FragmentVpnBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView arrowIcon, @NonNull FrameLayout flAd, @NonNull AppCompatImageView icGif, @NonNull AppCompatImageView imageState, @NonNull AppCompatImageView netIcon, @NonNull AppCompatTextView powerState, @NonNull AppCompatImageView profileIcon, @NonNull AppCompatTextView profileName, @NonNull RecyclerView rvProfile, @NonNull AppCompatImageView stateCircle, @NonNull View viewBg, @NonNull ConstraintLayout viewBottom, @NonNull View viewClick, @NonNull AppCompatTextView viewConnect, @NonNull View viewVpn, @NonNull AppCompatImageView vpnMenu, @NonNull View vpnStatus) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.flAd = flAd;
    this.icGif = icGif;
    this.imageState = imageState;
    this.netIcon = netIcon;
    this.powerState = powerState;
    this.profileIcon = profileIcon;
    this.profileName = profileName;
    this.rvProfile = rvProfile;
    this.stateCircle = stateCircle;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewClick = viewClick;
    this.viewConnect = viewConnect;
    this.viewVpn = viewVpn;
    this.vpnMenu = vpnMenu;
    this.vpnStatus = vpnStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to produce layout params
    // from and are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root rather than the parent, which
    // bind and the cast in it depend on; the manual addView below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_vpn, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpnBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    // Each null check breaks out of this block with id still holding the failing id, skipping the
    // return below and reaching the throw.
    missingId: {
      id = R.id.arrow_icon;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException here instead of the missing-view error.
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.ic_gif;
      AppCompatImageView icGif = ViewBindings.findChildViewById(rootView, id);
      if (icGif == null) {
        break missingId;
      }

      id = R.id.image_state;
      AppCompatImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.net_icon;
      AppCompatImageView netIcon = ViewBindings.findChildViewById(rootView, id);
      if (netIcon == null) {
        break missingId;
      }

      id = R.id.power_state;
      AppCompatTextView powerState = ViewBindings.findChildViewById(rootView, id);
      if (powerState == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      AppCompatImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profile_name;
      AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.state_circle;
      AppCompatImageView stateCircle = ViewBindings.findChildViewById(rootView, id);
      if (stateCircle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Here the id must name a ConstraintLayout in the layout; a plain View with this id would
      // fail the same cast.
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_connect;
      AppCompatTextView viewConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnect == null) {
        break missingId;
      }

      id = R.id.view_vpn;
      View viewVpn = ViewBindings.findChildViewById(rootView, id);
      if (viewVpn == null) {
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

      // Arguments follow the constructor's parameter order; several share a type
      // (AppCompatImageView, View), so swapping two still compiles but binds the wrong views.
      return new FragmentVpnBinding((CoordinatorLayout) rootView, arrowIcon, flAd, icGif, imageState, netIcon, powerState, profileIcon, profileName, rvProfile, stateCircle, viewBg, viewBottom, viewClick, viewConnect, viewVpn, vpnMenu, vpnStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
