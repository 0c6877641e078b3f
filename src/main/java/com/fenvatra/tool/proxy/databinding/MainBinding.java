/*
 * Gives typed access to layout main, whose one required child is nav_power. inflate builds the
 * layout and bind checks for that child, returning a binding or throwing with its resource name
 * when it is absent.
 */
package com.fenvatra.tool.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvatra.tool.proxy.R;

/**
 * View binding of layout main: the activity, holding the navigation host nav_power.
 */
public final class MainBinding implements ViewBinding {
  /**
   * Must be a FrameLayout; bind casts the given root to it and throws ClassCastException
   * otherwise.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navPower;

  /**
   * Private, so only bind creates instances and navPower is always a view that was found.
   */
  private MainBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navPower) {
    this.rootView = rootView;
    this.navPower = navPower;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout's own root for bind; addView below attaches
    // it, needing a non-null parent when asked.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.nav_power;
      FragmentContainerView navPower = ViewBindings.findChildViewById(rootView, id);
      if (navPower == null) {
        break missingId;
      }

      return new MainBinding((FrameLayout) rootView, navPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
