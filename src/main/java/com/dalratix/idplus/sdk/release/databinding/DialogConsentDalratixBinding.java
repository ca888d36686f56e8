/*
 * Binds the consent dialog layout: a toolbar bound through DalratixConsentToolbarBinding, a
 * loading progress bar and a web view. inflate creates the layout and calls bind. bind finds the
 * three children in order and builds the binding, or throws NullPointerException naming the first
 * missing id.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.fensalor.R;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogConsentDalratixBinding implements ViewBinding {
  /**
   * Private here, unlike in the other bindings; reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view found under R.id.consent_toolbar, not under R.id.toolbar.
   */
  @NonNull
  public final DalratixConsentToolbarBinding toolbar;

  @NonNull
  public final ProgressBar pbWebLoading;

  @NonNull
  public final WebView wvConsentPrivacy;

  public DialogConsentDalratixBinding(@NonNull ConstraintLayout rootView, @NonNull DalratixConsentToolbarBinding toolbar,
      @NonNull ProgressBar pbWebLoading, @NonNull WebView wvConsentPrivacy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pbWebLoading = pbWebLoading;
    this.wvConsentPrivacy = wvConsentPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static DialogConsentDalratixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsentDalratixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate returns the layout root for bind. With attachToParent true, the root
    // is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_consent_dalratix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsentDalratixBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.consent_toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar's own binding is built before the remaining lookups run.
      DalratixConsentToolbarBinding toolbarBinding = DalratixConsentToolbarBinding.bind(toolbarView);

      id = R.id.pb_web_loading;
      ProgressBar pbWebLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbWebLoading == null) {
        break missingId;
      }

      id = R.id.wv_consent_privacy;
      WebView wvConsentPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (wvConsentPrivacy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogConsentDalratixBinding((ConstraintLayout) rootView, toolbarBinding, pbWebLoading, wvConsentPrivacy);
    }
    // Example: a layout without wv_consent_privacy passes the first two lookups and fails here
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
