/*
 * Binds the conversion screen, whose root is a ViewFlipper, to an object with direct references to
 * its buttons, containers, progress views, radio groups and scroll container. The same flipper
 * appears twice, as the private root and as a public field. The included header is held as a
 * HeaderConversionBinding rather than a view. Both inflate overloads pass the new tree to bind.
 * bind checks the thirteen child ids in order, including the header, and throws on the first one
 * missing. If every child is found, it wraps the root as the flipper and returns the instance.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class FragmentConversionBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final RelativeLayout conversionContainer;

  @NonNull
  public final RelativeLayout conversionProgressContainer;

  /**
   * Unlike the other fields this is a nested binding object for the included header, not a view.
   * The header's own children are reached through it.
   */
  @NonNull
  public final HeaderConversionBinding headerConversion;

  @NonNull
  public final LinearLayout headerReset;

  @NonNull
  public final LinearLayout headerSwap;

  @NonNull
  public final LinearLayout headerUpdate;

  @NonNull
  public final CoordinatorLayout listCoordinatorLayout;

  @NonNull
  public final ProgressBar progressCircleConversion;

  @NonNull
  public final TextView progressTextConversion;

  @NonNull
  public final RadioGroup radioGroupFrom;

  @NonNull
  public final RadioGroup radioGroupTo;

  @NonNull
  public final NestedScrollView unitListContainer;

  /**
   * Refers to the same object as rootView: bind assigns the cast root to both, with no separate
   * lookup.
   */
  @NonNull
  public final ViewFlipper viewflipperConversion;

  private FragmentConversionBinding(@NonNull ViewFlipper rootView, @NonNull LinearLayout buttons,
      @NonNull RelativeLayout conversionContainer,
      @NonNull RelativeLayout conversionProgressContainer,
      @NonNull HeaderConversionBinding headerConversion, @NonNull LinearLayout headerReset,
      @NonNull LinearLayout headerSwap, @NonNull LinearLayout headerUpdate,
      @NonNull CoordinatorLayout listCoordinatorLayout,
      @NonNull ProgressBar progressCircleConversion, @NonNull TextView progressTextConversion,
      @NonNull RadioGroup radioGroupFrom, @NonNull RadioGroup radioGroupTo,
      @NonNull NestedScrollView unitListContainer, @NonNull ViewFlipper viewflipperConversion) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.conversionContainer = conversionContainer;
    this.conversionProgressContainer = conversionProgressContainer;
    this.headerConversion = headerConversion;
    this.headerReset = headerReset;
    this.headerSwap = headerSwap;
    this.headerUpdate = headerUpdate;
    this.listCoordinatorLayout = listCoordinatorLayout;
    this.progressCircleConversion = progressCircleConversion;
    this.progressTextConversion = progressTextConversion;
    this.radioGroupFrom = radioGroupFrom;
    this.radioGroupTo = radioGroupTo;
    this.unitListContainer = unitListContainer;
    this.viewflipperConversion = viewflipperConversion;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the flipper unattached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attaching is done by
    // addView below. A true attachToParent with a null parent therefore throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. With both buttons and
      // radio_group_to missing, the error names buttons only.
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.conversion_container;
      RelativeLayout conversionContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversionContainer == null) {
        break missingId;
      }

      id = R.id.conversion_progress_container;
      RelativeLayout conversionProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversionProgressContainer == null) {
        break missingId;
      }

      id = R.id.header_conversion;
      // Looked up as a plain View, so any view class with this id passes; only the nested bind
      // below depends on its contents.
      View headerConversion = ViewBindings.findChildViewById(rootView, id);
      if (headerConversion == null) {
        break missingId;
      }
      // Anything this call throws is not caught here, so it leaves bind directly instead of
      // passing through the missing-view message below. It runs before the header_reset lookup, so
      // header problems surface first.
      HeaderConversionBinding binding_headerConversion = HeaderConversionBinding.bind(headerConversion);

      id = R.id.header_reset;
      LinearLayout headerReset = ViewBindings.findChildViewById(rootView, id);
      if (headerReset == null) {
        break missingId;
      }

      id = R.id.header_swap;
      LinearLayout headerSwap = ViewBindings.findChildViewById(rootView, id);
      if (headerSwap == null) {
        break missingId;
      }

      id = R.id.header_update;
      LinearLayout headerUpdate = ViewBindings.findChildViewById(rootView, id);
      if (headerUpdate == null) {
        break missingId;
      }

      id = R.id.list_coordinator_layout;
      CoordinatorLayout listCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (listCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.progress_circle_conversion;
      ProgressBar progressCircleConversion = ViewBindings.findChildViewById(rootView, id);
      if (progressCircleConversion == null) {
        break missingId;
      }

      id = R.id.progress_text_conversion;
      TextView progressTextConversion = ViewBindings.findChildViewById(rootView, id);
      if (progressTextConversion == null) {
        break missingId;
      }

      id = R.id.radio_group_from;
      RadioGroup radioGroupFrom = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFrom == null) {
        break missingId;
      }

      id = R.id.radio_group_to;
      RadioGroup radioGroupTo = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTo == null) {
        break missingId;
      }

      id = R.id.unit_list_container;
      NestedScrollView unitListContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitListContainer == null) {
        break missingId;
      }

      // No lookup is needed because the flipper is the root itself. The cast throws
      // ClassCastException if the given root is any other class.
      ViewFlipper viewflipperConversion = (ViewFlipper) rootView;

      // rootView is cast here a second time and passed as both the root and viewflipperConversion,
      // so getRoot and the field return the same flipper.
      return new FragmentConversionBinding((ViewFlipper) rootView, buttons, conversionContainer,
          conversionProgressContainer, binding_headerConversion, headerReset, headerSwap,
          headerUpdate, listCoordinatorLayout, progressCircleConversion, progressTextConversion,
          radioGroupFrom, radioGroupTo, unitListContainer, viewflipperConversion);
    }
    // Only a break reaches here, so id is the first id whose lookup returned null, given in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
