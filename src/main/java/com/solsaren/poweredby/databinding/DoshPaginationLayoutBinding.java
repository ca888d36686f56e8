/*
 * Wraps an already-inflated pagination layout by looking up its title, info text, next-page
 * button, two view pagers and page indicator by id once, so callers can reach them through final
 * fields. The constructor is private, so bind is the only way to build one. bind checks each id in
 * a fixed order and throws NullPointerException naming the first id it cannot find. No root view
 * is stored, so getRoot derives the root from additionalInfoTextOnPage.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fensalor.R;
import com.solsaren.poweredby.ui.common.DoshCirclePageIndicator;

public final class DoshPaginationLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView additionalInfoTextOnPage;

  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final ViewPager descriptionPager;

  @NonNull
  public final DoshCirclePageIndicator pageIndicator;

  @NonNull
  public final TextView txtTitle;

  @Override
  @NonNull
  public View getRoot() {
    // The root is whatever view currently parents additionalInfoTextOnPage, read at each call
    // rather than kept from bind.
    return (View) additionalInfoTextOnPage.getParent();
  }

  private DoshPaginationLayoutBinding(@NonNull TextView additionalInfoTextOnPage,
      @NonNull Button btnNextPage, @NonNull ViewPager contentPager,
      @NonNull ViewPager descriptionPager, @NonNull DoshCirclePageIndicator pageIndicator,
      @NonNull TextView txtTitle) {
    this.additionalInfoTextOnPage = additionalInfoTextOnPage;
    this.btnNextPage = btnNextPage;
    this.contentPager = contentPager;
    this.descriptionPager = descriptionPager;
    this.pageIndicator = pageIndicator;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DoshPaginationLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails the error below reports exactly
    // that id. For example, if btnNextPage is absent, id is R.id.btnNextPage and the
    // additionalInfoTextOnPage lookup has already succeeded.
    int id;
    // Every null lookup breaks out of this labelled block, and only reaching the return inside it
    // avoids the throw after it.
    missingId: {
      id = R.id.additionalInfoTextOnPage;
      TextView additionalInfoTextOnPage = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTextOnPage == null) {
        break missingId;
      }

      id = R.id.btnNextPage;
      Button btnNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPage == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.descriptionPager;
      ViewPager descriptionPager = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPager == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      DoshCirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      return new DoshPaginationLayoutBinding(additionalInfoTextOnPage, btnNextPage, contentPager,
          descriptionPager, pageIndicator, txtTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it can
    // itself throw if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
