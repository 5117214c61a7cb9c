/*
 * Binds the small category row, R.layout.categories_row_small, under a LinearLayout root and
 * exposes the TextView categoryRowName. Callers inflate through this class or hand an existing row
 * view to bind. bind fails with a NullPointerException naming the id when that view is absent.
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

public final class CategoriesRowSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryRowName;

  private CategoriesRowSmallBinding(@NonNull LinearLayout rootView,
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
  public static CategoriesRowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesRowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only and attaching happens afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.categories_row_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesRowSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Uses the same id, R.id.categoryRowName, as the full-size category row, so both layouts must
    // keep that id on their name TextView for bind to succeed.
    missingId: {
      id = R.id.categoryRowName;
      TextView categoryRowName = ViewBindings.findChildViewById(rootView, id);
      if (categoryRowName == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A non-LinearLayout root then throws
      // ClassCastException instead of the missing-view error.
      return new CategoriesRowSmallBinding((LinearLayout) rootView, categoryRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
