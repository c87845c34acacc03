/*
 * Gives typed access to the bottom_sheet_unlock_pro layout: a subscribe button, a monthly and a
 * yearly checkbox, the two purchase row layouts, and four price TextViews, under a LinearLayout
 * root. inflate builds the views from the layout resource and hands them to bind. bind finds all
 * nine children by id and returns an instance only if every one exists. Otherwise it throws
 * NullPointerException naming the first absent view. The instance keeps the views it was given and
 * never looks them up again, so callers can read the fields repeatedly.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class BottomSheetUnlockProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton bottomSheetBtnSubscribe;

  /**
   * Typed as AppCompatCheckBox while the yearly box is a plain CheckBox. Code that treats the two
   * boxes alike has to use the shared CheckBox supertype.
   */
  @NonNull
  public final AppCompatCheckBox bottomSheetChkMonthly;

  /**
   * The plain CheckBox type matches the lookup in bind. A view of another type under this id fails
   * there, not later when used.
   */
  @NonNull
  public final CheckBox bottomSheetChkYearly;

  @NonNull
  public final RelativeLayout bottomSheetLayoutPurchaseMonthly;

  @NonNull
  public final RelativeLayout bottomSheetLayoutPurchaseYearly;

  @NonNull
  public final TextView bottomSheetTxtDiscountedPriceYearly;

  @NonNull
  public final TextView bottomSheetTxtPriceMonthly;

  @NonNull
  public final TextView bottomSheetTxtPriceYearly;

  @NonNull
  public final TextView bottomSheetTxtTotalPriceYearly;

  private BottomSheetUnlockProBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton bottomSheetBtnSubscribe,
      @NonNull AppCompatCheckBox bottomSheetChkMonthly, @NonNull CheckBox bottomSheetChkYearly,
      @NonNull RelativeLayout bottomSheetLayoutPurchaseMonthly,
      @NonNull RelativeLayout bottomSheetLayoutPurchaseYearly,
      @NonNull TextView bottomSheetTxtDiscountedPriceYearly,
      @NonNull TextView bottomSheetTxtPriceMonthly, @NonNull TextView bottomSheetTxtPriceYearly,
      @NonNull TextView bottomSheetTxtTotalPriceYearly) {
    this.rootView = rootView;
    this.bottomSheetBtnSubscribe = bottomSheetBtnSubscribe;
    this.bottomSheetChkMonthly = bottomSheetChkMonthly;
    this.bottomSheetChkYearly = bottomSheetChkYearly;
    this.bottomSheetLayoutPurchaseMonthly = bottomSheetLayoutPurchaseMonthly;
    this.bottomSheetLayoutPurchaseYearly = bottomSheetLayoutPurchaseYearly;
    this.bottomSheetTxtDiscountedPriceYearly = bottomSheetTxtDiscountedPriceYearly;
    this.bottomSheetTxtPriceMonthly = bottomSheetTxtPriceMonthly;
    this.bottomSheetTxtPriceYearly = bottomSheetTxtPriceYearly;
    this.bottomSheetTxtTotalPriceYearly = bottomSheetTxtTotalPriceYearly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnlockProBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the sheet no layout params from a container and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnlockProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the view is attached only by addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_unlock_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnlockProBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in `id`.
    int id;
    missingId: {
      // Lookups go in id-name order: button, checkboxes, purchase layouts, then texts. When
      // several views are missing, only the first in that order shows up in the exception.
      id = R.id.bottom_sheet_btn_subscribe;
      // findChildViewById returns a generic type that is cast on assignment. A view with this id
      // of a different class throws ClassCastException here, not NullPointerException.
      AppCompatButton bottomSheetBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBtnSubscribe == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_chk_monthly;
      AppCompatCheckBox bottomSheetChkMonthly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetChkMonthly == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_chk_yearly;
      CheckBox bottomSheetChkYearly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetChkYearly == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_purchase_monthly;
      // The search runs beneath rootView, not only over its direct children. The checkbox and
      // price views are found even if they sit inside these purchase row layouts.
      RelativeLayout bottomSheetLayoutPurchaseMonthly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutPurchaseMonthly == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_layout_purchase_yearly;
      RelativeLayout bottomSheetLayoutPurchaseYearly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutPurchaseYearly == null) {
        break missingId;
      }

      // The discounted, monthly, yearly and total price texts must all exist. The binding cannot
      // be built for a layout that leaves one out.
      id = R.id.bottom_sheet_txt_discounted_price_yearly;
      TextView bottomSheetTxtDiscountedPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTxtDiscountedPriceYearly == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_txt_price_monthly;
      TextView bottomSheetTxtPriceMonthly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTxtPriceMonthly == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_txt_price_yearly;
      TextView bottomSheetTxtPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTxtPriceYearly == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_txt_total_price_yearly;
      TextView bottomSheetTxtTotalPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTxtTotalPriceYearly == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root fails this cast only after all nine
      // lookups have succeeded.
      return new BottomSheetUnlockProBinding((LinearLayout) rootView, bottomSheetBtnSubscribe,
          bottomSheetChkMonthly, bottomSheetChkYearly, bottomSheetLayoutPurchaseMonthly,
          bottomSheetLayoutPurchaseYearly, bottomSheetTxtDiscountedPriceYearly,
          bottomSheetTxtPriceMonthly, bottomSheetTxtPriceYearly, bottomSheetTxtTotalPriceYearly);
    }
    // id still holds the last id assigned before the break. For example, a missing
    // bottom_sheet_chk_yearly yields a message ending in "id/bottom_sheet_chk_yearly".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
