/*
 * Binds the second scale layout, a ConstraintLayout root holding a background ImageView, a
 * MagnifierView and a MyProgressBar. bind looks up the three children by id in a fixed order and
 * throws a NullPointerException naming the first one missing. inflate loads the layout and passes
 * the root to bind, so a view inflated elsewhere can also be bound directly.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.extend.glasses.R;
import com.solroto.magnifier.module.widget.MagnifierView;
import com.solroto.widget.MyProgressBar;

public final class MfActivityScalePivV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final MagnifierView magnifierView;

  @NonNull
  public final MyProgressBar myProgressBar;

  private MfActivityScalePivV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull MagnifierView magnifierView, @NonNull MyProgressBar myProgressBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.magnifierView = magnifierView;
    this.myProgressBar = myProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfActivityScalePivV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater still returns the new root. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.__mf_activity_scale_piv_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfActivityScalePivV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that failed. For example,
    // with ivBg found and magnifierView missing, id is R.id_2.magnifierView on exit and
    // myProgressBar is never searched.
    missingId: {
      id = R.id_2.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id_2.magnifierView;
      // The found view is assigned to a MagnifierView variable, so a view of another type under
      // this id fails with ClassCastException instead of returning null.
      MagnifierView magnifierView = ViewBindings.findChildViewById(rootView, id);
      if (magnifierView == null) {
        break missingId;
      }

      id = R.id_2.myProgressBar;
      MyProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // All three children were found, and the root must be a ConstraintLayout for this cast.
      return new MfActivityScalePivV2Binding((ConstraintLayout) rootView, ivBg, magnifierView,
          myProgressBar);
    }
    // getResourceName yields the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
