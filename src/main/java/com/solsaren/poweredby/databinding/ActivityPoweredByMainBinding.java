/*
 * Inflates the main layout under a ScrollView root and collects twenty-seven of its descendants
 * (text labels, buttons and plain views) into public final fields. inflate is the only entry
 * point. It runs thirty-five id lookups in a fixed order and stops at the first one that returns
 * null. That includes eight container and navigation views that are required but not stored. If
 * every lookup succeeds, all references go to the private constructor in one call. Otherwise the
 * missing id's resource name is reported in a NullPointerException, so a layout edit that drops or
 * renames any of these ids fails at inflation time rather than later.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class ActivityPoweredByMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView boldFontLabel;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView buttonLabel;

  /**
   * Declared as plain View, and its lookup has no cast, so the layout can use any view class for
   * this id. The other unlabelled color fields work the same way.
   */
  @NonNull
  public final View darkGrayColor;

  @NonNull
  public final TextView darkGrayColorLabel;

  @NonNull
  public final View darkTextColor;

  @NonNull
  public final TextView darkTextColorLabel;

  @NonNull
  public final Button disabledButton;

  @NonNull
  public final Button disabledNanoButton;

  @NonNull
  public final TextView fontLabel;

  @NonNull
  public final TextView grayTitleLabel;

  @NonNull
  public final View headerColor;

  @NonNull
  public final TextView headerColorLabel;

  @NonNull
  public final View interactiveColor;

  @NonNull
  public final TextView interactiveColorLabel;

  @NonNull
  public final TextView lightFontLabel;

  @NonNull
  public final View lightGrayColor;

  @NonNull
  public final TextView lightGrayColorLabel;

  @NonNull
  public final TextView mediumFontLabel;

  @NonNull
  public final View mediumGrayColor;

  @NonNull
  public final TextView mediumGrayColorLabel;

  @NonNull
  public final Button nanoButton;

  @NonNull
  public final View primaryColor;

  @NonNull
  public final TextView primaryColorLabel;

  @NonNull
  public final TextView primaryTitleLabel;

  @NonNull
  public final TextView regularFontLabel;

  @NonNull
  public final TextView toolbarLabel;

  /**
   * Stores references exactly as inflate found them. It checks nothing, so any validity it relies
   * on comes from inflate's lookups.
   */
  private ActivityPoweredByMainBinding(@NonNull ScrollView rootView,
      @NonNull TextView boldFontLabel, @NonNull Button button, @NonNull TextView buttonLabel,
      @NonNull View darkGrayColor, @NonNull TextView darkGrayColorLabel,
      @NonNull View darkTextColor, @NonNull TextView darkTextColorLabel,
      @NonNull Button disabledButton, @NonNull Button disabledNanoButton,
      @NonNull TextView fontLabel, @NonNull TextView grayTitleLabel, @NonNull View headerColor,
      @NonNull TextView headerColorLabel, @NonNull View interactiveColor,
      @NonNull TextView interactiveColorLabel, @NonNull TextView lightFontLabel,
      @NonNull View lightGrayColor, @NonNull TextView lightGrayColorLabel,
      @NonNull TextView mediumFontLabel, @NonNull View mediumGrayColor,
      @NonNull TextView mediumGrayColorLabel, @NonNull Button nanoButton,
      @NonNull View primaryColor, @NonNull TextView primaryColorLabel,
      @NonNull TextView primaryTitleLabel, @NonNull TextView regularFontLabel,
      @NonNull TextView toolbarLabel) {
    this.rootView = rootView;
    this.boldFontLabel = boldFontLabel;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.darkGrayColor = darkGrayColor;
    this.darkGrayColorLabel = darkGrayColorLabel;
    this.darkTextColor = darkTextColor;
    this.darkTextColorLabel = darkTextColorLabel;
    this.disabledButton = disabledButton;
    this.disabledNanoButton = disabledNanoButton;
    this.fontLabel = fontLabel;
    this.grayTitleLabel = grayTitleLabel;
    this.headerColor = headerColor;
    this.headerColorLabel = headerColorLabel;
    this.interactiveColor = interactiveColor;
    this.interactiveColorLabel = interactiveColorLabel;
    this.lightFontLabel = lightFontLabel;
    this.lightGrayColor = lightGrayColor;
    this.lightGrayColorLabel = lightGrayColorLabel;
    this.mediumFontLabel = mediumFontLabel;
    this.mediumGrayColor = mediumGrayColor;
    this.mediumGrayColorLabel = mediumGrayColorLabel;
    this.nanoButton = nanoButton;
    this.primaryColor = primaryColor;
    this.primaryColorLabel = primaryColorLabel;
    this.primaryTitleLabel = primaryTitleLabel;
    this.regularFontLabel = regularFontLabel;
    this.toolbarLabel = toolbarLabel;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the scroll container without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoweredByMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root detached, with no parent
    // layout params. The caller decides where it is attached.
    View rootView = inflater.inflate(R.layout.activity_powered_by_main, null, false);
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. When several views are missing, the first one in
      // this sequence is the id that gets reported.
      id = R.id.boldFontLabel;
      TextView boldFontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boldFontLabel == null) {
        break missingId;
      }

      // Each cast fails with ClassCastException, not the missing-view exception, if a view with
      // this id exists but has an incompatible type.
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonLabel;
      TextView buttonLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      // This LinearLayout must be present for inflation to succeed, but the constructor never
      // receives it.
      id = R.id.dark;
      LinearLayout dark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dark == null) {
        break missingId;
      }

      id = R.id.darkGrayColor;
      // No cast here because the field type is View, so only absence can stop inflation at this
      // step.
      View darkGrayColor = ViewBindings.findChildViewById(rootView, id);
      if (darkGrayColor == null) {
        break missingId;
      }

      id = R.id.darkGrayColorLabel;
      TextView darkGrayColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (darkGrayColorLabel == null) {
        break missingId;
      }

      id = R.id.darkTextColor;
      View darkTextColor = ViewBindings.findChildViewById(rootView, id);
      if (darkTextColor == null) {
        break missingId;
      }

      id = R.id.darkTextColorLabel;
      TextView darkTextColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (darkTextColorLabel == null) {
        break missingId;
      }

      // Another required container that is checked for presence only. Renaming it in the layout
      // breaks inflation even though no field refers to it.
      id = R.id.darkTextContainer;
      LinearLayout darkTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (darkTextContainer == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      Button disabledButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.disabledNanoButton;
      Button disabledNanoButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (disabledNanoButton == null) {
        break missingId;
      }

      id = R.id.fontLabel;
      TextView fontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fontLabel == null) {
        break missingId;
      }

      id = R.id.grayTitleLabel;
      TextView grayTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grayTitleLabel == null) {
        break missingId;
      }

      // Required container, checked only for presence.
      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerColor;
      View headerColor = ViewBindings.findChildViewById(rootView, id);
      if (headerColor == null) {
        break missingId;
      }

      id = R.id.headerColorLabel;
      TextView headerColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerColorLabel == null) {
        break missingId;
      }

      // Required container, checked only for presence.
      id = R.id.interactive;
      LinearLayout interactive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (interactive == null) {
        break missingId;
      }

      id = R.id.interactiveColor;
      View interactiveColor = ViewBindings.findChildViewById(rootView, id);
      if (interactiveColor == null) {
        break missingId;
      }

      id = R.id.interactiveColorLabel;
      TextView interactiveColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (interactiveColorLabel == null) {
        break missingId;
      }

      // Required container, checked only for presence.
      id = R.id.light;
      LinearLayout light = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.lightFontLabel;
      TextView lightFontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lightFontLabel == null) {
        break missingId;
      }

      id = R.id.lightGrayColor;
      View lightGrayColor = ViewBindings.findChildViewById(rootView, id);
      if (lightGrayColor == null) {
        break missingId;
      }

      id = R.id.lightGrayColorLabel;
      TextView lightGrayColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lightGrayColorLabel == null) {
        break missingId;
      }

      // Required container, checked only for presence.
      id = R.id.medium;
      LinearLayout medium = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.mediumFontLabel;
      TextView mediumFontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediumFontLabel == null) {
        break missingId;
      }

      id = R.id.mediumGrayColor;
      View mediumGrayColor = ViewBindings.findChildViewById(rootView, id);
      if (mediumGrayColor == null) {
        break missingId;
      }

      id = R.id.mediumGrayColorLabel;
      TextView mediumGrayColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mediumGrayColorLabel == null) {
        break missingId;
      }

      // Read into nanoButton. disabledNanoButton was looked up earlier because lookups follow
      // alphabetical order, not on-screen order.
      id = R.id.nanoButton;
      Button nanoButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nanoButton == null) {
        break missingId;
      }

      // The cast requires the view with this id to be a NavigationBarLayout. The result is not
      // stored, so callers cannot reach the navigation bar through this binding.
      id = R.id.navBar;
      NavigationBarLayout navBar = (NavigationBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // Last container lookup. After it, only stored fields remain to be checked.
      id = R.id.primary;
      LinearLayout primary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.primaryColor;
      View primaryColor = ViewBindings.findChildViewById(rootView, id);
      if (primaryColor == null) {
        break missingId;
      }

      id = R.id.primaryColorLabel;
      TextView primaryColorLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryColorLabel == null) {
        break missingId;
      }

      id = R.id.primaryTitleLabel;
      TextView primaryTitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryTitleLabel == null) {
        break missingId;
      }

      id = R.id.regularFontLabel;
      TextView regularFontLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regularFontLabel == null) {
        break missingId;
      }

      id = R.id.toolbarLabel;
      TextView toolbarLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLabel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many parameters
      // share a type, so swapping two TextViews or two Views would still compile and silently mix
      // up the fields.
      return new ActivityPoweredByMainBinding((ScrollView) rootView, boldFontLabel, button, buttonLabel, darkGrayColor, darkGrayColorLabel, darkTextColor, darkTextColorLabel, disabledButton, disabledNanoButton, fontLabel, grayTitleLabel, headerColor, headerColorLabel, interactiveColor, interactiveColorLabel, lightFontLabel, lightGrayColor, lightGrayColorLabel, mediumFontLabel, mediumGrayColor, mediumGrayColorLabel, nanoButton, primaryColor, primaryColorLabel, primaryTitleLabel, regularFontLabel, toolbarLabel);
    }
    // Reached only by a break. For example, if every lookup up to headerColor succeeds and
    // headerColorLabel is absent, id is R.id.headerColorLabel and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
