/*
 * Wraps the activity_chmod layout: nine check boxes forming owner, group and public rows of read,
 * write and execute, two text views for a permission code and its numeric form, a nested toolbar
 * binding and the unitads container. A caller gets an instance from an inflate overload or from
 * bind on an existing tree. bind resolves all thirteen ids in a fixed order and either returns a
 * fully populated object or throws, naming the first id it could not resolve. Fields are final and
 * set once, so a binding keeps pointing at the views it found even if the tree is later changed.
 */
package com.pelvevo.converter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityChmodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each check box field holds the view found under the matching chmod_chk id; the names pair a
   * role (owner, group, public) with a flag (read, write, execute), nine in all.
   */
  @NonNull
  public final MaterialCheckBox chmodChkGroupExecute;

  @NonNull
  public final MaterialCheckBox chmodChkGroupRead;

  @NonNull
  public final MaterialCheckBox chmodChkGroupWrite;

  @NonNull
  public final MaterialCheckBox chmodChkOwnerExecute;

  @NonNull
  public final MaterialCheckBox chmodChkOwnerRead;

  @NonNull
  public final MaterialCheckBox chmodChkOwnerWrite;

  @NonNull
  public final MaterialCheckBox chmodChkPublicExecute;

  @NonNull
  public final MaterialCheckBox chmodChkPublicRead;

  @NonNull
  public final MaterialCheckBox chmodChkPublicWrite;

  /**
   * The binding sets no text on either text view; whatever they show is written by the caller.
   */
  @NonNull
  public final TextView chmodTxtPermissionCode;

  @NonNull
  public final TextView chmodTxtPermissionNumeric;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout unitads;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null
   * arguments on every path that reaches it.
   */
  private ActivityChmodBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox chmodChkGroupExecute, @NonNull MaterialCheckBox chmodChkGroupRead,
      @NonNull MaterialCheckBox chmodChkGroupWrite,
      @NonNull MaterialCheckBox chmodChkOwnerExecute, @NonNull MaterialCheckBox chmodChkOwnerRead,
      @NonNull MaterialCheckBox chmodChkOwnerWrite,
      @NonNull MaterialCheckBox chmodChkPublicExecute,
      @NonNull MaterialCheckBox chmodChkPublicRead,
      @NonNull MaterialCheckBox chmodChkPublicWrite, @NonNull TextView chmodTxtPermissionCode,
      @NonNull TextView chmodTxtPermissionNumeric, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout unitads) {
    this.rootView = rootView;
    this.chmodChkGroupExecute = chmodChkGroupExecute;
    this.chmodChkGroupRead = chmodChkGroupRead;
    this.chmodChkGroupWrite = chmodChkGroupWrite;
    this.chmodChkOwnerExecute = chmodChkOwnerExecute;
    this.chmodChkOwnerRead = chmodChkOwnerRead;
    this.chmodChkOwnerWrite = chmodChkOwnerWrite;
    this.chmodChkPublicExecute = chmodChkPublicExecute;
    this.chmodChkPublicRead = chmodChkPublicRead;
    this.chmodChkPublicWrite = chmodChkPublicWrite;
    this.chmodTxtPermissionCode = chmodTxtPermissionCode;
    this.chmodTxtPermissionNumeric = chmodTxtPermissionNumeric;
    this.toolbar = toolbar;
    this.unitads = unitads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent, so the root gets no layout parameters from a container
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityChmodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChmodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chmod, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChmodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set;
    // reaching the return means all thirteen views were found. For example, if
    // chmod_chk_group_write is missing, id still holds that value when the block exits, so the
    // message names that resource even if later ids are missing too.
    missingId: {
      id = R.id.chmod_chk_group_execute;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children, not rootView
      // itself. The result goes into a typed local, so a view that has this id but a different
      // class throws ClassCastException here instead of giving null.
      MaterialCheckBox chmodChkGroupExecute = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkGroupExecute == null) {
        break missingId;
      }

      id = R.id.chmod_chk_group_read;
      MaterialCheckBox chmodChkGroupRead = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkGroupRead == null) {
        break missingId;
      }

      id = R.id.chmod_chk_group_write;
      MaterialCheckBox chmodChkGroupWrite = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkGroupWrite == null) {
        break missingId;
      }

      id = R.id.chmod_chk_owner_execute;
      MaterialCheckBox chmodChkOwnerExecute = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkOwnerExecute == null) {
        break missingId;
      }

      id = R.id.chmod_chk_owner_read;
      MaterialCheckBox chmodChkOwnerRead = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkOwnerRead == null) {
        break missingId;
      }

      id = R.id.chmod_chk_owner_write;
      MaterialCheckBox chmodChkOwnerWrite = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkOwnerWrite == null) {
        break missingId;
      }

      id = R.id.chmod_chk_public_execute;
      MaterialCheckBox chmodChkPublicExecute = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkPublicExecute == null) {
        break missingId;
      }

      id = R.id.chmod_chk_public_read;
      MaterialCheckBox chmodChkPublicRead = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkPublicRead == null) {
        break missingId;
      }

      id = R.id.chmod_chk_public_write;
      MaterialCheckBox chmodChkPublicWrite = ViewBindings.findChildViewById(rootView, id);
      if (chmodChkPublicWrite == null) {
        break missingId;
      }

      id = R.id.chmod_txt_permission_code;
      TextView chmodTxtPermissionCode = ViewBindings.findChildViewById(rootView, id);
      if (chmodTxtPermissionCode == null) {
        break missingId;
      }

      id = R.id.chmod_txt_permission_numeric;
      TextView chmodTxtPermissionNumeric = ViewBindings.findChildViewById(rootView, id);
      if (chmodTxtPermissionNumeric == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and passed to ToolbarBinding.bind; the field stores
      // that nested binding, not the view.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new ActivityChmodBinding((LinearLayout) rootView, chmodChkGroupExecute,
          chmodChkGroupRead, chmodChkGroupWrite, chmodChkOwnerExecute, chmodChkOwnerRead,
          chmodChkOwnerWrite, chmodChkPublicExecute, chmodChkPublicRead, chmodChkPublicWrite,
          chmodTxtPermissionCode, chmodTxtPermissionNumeric, binding_toolbar, unitads);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
