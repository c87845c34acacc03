/*
 * Binds a confirmation dialog whose top view is a CardView holding a title, a terms check box, and
 * cancel and purchase buttons. inflate builds the view from its layout and passes it to bind,
 * which casts the root, looks up the four children in a fixed order, then builds the immutable
 * instance or throws naming the first missing ID. Unlike the other view fields, cardBmiCalculator
 * is not looked up: it is the root itself.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogueUpgradeConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, set from the root cast in bind, so getRoot() and this field are
   * interchangeable and this one can never be missing.
   */
  @NonNull
  public final CardView cardBmiCalculator;

  @NonNull
  public final AppCompatButton dialogueUpgradeConfirmBtnCancel;

  @NonNull
  public final AppCompatButton dialogueUpgradeConfirmBtnPurchase;

  @NonNull
  public final MaterialCheckBox dialogueUpgradeConfirmChkTerms;

  @NonNull
  public final TextView dialogueUpgradeConfirmTxtTitle;

  private DialogueUpgradeConfirmBinding(@NonNull CardView rootView,
      @NonNull CardView cardBmiCalculator, @NonNull AppCompatButton dialogueUpgradeConfirmBtnCancel,
      @NonNull AppCompatButton dialogueUpgradeConfirmBtnPurchase,
      @NonNull MaterialCheckBox dialogueUpgradeConfirmChkTerms,
      @NonNull TextView dialogueUpgradeConfirmTxtTitle) {
    this.rootView = rootView;
    this.cardBmiCalculator = cardBmiCalculator;
    this.dialogueUpgradeConfirmBtnCancel = dialogueUpgradeConfirmBtnCancel;
    this.dialogueUpgradeConfirmBtnPurchase = dialogueUpgradeConfirmBtnPurchase;
    this.dialogueUpgradeConfirmChkTerms = dialogueUpgradeConfirmChkTerms;
    this.dialogueUpgradeConfirmTxtTitle = dialogueUpgradeConfirmTxtTitle;
  }

  /**
   * Returns CardView rather than View, so card-specific methods are available without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueUpgradeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueUpgradeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the card itself, which bind casts, while parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.dialogue_upgrade_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueUpgradeConfirmBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and reports its ID.
    int id;
    missingId: {
      // This cast runs before any child is checked, so a root that is not a CardView fails with
      // ClassCastException, not the missing-view message; it has no break path.
      CardView cardBmiCalculator = (CardView) rootView;

      id = R.id.dialogue_upgrade_confirm_btn_cancel;
      AppCompatButton dialogueUpgradeConfirmBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogueUpgradeConfirmBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialogue_upgrade_confirm_btn_purchase;
      AppCompatButton dialogueUpgradeConfirmBtnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dialogueUpgradeConfirmBtnPurchase == null) {
        break missingId;
      }

      // The declared type is MaterialCheckBox, so a plain CheckBox with this ID fails the typed
      // assignment with ClassCastException rather than the missing-view error.
      id = R.id.dialogue_upgrade_confirm_chk_terms;
      MaterialCheckBox dialogueUpgradeConfirmChkTerms = ViewBindings.findChildViewById(rootView, id);
      if (dialogueUpgradeConfirmChkTerms == null) {
        break missingId;
      }

      id = R.id.dialogue_upgrade_confirm_txt_title;
      TextView dialogueUpgradeConfirmTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogueUpgradeConfirmTxtTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside cardBmiCalculator, so the constructor receives
      // the same view twice.
      return new DialogueUpgradeConfirmBinding((CardView) rootView, cardBmiCalculator,
          dialogueUpgradeConfirmBtnCancel, dialogueUpgradeConfirmBtnPurchase,
          dialogueUpgradeConfirmChkTerms, dialogueUpgradeConfirmTxtTitle);
    }
    // id still holds the resource whose lookup returned null, and it becomes the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
