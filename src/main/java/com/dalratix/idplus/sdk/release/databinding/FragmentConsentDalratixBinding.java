package com.dalratix.idplus.sdk.release.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the consent fragment layout. Every field is public and final and is set once
 * in the constructor.
 */
public final class FragmentConsentDalratixBinding implements ViewBinding {
  /**
   * Top-level view of the layout, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnDecline;

  @NonNull
  public final ConstraintLayout clConsent;

  /**
   * A separate container from clConsent, so the two sections can be shown and hidden
   * independently.
   */
  @NonNull
  public final ConstraintLayout clLoader;

  @NonNull
  public final ProgressBar pbConsentCall;

  @NonNull
  public final AppCompatTextView tvConsentContentAgree;

  @NonNull
  public final AppCompatTextView tvConsentContentDecline;

  @NonNull
  public final AppCompatTextView tvConsentHeader;

  @NonNull
  public final AppCompatTextView tvPrivacyBullet;

  @NonNull
  public final AppCompatTextView tvPrivacyContent;

  @NonNull
  public final AppCompatTextView tvTermBullet;

  @NonNull
  public final AppCompatTextView tvTermContent;

  /**
   * Many arguments share the AppCompatTextView type. Passing two of them in swapped order still
   * compiles but binds the wrong text, so callers must keep this order.
   */
  public FragmentConsentDalratixBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnDecline,
      @NonNull ConstraintLayout clConsent, @NonNull ConstraintLayout clLoader,
      @NonNull ProgressBar pbConsentCall, @NonNull AppCompatTextView tvConsentContentAgree,
      @NonNull AppCompatTextView tvConsentContentDecline, @NonNull AppCompatTextView tvConsentHeader,
      @NonNull AppCompatTextView tvPrivacyBullet, @NonNull AppCompatTextView tvPrivacyContent,
      @NonNull AppCompatTextView tvTermBullet, @NonNull AppCompatTextView tvTermContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDecline = btnDecline;
    this.clConsent = clConsent;
    this.clLoader = clLoader;
    this.pbConsentCall = pbConsentCall;
    this.tvConsentContentAgree = tvConsentContentAgree;
    this.tvConsentContentDecline = tvConsentContentDecline;
    this.tvConsentHeader = tvConsentHeader;
    this.tvPrivacyBullet = tvPrivacyBullet;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvTermBullet = tvTermBullet;
    this.tvTermContent = tvTermContent;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
