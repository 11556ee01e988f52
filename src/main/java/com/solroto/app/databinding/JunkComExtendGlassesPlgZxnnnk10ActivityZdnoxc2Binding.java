/*
 * Binds a layout built from a LinearLayout root containing a TextView with id tv_text, storing
 * both views in final fields. Both inflate overloads route through bind after inflating the layout
 * resource, and bind may also be called on a view tree built elsewhere. bind resolves the single
 * child view, casts the root and calls the private constructor. If the TextView is absent it
 * throws instead of producing a partial binding.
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

public final class JunkComExtendGlassesPlgZxnnnk10ActivityZdnoxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComExtendGlassesPlgZxnnnk10ActivityZdnoxc2Binding(@NonNull LinearLayout rootView,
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
  public static JunkComExtendGlassesPlgZxnnnk10ActivityZdnoxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZxnnnk10ActivityZdnoxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents automatic attaching while still letting parent provide layout
    // parameters. Attaching, if requested, happens in the block below.
    View root = inflater.inflate(R.layout.junk_com_extend_glasses_plg_zxnnnk10_activity_zdnoxc2, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZxnnnk10ActivityZdnoxc2Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block separates success from failure: a null result exits the block and reaches
    // the throw, and id still identifies the missing view.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new JunkComExtendGlassesPlgZxnnnk10ActivityZdnoxc2Binding((LinearLayout) rootView,
          tvText);
    }
    // The id is converted to its resource name for the exception text, so the message names the
    // absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
