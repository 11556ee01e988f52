/*
 * Binds a layout whose root is a LinearLayout with a TextView child having id tv_text, keeping
 * direct references to both. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes it to bind. bind finds the TextView, casts the root and
 * constructs the binding through the private constructor. A missing tv_text stops binding with an
 * exception naming the absent view.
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

public final class JunkComExtendGlassesPlgZxnnnk10ActivityCblkja0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComExtendGlassesPlgZxnnnk10ActivityCblkja0Binding(@NonNull LinearLayout rootView,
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
  public static JunkComExtendGlassesPlgZxnnnk10ActivityCblkja0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZxnnnk10ActivityCblkja0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so the inflater only uses parent for layout parameters. The caller's
    // attachToParent flag is honoured manually on the next lines.
    View root = inflater.inflate(R.layout.junk_com_extend_glasses_plg_zxnnnk10_activity_cblkja0, parent, false);
    // With attachToParent true, parent must not be null, or the addView call fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZxnnnk10ActivityCblkja0Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips object creation and reaches the exception, with id
    // already set to the identifier that was not found.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new JunkComExtendGlassesPlgZxnnnk10ActivityCblkja0Binding((LinearLayout) rootView,
          tvText);
    }
    // The numeric id is converted to its resource name so the error message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
