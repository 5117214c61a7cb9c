/*
 * Binds a category row layout, R.layout.categories_row, under a LinearLayout root and exposes its
 * one TextView, categoryRowName. inflate builds the view and passes its root to bind. A row view
 * that is already inflated can go straight to bind. A layout lacking that id makes bind throw a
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

public final class CategoriesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryRowName;

  private CategoriesRowBinding(@NonNull LinearLayout rootView,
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
  public static CategoriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.categories_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If categoryRowName is absent, id still holds R.id.categoryRowName when the block is left,
    // and the exception message is built from it.
    missingId: {
      id = R.id.categoryRowName;
      TextView categoryRowName = ViewBindings.findChildViewById(rootView, id);
      if (categoryRowName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new CategoriesRowBinding((LinearLayout) rootView, categoryRowName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
