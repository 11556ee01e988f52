/*
 * Holds the views of one inflated layout: a LinearLayout root and a TextView with id tv_text, both
 * exposed without further lookups. Callers either inflate through one of the two inflate
 * overloads, which inflate the resource and then call bind, or call bind directly on an existing
 * view tree. bind is the only path to the private constructor and throws if tv_text cannot be
 * found under the root.
 */
package com.solroto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.extend.glasses.R;

public final class JunkComExtendGlassesPlgZwpusf5ActivityUdfctb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComExtendGlassesPlgZwpusf5ActivityUdfctb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComExtendGlassesPlgZwpusf5ActivityUdfctb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZwpusf5ActivityUdfctb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only provides layout parameters, and
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.junk_com_extend_glasses_plg_zwpusf5_activity_udfctb1, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZwpusf5ActivityUdfctb1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out of this block to the exception code. id keeps the identifier
    // that was searched for so the message can name it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root element throws
      // ClassCastException here.
      return new JunkComExtendGlassesPlgZwpusf5ActivityUdfctb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
