/*
 * Binds the small country row, R.layout.countries_row_small, under a LinearLayout root. It exposes
 * one TextView, looked up by the id categoryRowName that the category and full-size country rows
 * also use. inflate and bind follow the same path as those rows. An absent id ends in a
 * NullPointerException naming it.
 */
package com.fenlator.iptvplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlator.iptvplayer.R;

public final class CountriesRowSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryRowName;

  private CountriesRowSmallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryRowName) {
    this.rootView = rootView;
    this.categoryRowName = categoryRowName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesRowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesRowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so a true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.countries_row_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesRowSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On failure id still holds R.id.categoryRowName, which the code below turns into a resource
    // name for the message.
    missingId: {
      id = R.id.categoryRowName;
      TextView categoryRowName = ViewBindings.findChildViewById(rootView, id);
      if (categoryRowName == null) {
        break missingId;
      }

      // The root is cast without a check, so a top element other than a LinearLayout throws
      // ClassCastException.
      return new CountriesRowSmallBinding((LinearLayout) rootView, categoryRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
