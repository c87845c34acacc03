/*
 * Holds typed references to the views of the activity_currency layout: a button, an editable
 * field, two spinners, two text views, a nested toolbar binding and a linear layout. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order. It stops at
 * the first absent child with a NullPointerException naming it, so a returned binding has every
 * field set.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button currencyBtnConvert;

  @NonNull
  public final AppCompatEditText currencyEdtAmount;

  @NonNull
  public final AppCompatSpinner currencySprFrom;

  @NonNull
  public final AppCompatSpinner currencySprTo;

  @NonNull
  public final TextView currencyTxtResultAmount;

  @NonNull
  public final TextView currencyTxtResultCountryCode;

  /**
   * Not a plain view: bind passes the toolbar view it finds by id to ToolbarBinding.bind and keeps
   * the resulting binding here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  private ActivityCurrencyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button currencyBtnConvert, @NonNull AppCompatEditText currencyEdtAmount,
      @NonNull AppCompatSpinner currencySprFrom, @NonNull AppCompatSpinner currencySprTo,
      @NonNull TextView currencyTxtResultAmount, @NonNull TextView currencyTxtResultCountryCode,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.currencyBtnConvert = currencyBtnConvert;
    this.currencyEdtAmount = currencyEdtAmount;
    this.currencySprFrom = currencySprFrom;
    this.currencySprTo = currencySprTo;
    this.currencyTxtResultAmount = currencyTxtResultAmount;
    this.currencyTxtResultCountryCode = currencyTxtResultCountryCode;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent is still passed so the root gets layout
    // parameters suited to it, and attaching is done below with addView.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    // An attachToParent of true requires a non-null parent, since addView is called on it
    // directly; the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, while a full set of views
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.currency_btn_convert;
      Button currencyBtnConvert = ViewBindings.findChildViewById(rootView, id);
      if (currencyBtnConvert == null) {
        break missingId;
      }

      id = R.id.currency_edt_amount;
      AppCompatEditText currencyEdtAmount = ViewBindings.findChildViewById(rootView, id);
      if (currencyEdtAmount == null) {
        break missingId;
      }

      id = R.id.currency_spr_from;
      AppCompatSpinner currencySprFrom = ViewBindings.findChildViewById(rootView, id);
      if (currencySprFrom == null) {
        break missingId;
      }

      id = R.id.currency_spr_to;
      AppCompatSpinner currencySprTo = ViewBindings.findChildViewById(rootView, id);
      if (currencySprTo == null) {
        break missingId;
      }

      id = R.id.currency_txt_result_amount;
      TextView currencyTxtResultAmount = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxtResultAmount == null) {
        break missingId;
      }

      id = R.id.currency_txt_result_country_code;
      TextView currencyTxtResultCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyTxtResultCountryCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before any
      // ClassCastException for a root that is not a RelativeLayout.
      return new ActivityCurrencyBinding((RelativeLayout) rootView, currencyBtnConvert,
          currencyEdtAmount, currencySprFrom, currencySprTo, currencyTxtResultAmount,
          currencyTxtResultCountryCode, binding_toolbar, unitads);
    }
    // id still holds the id that failed; e.g. if the first six lookups succeed and the toolbar is
    // absent, the message ends with the full resource name of R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
