/*
 * Gives typed access to the three text entries of layout pop_menu. inflate builds the layout and
 * passes its root to bind, which finds tv_privacy, tv_rating and tv_share in that order and
 * returns a binding only when all three exist; otherwise it throws naming the first absent id. The
 * binding sets no click handling of its own.
 */
package com.fenvatra.tool.proxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvatra.tool.proxy.R;

/**
 * View binding of layout pop_menu: the home screen's menu popup.
 */
public final class PopMenuBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Private, so bind, with its null checks, is the only way to create an instance.
   */
  private PopMenuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvRating, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.tvPrivacy = tvPrivacy;
    this.tvRating = tvRating;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the layout's own root for bind, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.pop_menu, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new PopMenuBinding((LinearLayout) rootView, tvPrivacy, tvRating, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
