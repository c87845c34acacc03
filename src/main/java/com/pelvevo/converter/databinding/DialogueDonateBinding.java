/*
 * Gives typed access to a dialog layout with one cancel button and four card views, rooted in a
 * LinearLayout. Both inflate overloads inflate the layout without attaching through the inflater,
 * optionally add the view to a parent by hand, and pass it to bind. bind finds each child by ID
 * and builds the immutable instance, or throws naming the first ID it could not find.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class DialogueDonateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button donateBtnCancel;

  /**
   * Card fields are declared in alphabetical order (four, one, three, two) rather than numeric
   * order, and bind checks them in that same order.
   */
  @NonNull
  public final CardView donateCardFour;

  @NonNull
  public final CardView donateCardOne;

  @NonNull
  public final CardView donateCardThree;

  @NonNull
  public final CardView donateCardTwo;

  private DialogueDonateBinding(@NonNull LinearLayout rootView, @NonNull Button donateBtnCancel,
      @NonNull CardView donateCardFour, @NonNull CardView donateCardOne,
      @NonNull CardView donateCardThree, @NonNull CardView donateCardTwo) {
    this.rootView = rootView;
    this.donateBtnCancel = donateBtnCancel;
    this.donateCardFour = donateCardFour;
    this.donateCardOne = donateCardOne;
    this.donateCardThree = donateCardThree;
    this.donateCardTwo = donateCardTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the dialog's own root, which bind needs; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.dialogue_donate, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDonateBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and reports its ID.
    int id;
    missingId: {
      id = R.id.donate_btn_cancel;
      Button donateBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (donateBtnCancel == null) {
        break missingId;
      }

      // Cards are checked four, one, three, two; with donate_card_one and donate_card_two both
      // absent, id holds donate_card_one at the break because it comes first.
      id = R.id.donate_card_four;
      CardView donateCardFour = ViewBindings.findChildViewById(rootView, id);
      if (donateCardFour == null) {
        break missingId;
      }

      id = R.id.donate_card_one;
      CardView donateCardOne = ViewBindings.findChildViewById(rootView, id);
      if (donateCardOne == null) {
        break missingId;
      }

      id = R.id.donate_card_three;
      CardView donateCardThree = ViewBindings.findChildViewById(rootView, id);
      if (donateCardThree == null) {
        break missingId;
      }

      id = R.id.donate_card_two;
      CardView donateCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (donateCardTwo == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five children are found, so a missing child is
      // reported before a wrong root type.
      return new DialogueDonateBinding((LinearLayout) rootView, donateBtnCancel, donateCardFour,
          donateCardOne, donateCardThree, donateCardTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
