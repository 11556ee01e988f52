/*
 * Gives typed access to one layout made of a LinearLayout root and a TextView with id tv_text. The
 * inflate overloads create the views from the layout resource and always finish in bind. bind can
 * also take a view tree built elsewhere. It looks up the TextView once, casts the root and calls
 * the private constructor, throwing if the view is missing.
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

public final class JunkComExtendGlassesPlgZxnnnk10ActivityTpxlxb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComExtendGlassesPlgZxnnnk10ActivityTpxlxb1Binding(@NonNull LinearLayout rootView,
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
  public static JunkComExtendGlassesPlgZxnnnk10ActivityTpxlxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZxnnnk10ActivityTpxlxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout parameters. The
    // optional addView below performs any attaching.
    View root = inflater.inflate(R.layout.junk_com_extend_glasses_plg_zxnnnk10_activity_tpxlxb1, parent, false);
    // A true attachToParent with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZxnnnk10ActivityTpxlxb1Binding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, the break skips the return and lands on the exception code,
    // carrying the searched id in id.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // This requires the root element of the layout to be a LinearLayout; otherwise the cast
      // throws ClassCastException.
      return new JunkComExtendGlassesPlgZxnnnk10ActivityTpxlxb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
