/*
 * Wraps the simple webview layout's ConstraintLayout root only. The binding exposes no child
 * views, so bind performs no lookups; it checks for null and casts.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.extend.glasses.R;

public final class MfActivitySimpleWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MfActivitySimpleWebviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivitySimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attach stays false, so the inflater
    // returns the root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.__mf_activity_simple_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivitySimpleWebviewBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null view is rejected here with an exception naming the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MfActivitySimpleWebviewBinding((ConstraintLayout) rootView);
  }
}
