/*
 * Wraps the select-file screen layout, R.layout.activity_select_file, whose top element must be a
 * LinearLayout. Both inflate overloads end in bind, and bind is also the entry point for a view
 * inflated elsewhere. bind resolves nine required children by id and stores them in final fields
 * set once by the private constructor. If any child is absent, bind throws a NullPointerException
 * naming the first one missing. The root is exposed twice, through getRoot and through the public
 * root field.
 */
package com.fenlator.iptvplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlator.iptvplayer.R;

public final class ActivitySelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatButton btnImport;

  @NonNull
  public final LinearLayout btnPaste;

  @NonNull
  public final LinearLayout layoutAuto;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * Same object as rootView, because bind casts the root view itself instead of searching for it.
   * This entry is therefore never reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatButton selectBtn;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final EditText txtUrl;

  private ActivitySelectFileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBanner, @NonNull AppCompatButton btnDownload,
      @NonNull AppCompatButton btnImport, @NonNull LinearLayout btnPaste,
      @NonNull LinearLayout layoutAuto, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout root, @NonNull AppCompatButton selectBtn,
      @NonNull LinearLayout topBanner, @NonNull EditText txtUrl) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.btnDownload = btnDownload;
    this.btnImport = btnImport;
    this.btnPaste = btnPaste;
    this.layoutAuto = layoutAuto;
    this.layoutLoading = layoutLoading;
    this.root = root;
    this.selectBtn = selectBtn;
    this.topBanner = topBanner;
    this.txtUrl = txtUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not built for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so bind receives the
    // inflated root and not the parent. The parent is still given so the root's layout params are
    // made for it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when the break runs, id holds exactly the view that
    // was not found. For example, if btn_download is absent, the search stops at the second step
    // with id equal to R.id.btn_download, and the seven later ids are never looked up.
    missingId: {
      id = R.id.bottom_banner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_import;
      AppCompatButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_paste;
      LinearLayout btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.layout_auto;
      LinearLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // A direct cast of the root, not a lookup. A root of another type throws ClassCastException
      // here, not the missing-view error, provided the six earlier lookups succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.selectBtn;
      AppCompatButton selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.top_banner;
      LinearLayout topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.txt_url;
      EditText txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      return new ActivitySelectFileBinding((LinearLayout) rootView, bottomBanner, btnDownload,
          btnImport, btnPaste, layoutAuto, layoutLoading, root, selectBtn, topBanner, txtUrl);
    }
    // getResourceName returns the package:type/entry form, for example
    // "com.fenlator.iptvplayer:id/txt_url".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
