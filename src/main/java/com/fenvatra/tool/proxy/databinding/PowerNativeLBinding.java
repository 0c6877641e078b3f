/*
 * Binds the power_native_l layout, whose root is itself the NativeAdView, and exposes its button,
 * text, icon, media and group views as typed fields. Both inflate overloads end in bind, which
 * looks up seven ids in a fixed order and constructs the binding only after all are found. The
 * first id that is absent stops the chain with a NullPointerException naming it. The binding keeps
 * nothing but these references, fixed at construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvatra.tool.proxy.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding of layout power_native_l, the large native ad: nativePre groups the placeholder shown
 * until an ad is bound, nativeShow holds the ad's views.
 */
public final class PowerNativeLBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatTextView nativeBt;

  @NonNull
  public final AppCompatTextView nativeContent;

  @NonNull
  public final AppCompatImageView nativeIcon;

  /**
   * Typed as the ads library's MediaView, so the layout must use that class under native_media.
   */
  @NonNull
  public final MediaView nativeMedia;

  @NonNull
  public final Group nativePre;

  @NonNull
  public final ConstraintLayout nativeShow;

  @NonNull
  public final AppCompatTextView nativeTitle;

  /**
   * Holds the same object as rootView, since bind passes the one root for both. Visibility or
   * content changed through either field acts on one view.
   */
  @NonNull
  public final NativeAdView nativeView;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private PowerNativeLBinding(@NonNull NativeAdView rootView, @NonNull AppCompatTextView nativeBt, @NonNull AppCompatTextView nativeContent, @NonNull AppCompatImageView nativeIcon, @NonNull MediaView nativeMedia, @NonNull Group nativePre, @NonNull ConstraintLayout nativeShow, @NonNull AppCompatTextView nativeTitle, @NonNull NativeAdView nativeView) {
    this.rootView = rootView;
    this.nativeBt = nativeBt;
    this.nativeContent = nativeContent;
    this.nativeIcon = nativeIcon;
    this.nativeMedia = nativeMedia;
    this.nativePre = nativePre;
    this.nativeShow = nativeShow;
    this.nativeTitle = nativeTitle;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerNativeLBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params come from the layout alone, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerNativeLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, but the parent is still given for layout params. A
    // true attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.power_native_l, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerNativeLBinding bind(@NonNull View rootView) {
    // Each view is looked up in id order; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return. Control then reaches the
    // throw with id naming the view not found.
    missingId: {
      id = R.id.native_bt;
      // The result is cast to the local's type. A view of another class under this id throws
      // ClassCastException instead of reporting it missing.
      AppCompatTextView nativeBt = ViewBindings.findChildViewById(rootView, id);
      if (nativeBt == null) {
        break missingId;
      }

      id = R.id.native_content;
      AppCompatTextView nativeContent = ViewBindings.findChildViewById(rootView, id);
      if (nativeContent == null) {
        break missingId;
      }

      id = R.id.native_icon;
      AppCompatImageView nativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeIcon == null) {
        break missingId;
      }

      id = R.id.native_media;
      MediaView nativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeMedia == null) {
        break missingId;
      }

      id = R.id.native_pre;
      // A ConstraintLayout Group is a child view of its own, so it is found like the rest. Setting
      // its visibility changes the views it references.
      Group nativePre = ViewBindings.findChildViewById(rootView, id);
      if (nativePre == null) {
        break missingId;
      }

      id = R.id.native_show;
      ConstraintLayout nativeShow = ViewBindings.findChildViewById(rootView, id);
      if (nativeShow == null) {
        break missingId;
      }

      id = R.id.native_title;
      AppCompatTextView nativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitle == null) {
        break missingId;
      }

      // A root that is not a NativeAdView fails on this cast even though all seven lookups
      // succeeded.
      return new PowerNativeLBinding((NativeAdView) rootView, nativeBt, nativeContent, nativeIcon, nativeMedia, nativePre, nativeShow, nativeTitle, (NativeAdView) rootView);
    }
    // getResourceName returns the package:type/entry form, so the message names the full id rather
    // than its integer. A name that cannot be resolved throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
