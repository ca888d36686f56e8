/*
 * Binds an already inflated card-entry screen whose root is a LinearLayout. It gathers the card
 * number, expiration, security code and zip code fields, along with the icons, loading dots,
 * locked button, terms text and containers, into one object. bind is the only way to build it: it
 * walks the required ids in a fixed order and stops at the first one not found, throwing with that
 * id's resource name. Otherwise it passes every found view to the private constructor. Several
 * lookups only check that a view is present, and the root itself fills two fields.
 */
package com.solsaren.poweredby.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fensalor.R;
import com.solsaren.poweredby.ui.cardlinking.ExpirationDateEditText;
import com.solsaren.poweredby.ui.cardlinking.NonCursorMoveEditText;
import com.solsaren.poweredby.ui.common.BouncingDotsView;

public final class DoshLinkCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addACardText;

  @NonNull
  public final TextView addCardAndAgree;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final BouncingDotsView bouncingDots;

  @NonNull
  public final BouncingDotsView bouncingDotsMain;

  /**
   * The number and zipcode fields share this same edit text type, so a mix-up among them would
   * still compile.
   */
  @NonNull
  public final NonCursorMoveEditText cvv;

  @NonNull
  public final LinearLayout entryFieldContainer;

  @NonNull
  public final ExpirationDateEditText expiration;

  @NonNull
  public final View fieldLine;

  @NonNull
  public final LinearLayout iconsLayout;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same object as rootView. bind fills it with the cast root rather than with a
   * lookup.
   */
  @NonNull
  public final LinearLayout linkCardLayout;

  @NonNull
  public final LinearLayout linkCardLayoutContent;

  @NonNull
  public final ImageView lockBackground;

  @NonNull
  public final LinearLayout lockedAddCardButton;

  @NonNull
  public final LinearLayout lockedAddCardButtonText;

  /**
   * A frame layout container found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ImageView mobileShoppingBag;

  @NonNull
  public final NonCursorMoveEditText number;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final TextView plaidValidationErrorText;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout securityLayout;

  @NonNull
  public final TextView securitySafetyLayout;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tosTextView;

  @NonNull
  public final NonCursorMoveEditText zipcode;

  /**
   * Parameter order must match the argument order in bind's return statement. Many parameters
   * share a type, so a swap would compile but wire the wrong view to a field.
   */
  private DoshLinkCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addACardText,
      @NonNull TextView addCardAndAgree, @NonNull ImageView bankIcon,
      @NonNull BouncingDotsView bouncingDots, @NonNull BouncingDotsView bouncingDotsMain,
      @NonNull NonCursorMoveEditText cvv, @NonNull LinearLayout entryFieldContainer,
      @NonNull ExpirationDateEditText expiration, @NonNull View fieldLine,
      @NonNull LinearLayout iconsLayout, @NonNull ImageView image,
      @NonNull LinearLayout linkCardLayout, @NonNull LinearLayout linkCardLayoutContent,
      @NonNull ImageView lockBackground, @NonNull LinearLayout lockedAddCardButton,
      @NonNull LinearLayout lockedAddCardButtonText, @NonNull FrameLayout mainContainer,
      @NonNull ImageView mobileShoppingBag, @NonNull NonCursorMoveEditText number,
      @NonNull ImageView paymentIcon, @NonNull TextView plaidValidationErrorText,
      @NonNull ImageView rightArrow, @NonNull LinearLayout securityLayout,
      @NonNull TextView securitySafetyLayout, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView tosTextView, @NonNull NonCursorMoveEditText zipcode) {
    this.rootView = rootView;
    this.addACardText = addACardText;
    this.addCardAndAgree = addCardAndAgree;
    this.bankIcon = bankIcon;
    this.bouncingDots = bouncingDots;
    this.bouncingDotsMain = bouncingDotsMain;
    this.cvv = cvv;
    this.entryFieldContainer = entryFieldContainer;
    this.expiration = expiration;
    this.fieldLine = fieldLine;
    this.iconsLayout = iconsLayout;
    this.image = image;
    this.linkCardLayout = linkCardLayout;
    this.linkCardLayoutContent = linkCardLayoutContent;
    this.lockBackground = lockBackground;
    this.lockedAddCardButton = lockedAddCardButton;
    this.lockedAddCardButtonText = lockedAddCardButtonText;
    this.mainContainer = mainContainer;
    this.mobileShoppingBag = mobileShoppingBag;
    this.number = number;
    this.paymentIcon = paymentIcon;
    this.plaidValidationErrorText = plaidValidationErrorText;
    this.rightArrow = rightArrow;
    this.securityLayout = securityLayout;
    this.securitySafetyLayout = securitySafetyLayout;
    this.text2 = text2;
    this.text3 = text3;
    this.tosTextView = tosTextView;
    this.zipcode = zipcode;
  }

  /**
   * Returns the root that was passed to bind, which is the same object as linkCardLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the root of the matching layout. Lookups search beneath it, so passing
   * some other view surfaces as a NullPointerException naming the first id that is absent.
   */
  @NonNull
  public static DoshLinkCardLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return so control reaches the
    // exception after it; later ids are never checked.
    missingId: {
      id = R.id.addACardText;
      TextView addACardText = ViewBindings.findChildViewById(rootView, id);
      if (addACardText == null) {
        break missingId;
      }

      id = R.id.addCardAndAgree;
      TextView addCardAndAgree = ViewBindings.findChildViewById(rootView, id);
      if (addCardAndAgree == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      // Two separate dots views are required, this one and bouncingDotsMain, each looked up by its
      // own id.
      id = R.id.bouncingDots;
      BouncingDotsView bouncingDots = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.bouncingDotsMain;
      BouncingDotsView bouncingDotsMain = ViewBindings.findChildViewById(rootView, id);
      if (bouncingDotsMain == null) {
        break missingId;
      }

      id = R.id.cvv;
      NonCursorMoveEditText cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.entryFieldContainer;
      LinearLayout entryFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryFieldContainer == null) {
        break missingId;
      }

      id = R.id.expiration;
      ExpirationDateEditText expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.fieldLine;
      View fieldLine = ViewBindings.findChildViewById(rootView, id);
      if (fieldLine == null) {
        break missingId;
      }

      // The three icon rows must exist for bind to succeed, but none of them is stored in a field.
      id = R.id.icon1;
      LinearLayout icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      LinearLayout icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      LinearLayout icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      LinearLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      // This id and the text2 id come from a second R class, unlike the rest; the lookup and
      // failure handling are unchanged.
      id = dosh.core.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is the link card layout itself, so no lookup is done and no missing-id failure
      // can occur here. If the root is not a LinearLayout, this cast throws a ClassCastException
      // at this point, before the remaining lookups run.
      LinearLayout linkCardLayout = (LinearLayout) rootView;

      id = R.id.linkCardLayoutContent;
      LinearLayout linkCardLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (linkCardLayoutContent == null) {
        break missingId;
      }

      // The lock image is checked for presence only and is dropped once found.
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockBackground;
      ImageView lockBackground = ViewBindings.findChildViewById(rootView, id);
      if (lockBackground == null) {
        break missingId;
      }

      id = R.id.lockedAddCardButton;
      LinearLayout lockedAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (lockedAddCardButton == null) {
        break missingId;
      }

      id = R.id.lockedAddCardButtonText;
      LinearLayout lockedAddCardButtonText = ViewBindings.findChildViewById(rootView, id);
      if (lockedAddCardButtonText == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mobileShoppingBag;
      ImageView mobileShoppingBag = ViewBindings.findChildViewById(rootView, id);
      if (mobileShoppingBag == null) {
        break missingId;
      }

      id = R.id.number;
      NonCursorMoveEditText number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.plaidValidationErrorText;
      TextView plaidValidationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (plaidValidationErrorText == null) {
        break missingId;
      }

      // Maps the id right_arrow to the field rightArrow, so renaming one of them does not rename
      // the other.
      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.securityLayout;
      LinearLayout securityLayout = ViewBindings.findChildViewById(rootView, id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.securitySafetyLayout;
      TextView securitySafetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (securitySafetyLayout == null) {
        break missingId;
      }

      id = dosh.core.R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tosTextView;
      TextView tosTextView = ViewBindings.findChildViewById(rootView, id);
      if (tosTextView == null) {
        break missingId;
      }

      id = R.id.zipcode;
      NonCursorMoveEditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      // rootView is cast again here. The earlier cast for linkCardLayout already succeeded, so
      // both arguments are the same object. The argument order follows the constructor's parameter
      // list exactly.
      return new DoshLinkCardLayoutBinding((LinearLayout) rootView, addACardText, addCardAndAgree,
          bankIcon, bouncingDots, bouncingDotsMain, cvv, entryFieldContainer, expiration,
          fieldLine, iconsLayout, image, linkCardLayout, linkCardLayoutContent, lockBackground,
          lockedAddCardButton, lockedAddCardButtonText, mainContainer, mobileShoppingBag, number,
          paymentIcon, plaidValidationErrorText, rightArrow, securityLayout, securitySafetyLayout,
          text2, text3, tosTextView, zipcode);
    }
    // For example, if zipcode were the only missing view, every earlier lookup passes, id holds
    // R.id.zipcode, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
