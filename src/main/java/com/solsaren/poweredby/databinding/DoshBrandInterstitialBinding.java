/*
 * Inflates the brand interstitial screen detached from any parent, checks a fixed sequence of
 * child ids beneath its root, and stores the root together with the named views a caller needs.
 * Some checked views, such as the spaces, guidelines, contentContainer and headerCircle, must be
 * present but are not kept. Construction goes only through inflate, which returns a binding with
 * every field set or throws an exception naming the first missing id.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshLogoImageView;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class DoshBrandInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button confirmButton;

  /**
   * constraintLayout is the same object as rootView, because inflate casts the inflated root and
   * passes it for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contentPrefix;

  @NonNull
  public final TextView contentSuffix;

  @NonNull
  public final ImageView headerArrow;

  @NonNull
  public final DoshLogoImageView leftLogo;

  @NonNull
  public final NavigationBarLayout navBarLayout;

  @NonNull
  public final DoshLogoImageView rightLogo;

  @NonNull
  public final LinearLayout rulesContainer;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView titleTV;

  private DoshBrandInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button confirmButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView contentPrefix,
      @NonNull TextView contentSuffix, @NonNull ImageView headerArrow,
      @NonNull DoshLogoImageView leftLogo, @NonNull NavigationBarLayout navBarLayout,
      @NonNull DoshLogoImageView rightLogo, @NonNull LinearLayout rulesContainer,
      @NonNull TextView termsOfService, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.contentPrefix = contentPrefix;
    this.contentSuffix = contentSuffix;
    this.headerArrow = headerArrow;
    this.leftLogo = leftLogo;
    this.navBarLayout = navBarLayout;
    this.rightLogo = rightLogo;
    this.rulesContainer = rulesContainer;
    this.termsOfService = termsOfService;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshBrandInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The tree stays detached; parent may be null and only shapes layout parameters, so the caller
    // attaches getRoot() itself.
    View rootView = inflater.inflate(R.layout.dosh_brand_interstitial, parent, false);
    int id;
    // The order of the lookups decides which id is reported when several are missing, since only
    // the first absent one in this sequence is named.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so it needs no id. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, after backButton and
      // confirmButton have already been found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.contentContainer;
      FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentPrefix;
      TextView contentPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentPrefix == null) {
        break missingId;
      }

      id = R.id.contentSuffix;
      TextView contentSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentSuffix == null) {
        break missingId;
      }

      // The two Space views are required children with their own ids, so removing either from the
      // layout makes inflate throw here.
      id = R.id.dynamicSpace1;
      Space dynamicSpace1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (dynamicSpace1 == null) {
        break missingId;
      }

      id = R.id.dynamicSpace2;
      Space dynamicSpace2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (dynamicSpace2 == null) {
        break missingId;
      }

      id = R.id.headerArrow;
      ImageView headerArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerArrow == null) {
        break missingId;
      }

      id = R.id.headerCircle;
      // headerCircle is only checked for presence, so it is kept as a plain View with no cast, and
      // the layout may use any view type for it.
      View headerCircle = ViewBindings.findChildViewById(rootView, id);
      if (headerCircle == null) {
        break missingId;
      }

      id = R.id.leftLogo;
      DoshLogoImageView leftLogo = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.leftLogoGuideline;
      // A guideline is a child view with its own id, so a layout without it fails here even though
      // the binding never exposes it.
      Guideline leftLogoGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftLogoGuideline == null) {
        break missingId;
      }

      id = R.id.navBarLayout;
      NavigationBarLayout navBarLayout = (NavigationBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBarLayout == null) {
        break missingId;
      }

      id = R.id.rightLogo;
      DoshLogoImageView rightLogo = (DoshLogoImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.rightLogoGuideline;
      Guideline rightLogoGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightLogoGuideline == null) {
        break missingId;
      }

      id = R.id.rulesContainer;
      LinearLayout rulesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rulesContainer == null) {
        break missingId;
      }

      id = R.id.termsOfService;
      TextView termsOfService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, so each @NonNull field
      // receives a real view.
      return new DoshBrandInterstitialBinding((ConstraintLayout) rootView, backButton, confirmButton,
          constraintLayout, contentPrefix, contentSuffix, headerArrow, leftLogo, navBarLayout,
          rightLogo, rulesContainer, termsOfService, titleTV);
    }
    // For example, a layout lacking rulesContainer leaves id as R.id.rulesContainer, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
