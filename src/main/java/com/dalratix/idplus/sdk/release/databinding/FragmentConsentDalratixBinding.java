/*
 * Binds the consent fragment layout: agree and decline buttons, two container layouts, a progress
 * bar and seven text views. inflate creates the layout and passes its root to bind. bind looks up
 * all twelve children by id, in the same order as the constructor's parameters, and throws
 * NullPointerException naming the first one that is absent. The fields are public and final, and
 * the constructor stores what it is given, so bind is what guarantees none is null.
 */
package com.dalratix.idplus.sdk.release.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.fensalor.R;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentConsentDalratixBinding implements ViewBinding {
  /**
   * Public and returned by getRoot. It is the bound root, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnDecline;

  /**
   * clConsent and clLoader are both ConstraintLayouts below the root, separate from it.
   */
  @NonNull
  public final ConstraintLayout clConsent;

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
   * No checks here. Pass views from one inflated hierarchy in parameter order, since several
   * parameters share a type and a swap would still compile.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentConsentDalratixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentDalratixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.fragment_consent_dalratix, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentDalratixBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below jumps past the return to the error path. id always holds the id
    // just searched.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById returns null when no descendant of rootView has this id. A view of
      // another class under the id fails the cast to AppCompatButton.
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      AppCompatButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.cl_consent;
      ConstraintLayout clConsent = ViewBindings.findChildViewById(rootView, id);
      if (clConsent == null) {
        break missingId;
      }

      id = R.id.cl_loader;
      ConstraintLayout clLoader = ViewBindings.findChildViewById(rootView, id);
      if (clLoader == null) {
        break missingId;
      }

      id = R.id.pb_consent_call;
      ProgressBar pbConsentCall = ViewBindings.findChildViewById(rootView, id);
      if (pbConsentCall == null) {
        break missingId;
      }

      id = R.id.tv_consent_content_agree;
      // The seven text views are typed AppCompatTextView, so a plain TextView under one of these
      // ids fails with ClassCastException.
      AppCompatTextView tvConsentContentAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentContentAgree == null) {
        break missingId;
      }

      id = R.id.tv_consent_content_decline;
      AppCompatTextView tvConsentContentDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentContentDecline == null) {
        break missingId;
      }

      id = R.id.tv_consent_header;
      AppCompatTextView tvConsentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentHeader == null) {
        break missingId;
      }

      id = R.id.tv_privacy_bullet;
      AppCompatTextView tvPrivacyBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyBullet == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      AppCompatTextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      id = R.id.tv_term_bullet;
      AppCompatTextView tvTermBullet = ViewBindings.findChildViewById(rootView, id);
      if (tvTermBullet == null) {
        break missingId;
      }

      id = R.id.tv_term_content;
      AppCompatTextView tvTermContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTermContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentConsentDalratixBinding((ConstraintLayout) rootView, btnAgree, btnDecline, clConsent, clLoader, pbConsentCall, tvConsentContentAgree, tvConsentContentDecline, tvConsentHeader, tvPrivacyBullet, tvPrivacyContent, tvTermBullet, tvTermContent);
    }
    // Example: if btn_agree exists but btn_decline does not, id is R.id.btn_decline and the
    // message ends with its resource name in package:id/btn_decline form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
