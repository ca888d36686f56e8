/*
 * Binds a search criteria screen with two search fields, plus a locations list, a navigation bar,
 * and search and cancel text views. Each search field is a LinearLayout holding an EditText and a
 * clear icon. bind looks up twelve ids in a fixed order and throws NullPointerException naming the
 * first missing one. It keeps the root as a ConstraintLayout field, so getRoot returns it
 * directly; the searchFields container must exist but has no field.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.NavigationBarLayout;

public final class DoshSearchCriteriaFeedBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast in the return statement once every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View boxContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final NavigationBarLayout navBar;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final LinearLayout searchLocationField;

  @NonNull
  public final ImageView searchLocationFieldClearIcon;

  @NonNull
  public final EditText searchLocationFieldEditText;

  @NonNull
  public final LinearLayout searchTermField;

  @NonNull
  public final ImageView searchTermFieldClearIcon;

  @NonNull
  public final EditText searchTermFieldEditText;

  /**
   * Many parameters share a type: two TextViews, two LinearLayouts, two ImageViews and two
   * EditTexts. The argument order in bind is the only thing keeping each field paired with its id.
   */
  private DoshSearchCriteriaFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View boxContainer, @NonNull TextView cancelButton,
      @NonNull RecyclerView locationsRecyclerView, @NonNull NavigationBarLayout navBar,
      @NonNull TextView searchButton, @NonNull LinearLayout searchLocationField,
      @NonNull ImageView searchLocationFieldClearIcon,
      @NonNull EditText searchLocationFieldEditText, @NonNull LinearLayout searchTermField,
      @NonNull ImageView searchTermFieldClearIcon, @NonNull EditText searchTermFieldEditText) {
    this.rootView = rootView;
    this.boxContainer = boxContainer;
    this.cancelButton = cancelButton;
    this.locationsRecyclerView = locationsRecyclerView;
    this.navBar = navBar;
    this.searchButton = searchButton;
    this.searchLocationField = searchLocationField;
    this.searchLocationFieldClearIcon = searchLocationFieldClearIcon;
    this.searchLocationFieldEditText = searchLocationFieldEditText;
    this.searchTermField = searchTermField;
    this.searchTermFieldClearIcon = searchTermFieldClearIcon;
    this.searchTermFieldEditText = searchTermFieldEditText;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoshSearchCriteriaFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boxContainer;
      View boxContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.locationsRecyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.navBar;
      NavigationBarLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // searchFields is required but only checked; the binding drops it after this test.
      id = R.id.searchFields;
      LinearLayout searchFields = ViewBindings.findChildViewById(rootView, id);
      if (searchFields == null) {
        break missingId;
      }

      // The location field's container, clear icon and edit text are looked up before the term
      // field's three views, in the same order as the constructor takes them.
      id = R.id.searchLocationField;
      LinearLayout searchLocationField = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationField == null) {
        break missingId;
      }

      id = R.id.searchLocationFieldClearIcon;
      ImageView searchLocationFieldClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationFieldClearIcon == null) {
        break missingId;
      }

      id = R.id.searchLocationFieldEditText;
      EditText searchLocationFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationFieldEditText == null) {
        break missingId;
      }

      id = R.id.searchTermField;
      LinearLayout searchTermField = ViewBindings.findChildViewById(rootView, id);
      if (searchTermField == null) {
        break missingId;
      }

      id = R.id.searchTermFieldClearIcon;
      ImageView searchTermFieldClearIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchTermFieldClearIcon == null) {
        break missingId;
      }

      id = R.id.searchTermFieldEditText;
      EditText searchTermFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchTermFieldEditText == null) {
        break missingId;
      }

      // The root cast runs after every lookup passes, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-id error.
      return new DoshSearchCriteriaFeedBinding((ConstraintLayout) rootView, boxContainer,
          cancelButton, locationsRecyclerView, navBar, searchButton, searchLocationField,
          searchLocationFieldClearIcon, searchLocationFieldEditText, searchTermField,
          searchTermFieldClearIcon, searchTermFieldEditText);
    }
    // For example, if searchTermFieldEditText is the only missing view, all eleven earlier lookups
    // succeed and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
