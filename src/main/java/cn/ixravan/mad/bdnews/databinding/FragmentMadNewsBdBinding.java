/*
 * Holds typed references to the views of the fragment_mad_news_bd layout: a RelativeLayout root
 * holding a nested empty-state layout, a progress bar, a RecyclerView and a SmartRefreshLayout.
 * Both inflate overloads inflate the layout and pass it to bind, which looks up each child by id
 * in a fixed order and builds the binding only when all of them are found. The empty-state child
 * is wrapped again with LayoutSvEmptyLayoutBinding.bind, so that layout's own child ids must be
 * present as well.
 */
package cn.ixravan.mad.bdnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.extend.glasses.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMadNewsBdBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LayoutSvEmptyLayoutBinding lockEmptyLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    private FragmentMadNewsBdBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutSvEmptyLayoutBinding lockEmptyLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.lockEmptyLayout = lockEmptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMadNewsBdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_* attributes on the root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMadNewsBdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mad_news_bd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMadNewsBdBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the error after the block names the first
        // view that was missing.
        int id;
        // Any break leaves this block and skips the return, landing on the throw below.
        missingId: {
            id = R.id.lock_empty_layout;
            View lockEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (lockEmptyLayout == null) {
                break missingId;
            }
            // The nested bind checks its own children and throws its own exception if one is
            // absent.
            LayoutSvEmptyLayoutBinding binding_lockEmptyLayout = LayoutSvEmptyLayoutBinding.bind(lockEmptyLayout);

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout; any other root type fails
            // here with ClassCastException.
            return new FragmentMadNewsBdBinding((RelativeLayout) rootView, binding_lockEmptyLayout,
                    progressBar, recyclerView, swipeRefreshLayout);
        }
        // getResourceName gives the full package:type/entry name, which makes the message point at
        // the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
