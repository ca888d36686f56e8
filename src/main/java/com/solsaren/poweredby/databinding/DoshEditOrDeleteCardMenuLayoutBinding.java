/*
 * Binds an inflated edit-or-delete card menu to typed fields: a LinearLayout with a title,
 * edit-nickname and remove-card text buttons, two separators and a cancel card. bind looks up nine
 * ids in sequence, mixing com.fensalor.R ids with one dosh.core.R id. It aborts on the first id
 * not found by throwing a NullPointerException carrying that id's resource name. A binding is
 * returned only when every lookup has passed.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshEditOrDeleteCardMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final TextView cancelButtonText;

  @NonNull
  public final TextView editCardNicknameButton;

  @NonNull
  public final TextView removeCardButton;

  /**
   * rootContentView and getRoot() refer to the same object, because both are casts of the rootView
   * passed to bind.
   */
  @NonNull
  public final LinearLayout rootContentView;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView title;

  private DoshEditOrDeleteCardMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cancelButton, @NonNull TextView cancelButtonText,
      @NonNull TextView editCardNicknameButton, @NonNull TextView removeCardButton,
      @NonNull LinearLayout rootContentView, @NonNull View separator1, @NonNull View separator2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelButtonText = cancelButtonText;
    this.editCardNicknameButton = editCardNicknameButton;
    this.removeCardButton = removeCardButton;
    this.rootContentView = rootContentView;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshEditOrDeleteCardMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelButtonText;
      TextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.editCardNicknameButton;
      TextView editCardNicknameButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardNicknameButton == null) {
        break missingId;
      }

      id = R.id.removeCardButton;
      TextView removeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButton == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself. The cast sits mid-sequence, so a root
      // that is not a LinearLayout throws ClassCastException only after the first five lookups
      // succeed.
      LinearLayout rootContentView = (LinearLayout) rootView;

      id = R.id.separator1;
      // separator1 and separator2 are typed as plain View, so any view class under these ids is
      // accepted.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.sheetContentView;
      RelativeLayout sheetContentView = ViewBindings.findChildViewById(rootView, id);
      if (sheetContentView == null) {
        break missingId;
      }

      // This id comes from dosh.core.R, unlike the com.fensalor.R ids above.
      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held as
      // rootContentView.
      return new DoshEditOrDeleteCardMenuLayoutBinding((LinearLayout) rootView, cancelButton,
          cancelButtonText, editCardNicknameButton, removeCardButton, rootContentView, separator1,
          separator2, title);
    }
    // Example: if only removeCardButton is absent, id equals R.id.removeCardButton when the break
    // fires, and the exception names that resource; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
