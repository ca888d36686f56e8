/*
 * Binds an inline offer item whose ConstraintLayout root doubles as the public rootContainer
 * field. It exposes texts, a custom icon action button, a guideline, a more-info text and a
 * separator. bind checks seven ids in sequence and casts the root midway through. A missing view
 * ends the labeled block, and the throw after it uses the id tried last to name the absent view.
 * On success the constructor receives every view, and getRoot returns rootContainer.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.IconActionButtonView;

/**
 * There is no separate rootView field: rootContainer is both a public field and the value getRoot
 * returns.
 */
public final class DoshFeedSectionItemInlineOfferBinding implements ViewBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptor;

  @NonNull
  public final IconActionButtonView iconActionButton;

  /**
   * Guideline is a ConstraintLayout helper used for positioning, but bind still requires one with
   * this id among the root's children.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final AppCompatTextView moreInfo;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private DoshFeedSectionItemInlineOfferBinding(
      @NonNull TextView description, @NonNull TextView descriptor,
      @NonNull IconActionButtonView iconActionButton, @NonNull Guideline middleGuideline,
      @NonNull AppCompatTextView moreInfo, @NonNull ConstraintLayout rootContainer,
      @NonNull View separator, @NonNull TextView title) {
    this.description = description;
    this.descriptor = descriptor;
    this.iconActionButton = iconActionButton;
    this.middleGuideline = middleGuideline;
    this.moreInfo = moreInfo;
    this.rootContainer = rootContainer;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootContainer;
  }

  @NonNull
  public static DoshFeedSectionItemInlineOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptor;
      TextView descriptor = ViewBindings.findChildViewById(rootView, id);
      if (descriptor == null) {
        break missingId;
      }

      id = R.id.iconActionButton;
      // The generic lookup returns whatever view carries this id. Assigning it to
      // IconActionButtonView means a view of another class here fails with ClassCastException
      // rather than the NPE below.
      IconActionButtonView iconActionButton = ViewBindings.findChildViewById(rootView, id);
      if (iconActionButton == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      AppCompatTextView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root of the wrong type throws ClassCastException
      // before separator and title are checked. The cast does not touch id, which still holds
      // R.id.moreInfo.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Only the title id is taken from dosh.core.R; all the other ids come from the imported
      // com.fensalor.R.
      id = dosh.core.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the field order
      // above, not the order of the lookups.
      return new DoshFeedSectionItemInlineOfferBinding(description,
          descriptor, iconActionButton, middleGuideline, moreInfo, rootContainer, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
