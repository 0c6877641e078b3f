/*
 * Gathers unrelated helpers and callback implementations into one stateless final class. Static
 * members hold styleable attribute id arrays, choose a cache strategy from client flags, block on
 * an ad-response load, and launch an ad overlay either directly or through the ads activity.
 * Static helpers also deep-compare two Bundles and pack six-bit values into bytes. The interface
 * methods are independent one-line callbacks, apart from `encode` and `sendCrashReports`. `encode`
 * rewrites a shared EncoderState in groups of four characters and relies on `encodeChunk` for
 * packing. `sendCrashReports` gathers report files from disk and hands a capped JSON array to an
 * uploader.
 */
package app.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.bh0;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.bn2;
import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.dh2;
import com.google.android.gms.internal.ads.di1;
import com.google.android.gms.internal.ads.fj1;
import com.google.android.gms.internal.ads.fs;
import com.google.android.gms.internal.ads.ji0;
import com.google.android.gms.internal.ads.lj;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.oe1;
import com.google.android.gms.internal.ads.rg2;
import com.google.android.gms.internal.ads.uj0;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.xm2;
import com.google.android.gms.internal.ads.zh1;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j9_2;
import com.google.android.gms.internal.measurement.na_2;

import adsutil.AdsHelper;

import analytics.EventListener;

import barcode.EncoderState;
import barcode.SymbolEncoder;

import java.util.Objects;

import client.ClickListener;
import client.ClientConfig;

import core.EncodationLookAhead;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import errors.ErrorReport;
import errors.ReportComparator;
import errors.ReportFileFilter;
import errors.ReportsCallback;

import features.FeatureChecks;
import features.Restrictions;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import json.ObjectFactory;

import measure.ValueSupplier;

import org.json.JSONArray;
import org.json.JSONObject;

import overlay.IntentLauncher;
import overlay.LaunchInfo;
import overlay.LaunchListener;

import recycler.RecyclerWrapper;

import report.ReportFiles;

import sdk.LogCategory;
import sdk.NetStatsCollector;
import sdk.SdkConfig;

import com.google.android.gms.tasks.Task;

/**
 * The class declares no instance fields, so every AdUtils instance below behaves the same and
 * differs only by identity. Each interface method works only on its arguments or on static state
 * elsewhere, so callers may use any instance for any callback.
 */
public final class AdUtils implements ji0, oe1, com.google.android.gms.internal.ads.fs, com.google.android.gms.tasks.Continuation, com.google.android.gms.internal.ads.dh2, com.google.android.gms.internal.ads.xm2, EventListener, SymbolEncoder, FeatureChecks.Callback, ValueSupplier, ObjectFactory {
    /**
     * The id arrays are ordered lists, and an entry's position is what any code reading styled
     * attributes by index depends on. Inserting or reordering ids therefore shifts every index
     * read against the same array.
     */
    public static final int[] DRAWER_LAYOUT_ATTRS = {com.fenvatra.tool.proxy.R.attr.keylines, com.fenvatra.tool.proxy.R.attr.statusBarBackground};
    public static final int[] COORDINATOR_LAYOUT_ATTRS = {android.R.attr.layout_gravity, com.fenvatra.tool.proxy.R.attr.layout_anchor, com.fenvatra.tool.proxy.R.attr.layout_anchorGravity, com.fenvatra.tool.proxy.R.attr.layout_behavior, com.fenvatra.tool.proxy.R.attr.layout_dodgeInsetEdges, com.fenvatra.tool.proxy.R.attr.layout_insetEdge, com.fenvatra.tool.proxy.R.attr.layout_keyline};
    public static final com.google.android.gms.internal.ads.de EMPTY_CALLBACK = new com.google.android.gms.internal.ads.de(1);
    /**
     * These singletons and the others declared below are separate references to equivalent
     * stateless objects. They are created at class initialisation, in declaration order.
     */
    public static final AdUtils DEFAULT_INSTANCE = new AdUtils();
    public static final com.google.android.gms.internal.ads.a80 ERROR_HANDLER = new com.google.android.gms.internal.ads.a80(2);
    public static final com.google.android.gms.internal.ads.x70 RESULT_MAPPER = new com.google.android.gms.internal.ads.x70(3);
    public static final AdUtils FIRST_INSTANCE = new AdUtils();
    public static final AdUtils SECOND_INSTANCE = new AdUtils();
    public static final com.google.android.gms.internal.ads.de STRING_FORMATTER = new com.google.android.gms.internal.ads.de(3);
    public static final com.google.android.gms.internal.ads.x70 VALUE_PROVIDER = new com.google.android.gms.internal.ads.x70(7);
    public static final AdUtils THIRD_INSTANCE = new AdUtils();
    public static final AdUtils FOURTH_INSTANCE = new AdUtils();
    public static final AdUtils FIFTH_INSTANCE = new AdUtils();
    public static final com.google.android.gms.internal.measurement.i9_2 ANDROID_SETTINGS = new com.google.android.gms.internal.measurement.i9_2();
    public static final com.google.android.gms.internal.measurement.j9_2 ANDROID_PARSER = new com.google.android.gms.internal.measurement.j9_2();
    public static final AdUtils SIXTH_INSTANCE = new AdUtils();
    public static final AdUtils SEVENTH_INSTANCE = new AdUtils();
    /**
     * A zero-length array cannot be modified, so this one instance can be shared by every caller
     * that needs an empty Continuation array.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];
    public static final int[] APPBAR_LAYOUT_ATTRS = {com.fenvatra.tool.proxy.R.attr.layout_scrollEffect, com.fenvatra.tool.proxy.R.attr.layout_scrollFlags, com.fenvatra.tool.proxy.R.attr.layout_scrollInterpolator};
    public static final int[] BOTTOM_SHEET_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.fenvatra.tool.proxy.R.attr.backgroundTint, com.fenvatra.tool.proxy.R.attr.behavior_draggable, com.fenvatra.tool.proxy.R.attr.behavior_expandedOffset, com.fenvatra.tool.proxy.R.attr.behavior_fitToContents, com.fenvatra.tool.proxy.R.attr.behavior_halfExpandedRatio, com.fenvatra.tool.proxy.R.attr.behavior_hideable, com.fenvatra.tool.proxy.R.attr.behavior_peekHeight, com.fenvatra.tool.proxy.R.attr.behavior_saveFlags, com.fenvatra.tool.proxy.R.attr.behavior_significantVelocityThreshold, com.fenvatra.tool.proxy.R.attr.behavior_skipCollapsed, com.fenvatra.tool.proxy.R.attr.gestureInsetBottomIgnored, com.fenvatra.tool.proxy.R.attr.marginLeftSystemWindowInsets, com.fenvatra.tool.proxy.R.attr.marginRightSystemWindowInsets, com.fenvatra.tool.proxy.R.attr.marginTopSystemWindowInsets, com.fenvatra.tool.proxy.R.attr.paddingBottomSystemWindowInsets, com.fenvatra.tool.proxy.R.attr.paddingLeftSystemWindowInsets, com.fenvatra.tool.proxy.R.attr.paddingRightSystemWindowInsets, com.fenvatra.tool.proxy.R.attr.paddingTopSystemWindowInsets, com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay, com.fenvatra.tool.proxy.R.attr.shouldRemoveExpandedCorners};
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight, com.fenvatra.tool.proxy.R.attr.cardBackgroundColor, com.fenvatra.tool.proxy.R.attr.cardCornerRadius, com.fenvatra.tool.proxy.R.attr.cardElevation, com.fenvatra.tool.proxy.R.attr.cardMaxElevation, com.fenvatra.tool.proxy.R.attr.cardPreventCornerOverlap, com.fenvatra.tool.proxy.R.attr.cardUseCompatPadding, com.fenvatra.tool.proxy.R.attr.contentPadding, com.fenvatra.tool.proxy.R.attr.contentPaddingBottom, com.fenvatra.tool.proxy.R.attr.contentPaddingLeft, com.fenvatra.tool.proxy.R.attr.contentPaddingRight, com.fenvatra.tool.proxy.R.attr.contentPaddingTop};
    public static final int[] CHIP_ATTRS = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, com.fenvatra.tool.proxy.R.attr.checkedIcon, com.fenvatra.tool.proxy.R.attr.checkedIconEnabled, com.fenvatra.tool.proxy.R.attr.checkedIconTint, com.fenvatra.tool.proxy.R.attr.checkedIconVisible, com.fenvatra.tool.proxy.R.attr.chipBackgroundColor, com.fenvatra.tool.proxy.R.attr.chipCornerRadius, com.fenvatra.tool.proxy.R.attr.chipEndPadding, com.fenvatra.tool.proxy.R.attr.chipIcon, com.fenvatra.tool.proxy.R.attr.chipIconEnabled, com.fenvatra.tool.proxy.R.attr.chipIconSize, com.fenvatra.tool.proxy.R.attr.chipIconTint, com.fenvatra.tool.proxy.R.attr.chipIconVisible, com.fenvatra.tool.proxy.R.attr.chipMinHeight, com.fenvatra.tool.proxy.R.attr.chipMinTouchTargetSize, com.fenvatra.tool.proxy.R.attr.chipStartPadding, com.fenvatra.tool.proxy.R.attr.chipStrokeColor, com.fenvatra.tool.proxy.R.attr.chipStrokeWidth, com.fenvatra.tool.proxy.R.attr.chipSurfaceColor, com.fenvatra.tool.proxy.R.attr.closeIcon, com.fenvatra.tool.proxy.R.attr.closeIconEnabled, com.fenvatra.tool.proxy.R.attr.closeIconEndPadding, com.fenvatra.tool.proxy.R.attr.closeIconSize, com.fenvatra.tool.proxy.R.attr.closeIconStartPadding, com.fenvatra.tool.proxy.R.attr.closeIconTint, com.fenvatra.tool.proxy.R.attr.closeIconVisible, com.fenvatra.tool.proxy.R.attr.ensureMinTouchTargetSize, com.fenvatra.tool.proxy.R.attr.hideMotionSpec, com.fenvatra.tool.proxy.R.attr.iconEndPadding, com.fenvatra.tool.proxy.R.attr.iconStartPadding, com.fenvatra.tool.proxy.R.attr.rippleColor, com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay, com.fenvatra.tool.proxy.R.attr.showMotionSpec, com.fenvatra.tool.proxy.R.attr.textEndPadding, com.fenvatra.tool.proxy.R.attr.textStartPadding};
    public static final int[] CLOCK_FACE_ATTRS = {com.fenvatra.tool.proxy.R.attr.clockFaceBackgroundColor, com.fenvatra.tool.proxy.R.attr.clockNumberTextColor};
    public static final int[] CLOCK_HAND_ATTRS = {com.fenvatra.tool.proxy.R.attr.clockHandColor, com.fenvatra.tool.proxy.R.attr.materialCircleRadius, com.fenvatra.tool.proxy.R.attr.selectorSize};
    public static final int[] EXTENDED_FAB_ATTRS = {com.fenvatra.tool.proxy.R.attr.behavior_autoHide, com.fenvatra.tool.proxy.R.attr.behavior_autoShrink};
    public static final int[] FAB_BEHAVIOR_ATTRS = {com.fenvatra.tool.proxy.R.attr.behavior_autoHide};
    public static final int[] FOREGROUND_ATTRS = {android.R.attr.foreground, android.R.attr.foregroundGravity, com.fenvatra.tool.proxy.R.attr.foregroundInsidePadding};
    public static final int[] INSET_DRAWABLE_ATTRS = {com.fenvatra.tool.proxy.R.attr.backgroundInsetBottom, com.fenvatra.tool.proxy.R.attr.backgroundInsetEnd, com.fenvatra.tool.proxy.R.attr.backgroundInsetStart, com.fenvatra.tool.proxy.R.attr.backgroundInsetTop};
    public static final int[] AUTO_COMPLETE_ATTRS = {android.R.attr.inputType, android.R.attr.popupElevation, com.fenvatra.tool.proxy.R.attr.simpleItemLayout, com.fenvatra.tool.proxy.R.attr.simpleItemSelectedColor, com.fenvatra.tool.proxy.R.attr.simpleItemSelectedRippleColor, com.fenvatra.tool.proxy.R.attr.simpleItems};
    public static final int[] MATERIAL_BUTTON_ATTRS = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, com.fenvatra.tool.proxy.R.attr.backgroundTint, com.fenvatra.tool.proxy.R.attr.backgroundTintMode, com.fenvatra.tool.proxy.R.attr.cornerRadius, com.fenvatra.tool.proxy.R.attr.elevation, com.fenvatra.tool.proxy.R.attr.icon, com.fenvatra.tool.proxy.R.attr.iconGravity, com.fenvatra.tool.proxy.R.attr.iconPadding, com.fenvatra.tool.proxy.R.attr.iconSize, com.fenvatra.tool.proxy.R.attr.iconTint, com.fenvatra.tool.proxy.R.attr.iconTintMode, com.fenvatra.tool.proxy.R.attr.rippleColor, com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay, com.fenvatra.tool.proxy.R.attr.strokeColor, com.fenvatra.tool.proxy.R.attr.strokeWidth, com.fenvatra.tool.proxy.R.attr.toggleCheckedStateOnClick};
    public static final int[] BUTTON_GROUP_ATTRS = {android.R.attr.enabled, com.fenvatra.tool.proxy.R.attr.checkedButton, com.fenvatra.tool.proxy.R.attr.selectionRequired, com.fenvatra.tool.proxy.R.attr.singleSelection};
    public static final int[] CALENDAR_ATTRS = {android.R.attr.windowFullscreen, com.fenvatra.tool.proxy.R.attr.dayInvalidStyle, com.fenvatra.tool.proxy.R.attr.daySelectedStyle, com.fenvatra.tool.proxy.R.attr.dayStyle, com.fenvatra.tool.proxy.R.attr.dayTodayStyle, com.fenvatra.tool.proxy.R.attr.nestedScrollable, com.fenvatra.tool.proxy.R.attr.rangeFillColor, com.fenvatra.tool.proxy.R.attr.yearSelectedStyle, com.fenvatra.tool.proxy.R.attr.yearStyle, com.fenvatra.tool.proxy.R.attr.yearTodayStyle};
    public static final int[] NAVIGATION_ITEM_ATTRS = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, com.fenvatra.tool.proxy.R.attr.itemFillColor, com.fenvatra.tool.proxy.R.attr.itemShapeAppearance, com.fenvatra.tool.proxy.R.attr.itemShapeAppearanceOverlay, com.fenvatra.tool.proxy.R.attr.itemStrokeColor, com.fenvatra.tool.proxy.R.attr.itemStrokeWidth, com.fenvatra.tool.proxy.R.attr.itemTextColor};
    public static final int[] MATERIAL_CARD_ATTRS = {android.R.attr.checkable, com.fenvatra.tool.proxy.R.attr.cardForegroundColor, com.fenvatra.tool.proxy.R.attr.checkedIcon, com.fenvatra.tool.proxy.R.attr.checkedIconGravity, com.fenvatra.tool.proxy.R.attr.checkedIconMargin, com.fenvatra.tool.proxy.R.attr.checkedIconSize, com.fenvatra.tool.proxy.R.attr.checkedIconTint, com.fenvatra.tool.proxy.R.attr.rippleColor, com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay, com.fenvatra.tool.proxy.R.attr.state_dragged, com.fenvatra.tool.proxy.R.attr.strokeColor, com.fenvatra.tool.proxy.R.attr.strokeWidth};
    public static final int[] CHECKBOX_ATTRS = {android.R.attr.button, com.fenvatra.tool.proxy.R.attr.buttonCompat, com.fenvatra.tool.proxy.R.attr.buttonIcon, com.fenvatra.tool.proxy.R.attr.buttonIconTint, com.fenvatra.tool.proxy.R.attr.buttonIconTintMode, com.fenvatra.tool.proxy.R.attr.buttonTint, com.fenvatra.tool.proxy.R.attr.centerIfNoTextEnabled, com.fenvatra.tool.proxy.R.attr.checkedState, com.fenvatra.tool.proxy.R.attr.errorAccessibilityLabel, com.fenvatra.tool.proxy.R.attr.errorShown, com.fenvatra.tool.proxy.R.attr.useMaterialThemeColors};
    public static final int[] CHECK_TINT_ATTRS = {com.fenvatra.tool.proxy.R.attr.buttonTint, com.fenvatra.tool.proxy.R.attr.useMaterialThemeColors};
    public static final int[] SHAPE_ATTRS = {com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay};
    public static final int[] LETTER_SPACING_ATTRS = {android.R.attr.letterSpacing, android.R.attr.lineHeight, com.fenvatra.tool.proxy.R.attr.lineHeight};
    public static final int[] TEXT_APPEARANCE_LINE_HEIGHT_ATTRS = {android.R.attr.textAppearance, android.R.attr.lineHeight, com.fenvatra.tool.proxy.R.attr.lineHeight};
    public static final int[] TOOLBAR_ATTRS = {com.fenvatra.tool.proxy.R.attr.logoAdjustViewBounds, com.fenvatra.tool.proxy.R.attr.logoScaleType, com.fenvatra.tool.proxy.R.attr.navigationIconTint, com.fenvatra.tool.proxy.R.attr.subtitleCentered, com.fenvatra.tool.proxy.R.attr.titleCentered};
    public static final int[] CIRCLE_RADIUS_ATTRS = {com.fenvatra.tool.proxy.R.attr.materialCircleRadius};
    public static final int[] OVERLAP_TOP_ATTRS = {com.fenvatra.tool.proxy.R.attr.behavior_overlapTop};
    public static final int[] CORNER_ATTRS = {com.fenvatra.tool.proxy.R.attr.cornerFamily, com.fenvatra.tool.proxy.R.attr.cornerFamilyBottomLeft, com.fenvatra.tool.proxy.R.attr.cornerFamilyBottomRight, com.fenvatra.tool.proxy.R.attr.cornerFamilyTopLeft, com.fenvatra.tool.proxy.R.attr.cornerFamilyTopRight, com.fenvatra.tool.proxy.R.attr.cornerSize, com.fenvatra.tool.proxy.R.attr.cornerSizeBottomLeft, com.fenvatra.tool.proxy.R.attr.cornerSizeBottomRight, com.fenvatra.tool.proxy.R.attr.cornerSizeTopLeft, com.fenvatra.tool.proxy.R.attr.cornerSizeTopRight};
    public static final int[] COPLANAR_VIEW_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.fenvatra.tool.proxy.R.attr.backgroundTint, com.fenvatra.tool.proxy.R.attr.behavior_draggable, com.fenvatra.tool.proxy.R.attr.coplanarSiblingViewId, com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay};
    public static final int[] SNACKBAR_ATTRS = {android.R.attr.maxWidth, com.fenvatra.tool.proxy.R.attr.actionTextColorAlpha, com.fenvatra.tool.proxy.R.attr.animationMode, com.fenvatra.tool.proxy.R.attr.backgroundOverlayColorAlpha, com.fenvatra.tool.proxy.R.attr.backgroundTint, com.fenvatra.tool.proxy.R.attr.backgroundTintMode, com.fenvatra.tool.proxy.R.attr.elevation, com.fenvatra.tool.proxy.R.attr.maxActionInlineWidth, com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay};
    public static final int[] TEXT_APPEARANCE_ATTRS = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.fenvatra.tool.proxy.R.attr.fontFamily, com.fenvatra.tool.proxy.R.attr.fontVariationSettings, com.fenvatra.tool.proxy.R.attr.textAllCaps, com.fenvatra.tool.proxy.R.attr.textLocale};
    public static final int[] TEXT_INPUT_FOCUS_ATTRS = {com.fenvatra.tool.proxy.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] TEXT_INPUT_LAYOUT_ATTRS = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, com.fenvatra.tool.proxy.R.attr.boxBackgroundColor, com.fenvatra.tool.proxy.R.attr.boxBackgroundMode, com.fenvatra.tool.proxy.R.attr.boxCollapsedPaddingTop, com.fenvatra.tool.proxy.R.attr.boxCornerRadiusBottomEnd, com.fenvatra.tool.proxy.R.attr.boxCornerRadiusBottomStart, com.fenvatra.tool.proxy.R.attr.boxCornerRadiusTopEnd, com.fenvatra.tool.proxy.R.attr.boxCornerRadiusTopStart, com.fenvatra.tool.proxy.R.attr.boxStrokeColor, com.fenvatra.tool.proxy.R.attr.boxStrokeErrorColor, com.fenvatra.tool.proxy.R.attr.boxStrokeWidth, com.fenvatra.tool.proxy.R.attr.boxStrokeWidthFocused, com.fenvatra.tool.proxy.R.attr.counterEnabled, com.fenvatra.tool.proxy.R.attr.counterMaxLength, com.fenvatra.tool.proxy.R.attr.counterOverflowTextAppearance, com.fenvatra.tool.proxy.R.attr.counterOverflowTextColor, com.fenvatra.tool.proxy.R.attr.counterTextAppearance, com.fenvatra.tool.proxy.R.attr.counterTextColor, com.fenvatra.tool.proxy.R.attr.endIconCheckable, com.fenvatra.tool.proxy.R.attr.endIconContentDescription, com.fenvatra.tool.proxy.R.attr.endIconDrawable, com.fenvatra.tool.proxy.R.attr.endIconMinSize, com.fenvatra.tool.proxy.R.attr.endIconMode, com.fenvatra.tool.proxy.R.attr.endIconScaleType, com.fenvatra.tool.proxy.R.attr.endIconTint, com.fenvatra.tool.proxy.R.attr.endIconTintMode, com.fenvatra.tool.proxy.R.attr.errorAccessibilityLiveRegion, com.fenvatra.tool.proxy.R.attr.errorContentDescription, com.fenvatra.tool.proxy.R.attr.errorEnabled, com.fenvatra.tool.proxy.R.attr.errorIconDrawable, com.fenvatra.tool.proxy.R.attr.errorIconTint, com.fenvatra.tool.proxy.R.attr.errorIconTintMode, com.fenvatra.tool.proxy.R.attr.errorTextAppearance, com.fenvatra.tool.proxy.R.attr.errorTextColor, com.fenvatra.tool.proxy.R.attr.expandedHintEnabled, com.fenvatra.tool.proxy.R.attr.helperText, com.fenvatra.tool.proxy.R.attr.helperTextEnabled, com.fenvatra.tool.proxy.R.attr.helperTextTextAppearance, com.fenvatra.tool.proxy.R.attr.helperTextTextColor, com.fenvatra.tool.proxy.R.attr.hintAnimationEnabled, com.fenvatra.tool.proxy.R.attr.hintEnabled, com.fenvatra.tool.proxy.R.attr.hintTextAppearance, com.fenvatra.tool.proxy.R.attr.hintTextColor, com.fenvatra.tool.proxy.R.attr.passwordToggleContentDescription, com.fenvatra.tool.proxy.R.attr.passwordToggleDrawable, com.fenvatra.tool.proxy.R.attr.passwordToggleEnabled, com.fenvatra.tool.proxy.R.attr.passwordToggleTint, com.fenvatra.tool.proxy.R.attr.passwordToggleTintMode, com.fenvatra.tool.proxy.R.attr.placeholderText, com.fenvatra.tool.proxy.R.attr.placeholderTextAppearance, com.fenvatra.tool.proxy.R.attr.placeholderTextColor, com.fenvatra.tool.proxy.R.attr.prefixText, com.fenvatra.tool.proxy.R.attr.prefixTextAppearance, com.fenvatra.tool.proxy.R.attr.prefixTextColor, com.fenvatra.tool.proxy.R.attr.shapeAppearance, com.fenvatra.tool.proxy.R.attr.shapeAppearanceOverlay, com.fenvatra.tool.proxy.R.attr.startIconCheckable, com.fenvatra.tool.proxy.R.attr.startIconContentDescription, com.fenvatra.tool.proxy.R.attr.startIconDrawable, com.fenvatra.tool.proxy.R.attr.startIconMinSize, com.fenvatra.tool.proxy.R.attr.startIconScaleType, com.fenvatra.tool.proxy.R.attr.startIconTint, com.fenvatra.tool.proxy.R.attr.startIconTintMode, com.fenvatra.tool.proxy.R.attr.suffixText, com.fenvatra.tool.proxy.R.attr.suffixTextAppearance, com.fenvatra.tool.proxy.R.attr.suffixTextColor};
    public static final int[] THEME_ENFORCEMENT_ATTRS = {android.R.attr.textAppearance, com.fenvatra.tool.proxy.R.attr.enforceMaterialTheme, com.fenvatra.tool.proxy.R.attr.enforceTextAppearance};

    /**
     * Checks two boolean flags in a fixed order, so the C4 flag wins whenever both are set. For
     * example, with C4 false and B4 true the result is n20.a, and with both false it falls through
     * to n20.e.
     */
    public static m20 getCacheStrategy() {
        com.google.android.gms.internal.ads.bj flag = lj.C4;
        ClientConfig config = ClientConfig.instance;
        if (((Boolean) config.flags.get(flag)).booleanValue()) {
            return n20.c;
        }
        if (((Boolean) config.flags.get(lj.B4)).booleanValue()) {
            return n20.a;
        }
        return n20.e;
    }

    /**
     * Blocks the calling thread until the loader delivers a result or the wait expires. It must
     * not run on a thread that cannot afford up to fifty seconds of waiting.
     */
    public static com.google.android.gms.internal.ads.fj1 fetchAdResponse(android.content.Context context, int kind, String url, String body, com.google.android.gms.internal.ads.zh1 tracker) {

        int mode;

        // Constructing the loader is the only step before the wait, so whatever fills `loader.d`
        // is driven by this object and its arguments.
        com.google.android.gms.internal.ads.di1 loader = new com.google.android.gms.internal.ads.di1(context, kind, url, body, tracker);

        com.google.android.gms.internal.ads.fj1 response;

        try {
            // The timeout is 50 000 ms. A null from poll, whether from a timeout or from the
            // interrupt handled below, leads to the fallback result at the end.
            response = loader.d.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            response = null;
            // On interruption the exception is reported with code 2009 and execution continues.
            // The method does not rethrow, and it still records the completion code below.
            loader.b(2009, loader.g, e);
        }
        // Code 3004 is recorded on every path after the wait, with no exception attached, whether
        // or not a response arrived.
        loader.b(3004, loader.g, null);

        // `zh1.e` is static and shared, and it is written only when a response exists. A timed-out
        // call leaves the value from the previous successful call in place. A response with t == 7
        // stores 3, and any other t stores 2.
        if (response != null) {
            if (response.t == 7) {
                mode = 3;
            } else {
                mode = 2;
            }
            com.google.android.gms.internal.ads.zh1.e = mode;
        }

        // Callers never receive null. A missing response becomes a new fj1 built with (null, 1,
        // 1), so they must check its contents instead of null-checking.
        return response == null ? new com.google.android.gms.internal.ads.fj1(null, 1, 1) : response;
    }

    /**
     * Takes one of two paths. The first runs when B is 4 and t is null: it notifies listeners and
     * hands the launch to IntentLauncher without starting any activity. Otherwise it starts the
     * ads activity with the parcel attached.
     */
    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean callOnOverlayOpened) {
        LaunchListener launchListener;
        // Both conditions must hold for the direct launch; a non-null t sends even a B == 4 parcel
        // down the activity path below.
        if (adOverlayInfoParcel.B == 4 && adOverlayInfoParcel.t == null) {
            // The click listener and the P listener are each notified before the launch, and each
            // is skipped when null. They fire even if the launch itself later fails.
            ClickListener clickListener = adOverlayInfoParcel.s;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            uj0 eventListener = adOverlayInfoParcel.P;
            if (eventListener != null) {
                eventListener.s();
            }
            // `u` is dereferenced unconditionally on this path, so a parcel that reaches here must
            // carry a non-null `u`, even though the activity it returns may be null.
            Activity activity = adOverlayInfoParcel.u.f();
            LaunchInfo launchInfo = adOverlayInfoParcel.r;
            // The caller's context is replaced by the activity only when launch info exists, asks
            // for an activity, and one is available. In every other case the original context is
            // used.
            if (launchInfo != null && launchInfo.preferActivity && activity != null) {
                context = activity;
            }
            if (launchInfo != null) {
                launchListener = launchInfo.listener;
            } else {
                launchListener = null;
            }
            IntentLauncher.launch(context, launchInfo, adOverlayInfoParcel.z, launchListener);
            return;
        }
        Intent intent = new Intent();
        // The target is set by class name in the caller's package, so the intent is explicit and
        // resolves only to that activity inside this app.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.D.u);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOverlayOpened);
        // The parcel travels inside a one-entry Bundle, not directly as an extra. The receiving
        // side has to unwrap the Bundle first and then read the parcel under the same key string.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Android requires Intent.FLAG_ACTIVITY_NEW_TASK when starting an
        // activity from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // FLAG_ACTIVITY_NEW_TASK is already applied when needed, so the same intent works from
        // both activity and application contexts.
        AdsHelper.startActivity(context, intent);
    }

    @Override
    public Object createDefaultSettings() {
        return na_2.s.a_9().c();
    }

    @Override
    public void encode(EncoderState state) {

        // Starts at 1 on each pass. It ends at 0 when the leftover characters are written in this
        // encoding, and stays 1 when they must be re-read by another encoder.
        int restInAscii;
        StringBuilder sb = new StringBuilder();
        String message = state.message;
        StringBuilder codewords = state.codewords;
        // Collects characters in groups of four and writes each full group as three codewords
        while (true) {

            // The loop ends either when input runs out or, after a full group, when fewer than
            // four characters lie ahead for this encoding.
            boolean hasMore = state.hasMoreCharacters();
            restInAscii = 1;
            if (!hasMore) {
                break;
            }
            int c = state.currentChar();
            // Characters 32..63 keep their own value and 64..94 are shifted down by 64 into 0..30,
            // so every accepted character fits in six bits. Any other character is rejected
            // through EncodationLookAhead.illegalCharacter before anything is appended.
            if (c < 32 || c > 63) {
                if (c < 64 || c > 94) {
                    EncodationLookAhead.illegalCharacter((char) c);
                    throw null;
                }
                c -= 64;
            }

            // Only the six-bit value is buffered, and `pos` advances at once. Example: 'A' (65)
            // becomes 1, '5' (53) stays 53, and '~' (126) is rejected.
            sb.append((char) c);
            state.pos++;
            if (sb.length() < 4) {
                continue;
            } else {
                // Each full group of four values becomes exactly three bytes, and the buffer is
                // emptied before the look-ahead check. The buffer therefore holds zero to three
                // values whenever the loop exits.
                codewords.append(encodeChunk(sb));
                sb.delete(0, 4);
                // Fewer than four characters that suit this encoding ahead means the group just
                // written is the last. `newEncoding` is reset and the loop stops, even if input
                // remains.
                if (EncodationLookAhead.lookAhead(message, state.pos, 4) != 4) {
                    state.newEncoding = 0;
                    break;
                }
            }
        }
        // The value 31 is appended after the zero to three pending values. From here on, `length`
        // counts that extra value, so `count` below is the number of real characters (0 to 3).
        sb.append((char) 31);
        try {
            int length = sb.length();
            if (length == 0) {
                return;
            }
            // With no pending characters, only the extra value would be written. Capacity is
            // checked first, and the symbol is grown by one codeword if the remaining input does
            // not fit. Example: capacity 10 and 8 codewords used leave 2 available; with 1
            // character remaining, the method returns without writing anything.
            if (length == 1) {
                state.updateSymbolInfo(state.codewordCount());
                int available = state.symbolInfo.getDataCapacity() - state.codewordCount();
                int remaining = (message.length() - state.skipAtEnd) - state.pos;
                if (remaining > available) {
                    state.updateSymbolInfo(state.codewordCount() + 1);
                    available = state.symbolInfo.getDataCapacity() - state.codewordCount();
                }
                if (remaining <= available && available <= 2) {
                    return;
                }
            }
            if (length > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            int count = length - 1;
            // Packs the pending values plus 31 into count + 1 bytes, capped at three. Example:
            // "AB" gives values 1, 2, 31 and bytes 4, 39, 192.
            String encoded = encodeChunk(sb);

            // A full final group of three characters, or input still remaining, forces the chunk
            // to be written here.
            if (state.hasMoreCharacters() || count > 2) {
                restInAscii = 0;
            }
            // For one or two trailing characters, the chunk is kept only if, after reserving
            // `count` codewords, at least three codewords of capacity remain. The symbol size is
            // then updated for the chunk's real byte length.
            if (count <= 2) {
                state.updateSymbolInfo(state.codewordCount() + count);
                if (state.symbolInfo.getDataCapacity() - state.codewordCount() >= 3) {
                    state.updateSymbolInfo(state.codewordCount() + encoded.length());
                    restInAscii = 0;
                }
            }
            // When the chunk is not kept, the symbol choice is cleared and `pos` moves back by
            // `count`, so those characters are encoded again by whichever encoding runs next.
            if (restInAscii != 0) {
                state.symbolInfo = null;
                state.pos -= count;
            } else {
                codewords.append(encoded);
            }
        } finally {
            // Runs on every exit, including the early returns, so the caller always sees
            // `newEncoding` reset after this encoder finishes.
            state.newEncoding = 0;
        }
    }

    @Override
    public void logLoggingReady(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }

    /**
     * Does nothing unless enabled is true, the stats collector is enabled and no restriction
     * applies. Only then are files read or anything submitted.
     */
    @Override
    public void sendCrashReports(boolean enabled) {
        if (!enabled) {
            return;
        }
        HashSet<LogCategory> behaviors = SdkConfig.loggingBehaviors;
        if (!NetStatsCollector.isEnabled() || Restrictions.isRestricted()) {
            return;
        }
        File reportDir = ReportFiles.reportDir();
        File[] reportFiles;
        // A null report directory is treated as having no reports. If listFiles itself returns
        // null, the Kotlin not-null check throws NullPointerException instead of continuing.
        if (reportDir != null) {
            reportFiles = reportDir.listFiles(ReportFileFilter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(reportFiles, "reportDir.listFiles { di…OR_REPORT_PREFIX)))\n    }");
        } else {
            reportFiles = new File[0];
        }

        ArrayList reports = new ArrayList();
        for (File file : reportFiles) {
            // Each matching file is parsed into a report. Files whose message or timestamp stay
            // null are left out of both the upload and the list passed to the callback.
            ErrorReport report = new ErrorReport(file);
            // Reports whose message or timestamp could not be read are skipped rather than
            // submitted.
            if (report.message != null && report.timestamp != null) {
                reports.add(report);
            }
        }

        ReportComparator comparator = ReportComparator.INSTANCE;
        // Sorting is skipped for zero or one report, since order cannot change. For more, the
        // comparator alone defines which reports come first.
        if (reports.size() > 1) {
            Collections.sort(reports, comparator);
        }
        JSONArray array = new JSONArray();
        // At most the first 1000 reports in sorted order go into the upload array. The callback
        // still receives the full list, including any beyond that cap.
        for (int i = 0; i < reports.size() && i < 1000; i++) {
            array.put(reports.get(i));
        }
        ReportFiles.submit("error_reports", array, new ReportsCallback(reports));
    }

    /**
     * Rejects a null RecyclerView through the Kotlin parameter check before wrapping, so the
     * wrapper is never built around null.
     */
    public static final RecyclerWrapper wrap(RecyclerView target) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        return new RecyclerWrapper(target);
    }

    // Packs up to four 6-bit values into up to three bytes
    public static String encodeChunk(StringBuilder sb) {
        char fourth;
        int length = sb.length();
        int count = length - 0;
        // An empty builder is rejected, so callers always pass between one and four values;
        // characters beyond the fourth are ignored.
        if (count == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }
        char first = sb.charAt(0);
        char second = count >= 2 ? sb.charAt(1) : (char) 0;
        char third = count >= 3 ? sb.charAt(2) : (char) 0;
        if (count >= 4) {
            fourth = sb.charAt(3);
        } else {
            fourth = 0;
        }
        int value = (first << 18) + (second << 12) + (third << 6) + fourth;
        char high = (char) ((value >> 16) & 255);
        char middle = (char) ((value >> 8) & 255);
        char low = (char) (value & 255);
        StringBuilder result = new StringBuilder(3);
        result.append(high);
        if (count >= 2) {
            result.append(middle);
        }
        if (count >= 3) {
            result.append(low);
        }
        return result.toString();
    }

    /**
     * Maps 0 through 6 to 1 through 7, so 3 becomes 4. Any other input, including negatives and 7
     * or more, returns 0.
     */
    public static int toOneBased(int index) {
        switch (index) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Compares two Bundles key by key and recurses into nested Bundles. Two nulls are equal, while
     * exactly one null is unequal.
     */
    public static boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle != null && other != null) {
            // Equal sizes plus every key of the first being present in the second make the two key
            // sets identical, so the value loop only needs to walk one of them.
            if (bundle.size() != other.size()) {
                return false;
            }
            Set<String> keys = bundle.keySet();
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                if (!other.containsKey(iterator.next())) {
                    return false;
                }
            }
            for (String key : keys) {
                Object value = bundle.get(key);
                Object otherValue = other.get(key);
                // A null value matches only another null, whether the key is missing or explicitly
                // mapped to null.
                if (value == null || otherValue == null) {
                    if (value != null || otherValue != null) {
                        return false;
                    }
                } else if (value instanceof Bundle) {
                    if (!(otherValue instanceof Bundle) || !bundlesEqual((Bundle) value, (Bundle) otherValue)) {
                        return false;
                    }
                } else {
                    Class<?> valueClass = value.getClass();
                    // Arrays are compared element by element after boxing through Array.get. Thus
                    // int[]{1} equals Integer[]{1}, but int[]{1} differs from long[]{1} because
                    // Integer and Long are never equal. Nested arrays are compared by their own
                    // equals, which is identity.
                    if (valueClass.isArray()) {
                        int length = Array.getLength(value);
                        Class<?> otherClass = otherValue.getClass();
                        if (!otherClass.isArray() || length != Array.getLength(otherValue)) {
                            return false;
                        }
                        for (int i = 0; i < length; i++) {
                            if (!Objects.equals(Array.get(value, i), Array.get(otherValue, i))) {
                                return false;
                            }
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                }
            }
            return true;
        }
        if (bundle == null && other == null) {
            return true;
        }
        return false;
    }

    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Uses reflection, so the FLAC classes are optional at compile time. A missing class
        // throws ClassNotFoundException to the caller, while a library that reports unavailable
        // returns null.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            // The returned constructor takes a single int argument. asSubclass throws
            // ClassCastException if the loaded extractor class does not extend bn2.
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(bn2.class).getConstructor(Integer.TYPE);
        }

        return null;
    }

    @Override
    public Object b(JSONObject json) {
        return new cy(json);
    }

    @Override
    public int h_4(Object obj) {
        // Scores 1 when field `a` starts with "OMX.google" and 0 otherwise. A non-rg2 argument
        // throws ClassCastException.
        rg2 codecInfo = (rg2) obj;
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public Object h_5(Object obj) {
        // Every exception maps to the empty string. The cast still runs, so a non-Exception
        // argument throws ClassCastException.
        Exception exc = (Exception) obj;
        return "";
    }

    @Override
    public void h(Object obj) {
        ((bh0) obj).h();
    }

    @Override
    public Object then(Task task) {
        // Returns the task's result as is. An unfinished or failed task makes getResult throw
        // instead of returning a value.
        return task.getResult();
    }

    @Override
    public Object createTreeMap() {
        // A new empty TreeMap is made on each call. It orders keys naturally, so every key later
        // put into it must be mutually Comparable.
        return new TreeMap();
    }
}
