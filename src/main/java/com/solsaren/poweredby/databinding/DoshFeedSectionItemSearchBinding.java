/*
 * Binds a search bar item under a ConstraintLayout root. It exposes a criteria container, an icon,
 * placeholder and value texts, a clear button, and a CardView with id searchView. bind looks up
 * all seven ids in order, and the first missing one breaks to a shared throw naming it. When all
 * are present, the constructor stores the seven views and bind then sets the root field that
 * getRoot returns.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;

public final class DoshFeedSectionItemSearchBinding implements ViewBinding {
  private DoshFeedSectionItemSearchBinding(@NonNull ConstraintLayout searchCriteriaContainer,
      @NonNull ImageView searchIcon, @NonNull TextView searchPlaceHolder,
      @NonNull ImageView searchValueClearButton, @NonNull TextView searchValueText,
      @NonNull TextView searchValueTitle, @NonNull CardView searchView) {
    this.searchCriteriaContainer = searchCriteriaContainer;
    this.searchIcon = searchIcon;
    this.searchPlaceHolder = searchPlaceHolder;
    this.searchValueClearButton = searchValueClearButton;
    this.searchValueText = searchValueText;
    this.searchValueTitle = searchValueTitle;
    this.searchView = searchView;
  }

  @NonNull
  public final ConstraintLayout searchCriteriaContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchPlaceHolder;

  @NonNull
  public final ImageView searchValueClearButton;

  @NonNull
  public final TextView searchValueText;

  @NonNull
  public final TextView searchValueTitle;

  @NonNull
  public final CardView searchView;

  /**
   * Marked NonNull but neither final nor set in the constructor. It holds a value only after bind
   * assigns it following construction.
   */
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshFeedSectionItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failed lookup. For example, with searchValueText absent, id
    // equals R.id.searchValueText and the message names that entry.
    missingId: {
      id = R.id.searchCriteriaContainer;
      ConstraintLayout searchCriteriaContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchCriteriaContainer == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchPlaceHolder;
      TextView searchPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceHolder == null) {
        break missingId;
      }

      id = R.id.searchValueClearButton;
      ImageView searchValueClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchValueClearButton == null) {
        break missingId;
      }

      id = R.id.searchValueText;
      TextView searchValueText = ViewBindings.findChildViewById(rootView, id);
      if (searchValueText == null) {
        break missingId;
      }

      id = R.id.searchValueTitle;
      TextView searchValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchValueTitle == null) {
        break missingId;
      }

      // All seven ids here come from the imported com.fensalor.R; none use dosh.core.R.
      id = R.id.searchView;
      CardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;
      // The arguments follow the constructor's parameter order, which matches the lookup order;
      // the root is attached on the next line instead.
      DoshFeedSectionItemSearchBinding binding = new DoshFeedSectionItemSearchBinding(
          searchCriteriaContainer, searchIcon, searchPlaceHolder, searchValueClearButton,
          searchValueText, searchValueTitle, searchView);
      binding.rootView = root;
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
