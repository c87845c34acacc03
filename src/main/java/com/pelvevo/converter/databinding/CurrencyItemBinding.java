/*
 * Wraps one row of a currency list: a code label, an icon and a name label inside a LinearLayout.
 * inflate builds the row from its layout and delegates to bind, which looks up the three children
 * in the order code, icon, name, then either builds the instance or throws with the first missing
 * ID.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyItemCurrencyCode;

  @NonNull
  public final ImageView currencyItemCurrencyIcon;

  @NonNull
  public final TextView currencyItemCurrencyName;

  private CurrencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyItemCurrencyCode, @NonNull ImageView currencyItemCurrencyIcon,
      @NonNull TextView currencyItemCurrencyName) {
    this.rootView = rootView;
    this.currencyItemCurrencyCode = currencyItemCurrencyCode;
    this.currencyItemCurrencyIcon = currencyItemCurrencyIcon;
    this.currencyItemCurrencyName = currencyItemCurrencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself, which bind casts; the parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and reports its ID.
    int id;
    missingId: {
      // Lookups run code, icon, name; if both labels were absent, the error names only
      // currency_item_currency_code, because it is checked first.
      id = R.id.currency_item_currency_code;
      TextView currencyItemCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemCurrencyCode == null) {
        break missingId;
      }

      id = R.id.currency_item_currency_icon;
      ImageView currencyItemCurrencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemCurrencyIcon == null) {
        break missingId;
      }

      id = R.id.currency_item_currency_name;
      TextView currencyItemCurrencyName = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemCurrencyName == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a row with a
      // different root type fails here with ClassCastException.
      return new CurrencyItemBinding((LinearLayout) rootView, currencyItemCurrencyCode,
          currencyItemCurrencyIcon, currencyItemCurrencyName);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
