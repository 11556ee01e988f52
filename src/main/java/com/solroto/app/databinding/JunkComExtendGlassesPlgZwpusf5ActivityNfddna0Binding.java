/*
 * Binds a LinearLayout-rooted layout that contains a TextView with id tv_text and keeps both views
 * as final fields. The inflate methods turn the layout resource into views and delegate to bind.
 * bind performs the single child lookup, casts the root and calls the private constructor. A
 * layout lacking tv_text is reported immediately rather than leaving a null field for later code
 * to trip over.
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

public final class JunkComExtendGlassesPlgZwpusf5ActivityNfddna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private JunkComExtendGlassesPlgZwpusf5ActivityNfddna0Binding(@NonNull LinearLayout rootView,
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
  public static JunkComExtendGlassesPlgZwpusf5ActivityNfddna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZwpusf5ActivityNfddna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The parent still supplies layout
    // parameters, and the optional attach is done by hand so the same root is passed to bind
    // either way.
    View root = inflater.inflate(R.layout.junk_com_extend_glasses_plg_zwpusf5_activity_nfddna0, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComExtendGlassesPlgZwpusf5ActivityNfddna0Binding bind(@NonNull View rootView) {
    int id;
    // The label lets a missing view jump past the successful return to the exception below, with
    // id still naming the view that was looked up.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new JunkComExtendGlassesPlgZwpusf5ActivityNfddna0Binding((LinearLayout) rootView,
          tvText);
    }
    // getResourceName turns the numeric id into its readable resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
