/*
 * Inflates a form field whose root is a text input layout holding an edit text, attaches it to the
 * given parent, and returns a binding to both. The root and inputLayout fields refer to the same
 * object.
 */
package com.solsaren.poweredby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.forms.DoshTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class DoshFormFieldBinding implements ViewBinding {
  @NonNull
  private final DoshTextInputLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final DoshTextInputLayout inputLayout;

  private DoshFormFieldBinding(@NonNull DoshTextInputLayout rootView,
      @NonNull TextInputEditText editText, @NonNull DoshTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public DoshTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.dosh_form_field, parent, false);
    // The view is added to parent here, so the caller must not add getRoot() again; a second
    // addView on a view that already has a parent throws IllegalStateException.
    parent.addView(root);

    // Only the edit text is looked up. A missing one throws before any binding exists, although
    // the root has already been attached to parent.
    TextInputEditText editText = ViewBindings.findChildViewById(root, R.id.editText);
    if (editText == null) {
      String missingId = root.getResources().getResourceName(R.id.editText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The inflated root itself is the input layout.
    DoshTextInputLayout inputLayout = (DoshTextInputLayout) root;
    return new DoshFormFieldBinding(inputLayout, editText, inputLayout);
  }
}
