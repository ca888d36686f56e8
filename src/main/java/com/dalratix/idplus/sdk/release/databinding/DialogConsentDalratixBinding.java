package com.dalratix.idplus.sdk.release.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.R$styleable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the consent dialog layout. Unlike most bindings here, its root field is private and
 * can only be reached through getRoot.
 */
public final class DialogConsentDalratixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbWebLoading;

  @NonNull
  public final WebView wvConsentPrivacy;

  public DialogConsentDalratixBinding(@NonNull ConstraintLayout rootView, R$styleable styleable,
      @NonNull ProgressBar pbWebLoading, @NonNull WebView wvConsentPrivacy) {
    this.rootView = rootView;
    this.pbWebLoading = pbWebLoading;
    this.wvConsentPrivacy = wvConsentPrivacy;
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
