/*
 * Builds a tools screen with two shortcut entries, a picture magnifier and a flashlight call, plus
 * a four-column grid of menu keys read from a string array and two ad slots. Each shortcut click
 * logs a tracking event first and then acts. Grid items are plain strings that ProBinder labels
 * and handles.
 */
package com.solroto.magnifier.module.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.extend.glasses.R;
import com.solroto.base.binding.BindingFragment;
import com.solroto.magnifier.module.photo.ScalePictureActivity;
import com.ixnovik.magnifier.databinding.MfFragmentProBinding;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import trackevent.TrackEvent;

import extensions.ViewExtensions;

import ads.AdLoader;

import app.main.BaseApplication;

import screen.ScreenHelper;

public final class MagnifierProFragment extends BindingFragment<MfFragmentProBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 广告—图片放大镜
        ViewExtensions.setOnClick(getBinding().tvPicScale, it -> {
            // The event is logged before the launch, so it is recorded even if starting the
            // activity fails.
            TrackEvent.INSTANCE.onEvent("adv_picture_big");
            Intent intent = new Intent(getActivity(), ScalePictureActivity.class);
            // bundleOf with no pairs yields an empty bundle, so the activity receives no extras.
            intent.putExtras(BundleKt.bundleOf());
            startActivity(intent, null);
            return Unit.INSTANCE;
        });
        // 广告—手电筒
        ViewExtensions.setOnClick(getBinding().tvFlashlight, it -> {
            TrackEvent.INSTANCE.onEvent("adv_flashlight");
            ScreenHelper screenHelper = ScreenHelper.INSTANCE;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            Context context = requireContext();
            screenHelper.toggleFlashlight(context);
            return Unit.INSTANCE;
        });

        // The adapter dispatches by item class, and only String is registered, so every entry set
        // below is bound by ProBinder.
        BaseQuickAdapter adapter = appAdapter(binderAdapter -> {
            binderAdapter.addItemBinder(String.class, new ProBinder());
            return Unit.INSTANCE;
        });
        RecyclerView rvProMenu = getBinding().rvProMenu;
        // A span count of 4 places items four per row, so eight keys would fill two rows.
        rvProMenu.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        rvProMenu.setAdapter(adapter);
        // The strings are read through the Application, not the fragment's own
        // context.
        String[] proList = BaseApplication.getContext().getResources().getStringArray(R.array.pro_list);
        adapter.setList(ArraysKt.toList(proList));

        FrameLayout adContainer = getBinding().adContainer;
        // Each container is given its own slot id from string resources, and the two loads are
        // started independently.
        AdLoader.loadAd(adContainer, R.string.ad_magnifier_tool);
        FrameLayout adContainer2 = getBinding().adContainer2;
        AdLoader.loadAd(adContainer2, R.string.ad_magnifier_opt);
    }
}
