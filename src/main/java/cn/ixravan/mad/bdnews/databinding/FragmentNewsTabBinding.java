/*
 * Binds the views of the fragment_news_tab layout: a ConstraintLayout root with a CardView
 * container, a TabLayout, a ViewPager, a LinearLayout and a StatusBarHolder. The inflate overloads
 * inflate the layout and hand it to bind, which finds every child by id in turn and fails fast on
 * the first one that is missing. Callers reach each view through the public final fields and the
 * root through getRoot.
 */
package cn.ixravan.mad.bdnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.ixravan.mad.base.widget.StatusBarHolder;

import com.extend.glasses.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNewsTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final TabLayout newsTablayout;

    @NonNull
    public final ViewPager newsViewpager;

    @NonNull
    public final LinearLayout relRootNews;

    @NonNull
    public final StatusBarHolder statusBar;

    private FragmentNewsTabBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView adContainer, @NonNull TabLayout newsTablayout,
            @NonNull ViewPager newsViewpager, @NonNull LinearLayout relRootNews,
            @NonNull StatusBarHolder statusBar) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.newsTablayout = newsTablayout;
        this.newsViewpager = newsViewpager;
        this.relRootNews = relRootNews;
        this.statusBar = statusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent; the root's layout_* attributes are then not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches through the inflater; the addView below does it, and it throws
        // if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_news_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsTabBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when the block breaks it still holds the id of the view
        // that was not found.
        int id;
        // The labelled block works as an early exit: a break skips construction and reaches the
        // exception after it.
        missingId: {
            id = R.id.ad_container;
            // findChildViewById searches the whole tree under rootView, so these views may be
            // nested at any depth.
            CardView adContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.news_tablayout;
            TabLayout newsTablayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (newsTablayout == null) {
                break missingId;
            }

            id = R.id.news_viewpager;
            ViewPager newsViewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (newsViewpager == null) {
                break missingId;
            }

            id = R.id.rel_root_news;
            LinearLayout relRootNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (relRootNews == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarHolder statusBar = (StatusBarHolder) ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // Assumes the layout's root element is a ConstraintLayout; the cast throws
            // ClassCastException otherwise.
            return new FragmentNewsTabBinding((ConstraintLayout) rootView, adContainer,
                    newsTablayout, newsViewpager, relRootNews, statusBar);
        }
        // The exception carries the full resource name, for example a name ending in
        // id/news_viewpager when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
