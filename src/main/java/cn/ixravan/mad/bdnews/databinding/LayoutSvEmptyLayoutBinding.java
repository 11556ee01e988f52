/*
 * Binds the empty-state layout: a RelativeLayout root with a retry TextView, an icon ImageView and
 * a tip TextView. FragmentMadNewsBdBinding.bind calls bind on the included view, and the inflate
 * overloads allow the layout to be used on its own. Lookups run in a fixed order and stop at the
 * first missing id.
 */
package cn.ixravan.mad.bdnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.extend.glasses.R;

public final class LayoutSvEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView lockSvEmptyRetry;

    @NonNull
    public final ImageView svEmptyIcon;

    @NonNull
    public final TextView svEmptyTip;

    /**
     * Only bind calls this, after all three children have been found, so every field is non-null.
     */
    private LayoutSvEmptyLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView lockSvEmptyRetry, @NonNull ImageView svEmptyIcon,
            @NonNull TextView svEmptyTip) {
        this.rootView = rootView;
        this.lockSvEmptyRetry = lockSvEmptyRetry;
        this.svEmptyIcon = svEmptyIcon;
        this.svEmptyTip = svEmptyTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_* attributes are
        // dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attachment happens through addView, so parent is required
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_sv_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSvEmptyLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the exception names exactly the first view that was not
        // found.
        int id;
        // Breaking out of this labelled block bypasses the return and goes straight to the throw.
        missingId: {
            id = R.id.lock_sv_empty_retry;
            TextView lockSvEmptyRetry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lockSvEmptyRetry == null) {
                break missingId;
            }

            id = R.id.sv_empty_icon;
            ImageView svEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (svEmptyIcon == null) {
                break missingId;
            }

            id = R.id.sv_empty_tip;
            TextView svEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (svEmptyTip == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; the included view passed in by
            // FragmentMadNewsBdBinding has to satisfy this too.
            return new LayoutSvEmptyLayoutBinding((RelativeLayout) rootView, lockSvEmptyRetry,
                    svEmptyIcon, svEmptyTip);
        }
        // The resource name is looked up only on failure, so a successful bind never touches
        // Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
