/*
 * Binds the search_row layout, a LinearLayout root with one image view and one text view, to typed
 * fields. inflate creates the row without letting the inflater attach it and hands the root to
 * bind. bind requires both child views and throws, naming the first absent id.
 */
package com.fenlator.iptvplayer.databinding;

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

import com.fenlator.iptvplayer.R;

public final class SearchRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchRowImage;

  @NonNull
  public final TextView searchRowName;

  private SearchRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchRowImage,
      @NonNull TextView searchRowName) {
    this.rootView = rootView;
    this.searchRowImage = searchRowImage;
    this.searchRowName = searchRowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the row itself; passing parent still gives the row
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.search_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRowBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept in "id" for the error below.
    int id;
    missingId: {
      id = R.id.searchRowImage;
      ImageView searchRowImage = ViewBindings.findChildViewById(rootView, id);
      if (searchRowImage == null) {
        break missingId;
      }

      id = R.id.searchRowName;
      TextView searchRowName = ViewBindings.findChildViewById(rootView, id);
      if (searchRowName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SearchRowBinding((LinearLayout) rootView, searchRowImage, searchRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
