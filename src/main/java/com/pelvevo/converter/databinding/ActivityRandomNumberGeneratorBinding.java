/*
 * Binds the random-number-generator layout to typed fields. Either inflate builds the view tree
 * from R.layout.activity_random_number_generator and hands its root to bind, or a caller passes an
 * existing root to bind directly. bind looks up six required children by id in a fixed order and
 * wraps the toolbar child in its own ToolbarBinding. It constructs the holder only when every
 * child is found; the first absent id aborts bind with an exception naming it. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityRandomNumberGeneratorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton randomNumberBtnGenerate;

  @NonNull
  public final AppCompatSpinner randomNumberSpinnerRange;

  @NonNull
  public final TextView randomNumberTxtMessage;

  @NonNull
  public final TextView randomNumberTxtResult;

  /**
   * Holds a nested binding built from the toolbar view rather than the view itself, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private ActivityRandomNumberGeneratorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton randomNumberBtnGenerate,
      @NonNull AppCompatSpinner randomNumberSpinnerRange,
      @NonNull TextView randomNumberTxtMessage, @NonNull TextView randomNumberTxtResult,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.randomNumberBtnGenerate = randomNumberBtnGenerate;
    this.randomNumberSpinnerRange = randomNumberSpinnerRange;
    this.randomNumberTxtMessage = randomNumberTxtMessage;
    this.randomNumberTxtResult = randomNumberTxtResult;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomNumberGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomNumberGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off so that parent only supplies layout params, then
    // attaches explicitly below. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_random_number_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomNumberGeneratorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // missing. For example, it holds R.id.randomNumberTxtMessage when the button and spinner were
    // found but that text view was not.
    int id;
    missingId: {
      id = R.id.randomNumberBtnGenerate;
      AppCompatButton randomNumberBtnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (randomNumberBtnGenerate == null) {
        break missingId;
      }

      id = R.id.randomNumberSpinnerRange;
      AppCompatSpinner randomNumberSpinnerRange = ViewBindings.findChildViewById(rootView, id);
      if (randomNumberSpinnerRange == null) {
        break missingId;
      }

      id = R.id.randomNumberTxtMessage;
      TextView randomNumberTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (randomNumberTxtMessage == null) {
        break missingId;
      }

      id = R.id.randomNumberTxtResult;
      TextView randomNumberTxtResult = ViewBindings.findChildViewById(rootView, id);
      if (randomNumberTxtResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, before unitads is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.unitads;
      LinearLayout unitads = ViewBindings.findChildViewById(rootView, id);
      if (unitads == null) {
        break missingId;
      }

      return new ActivityRandomNumberGeneratorBinding((LinearLayout) rootView,
          randomNumberBtnGenerate, randomNumberSpinnerRange, randomNumberTxtMessage,
          randomNumberTxtResult, binding_toolbar, unitads);
    }
    // Reached only via break. getResourceName turns the int id into a readable name of the form
    // package:id/entryName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
