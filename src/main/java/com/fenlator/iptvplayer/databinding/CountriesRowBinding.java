/*
 * Binds a country row layout, R.layout.countries_row, under a LinearLayout root. Its one exposed
 * view is a TextView found by the id categoryRowName, the same id the category rows use, so this
 * layout must keep that id on its name view. bind throws a NullPointerException naming the id if
 * it is absent.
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

public final class CountriesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryRowName;

  private CountriesRowBinding(@NonNull LinearLayout rootView,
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
  public static CountriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params, and attaching happens by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.countries_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The single lookup leaves id at R.id.categoryRowName on failure, and the exception message is
    // built from that value.
    missingId: {
      id = R.id.categoryRowName;
      TextView categoryRowName = ViewBindings.findChildViewById(rootView, id);
      if (categoryRowName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the child lookup
      // has already succeeded.
      return new CountriesRowBinding((LinearLayout) rootView, categoryRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
