/*
 * Wraps the list_item_favorites layout: a LinearLayout root with a CardView, an ImageView and a
 * TextView. Both inflate overloads create the row without attaching and then call bind, which
 * looks up the three children in the order card, icon, title and stops at the first that is
 * missing. Only when all are found does it build the holder; otherwise it throws with the missing
 * id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvevo.converter.R;

public final class ListItemFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView favoritesCard;

  @NonNull
  public final ImageView favoritesImgIcon;

  @NonNull
  public final TextView favoritesTxtTitle;

  private ListItemFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView favoritesCard, @NonNull ImageView favoritesImgIcon,
      @NonNull TextView favoritesTxtTitle) {
    this.rootView = rootView;
    this.favoritesCard = favoritesCard;
    this.favoritesImgIcon = favoritesImgIcon;
    this.favoritesTxtTitle = favoritesTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_favorites, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoritesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out skips the return and falls through to the throw below, which reads id to name
    // the view. If the card is present but the icon is not, id is R.id.favoritesImgIcon and the
    // title is never looked up.
    missingId: {
      id = R.id.favoritesCard;
      CardView favoritesCard = ViewBindings.findChildViewById(rootView, id);
      if (favoritesCard == null) {
        break missingId;
      }

      id = R.id.favoritesImgIcon;
      ImageView favoritesImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoritesImgIcon == null) {
        break missingId;
      }

      id = R.id.favoritesTxtTitle;
      TextView favoritesTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTxtTitle == null) {
        break missingId;
      }

      return new ListItemFavoritesBinding((LinearLayout) rootView, favoritesCard, favoritesImgIcon,
          favoritesTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
