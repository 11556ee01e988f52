/*
 * bind needs no lookups: it casts the root once and stores it both as getRoot's value and as
 * ivThumbnail, so the two are one object.
 */
package com.ixnovik.magnifier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.extend.glasses.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for one thumbnail, whose root is the image itself.
 */
public final class MfItemPhotoThumbnailBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView ivThumbnail;

  private MfItemPhotoThumbnailBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView ivThumbnail) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MfItemPhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfItemPhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for its layout params but without attaching, so the returned root is
    // the image itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.__mf_item_photo_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfItemPhotoThumbnailBinding bind(@NonNull View rootView) {
    // A null root fails with a message naming rootView, and a root of any other view class throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RoundedImageView ivThumbnail = (RoundedImageView) rootView;
    return new MfItemPhotoThumbnailBinding((RoundedImageView) rootView, ivThumbnail);
  }
}
