/*
 * Binds the upgrade-to-pro layout, a LinearLayoutCompat root with a nested toolbar binding and the
 * upgradeToProBtnUpgrade button. inflate builds the tree and calls bind. bind requires both
 * children, checks toolbar before the button, and constructs the holder only when both exist;
 * otherwise it throws naming the first missing id.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ActivityUpgradeToProBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatButton upgradeToProBtnUpgrade;

  private ActivityUpgradeToProBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatButton upgradeToProBtnUpgrade) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.upgradeToProBtnUpgrade = upgradeToProBtnUpgrade;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeToProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeToProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_upgrade_to_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeToProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built here and then discarded if the button lookup that follows
      // fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.upgradeToProBtnUpgrade;
      AppCompatButton upgradeToProBtnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProBtnUpgrade == null) {
        break missingId;
      }

      return new ActivityUpgradeToProBinding((LinearLayoutCompat) rootView, binding_toolbar,
          upgradeToProBtnUpgrade);
    }
    // Reached by break only. The message names the resource, for example
    // package:id/upgradeToProBtnUpgrade when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
