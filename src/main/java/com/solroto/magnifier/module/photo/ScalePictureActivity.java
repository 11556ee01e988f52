/*
 * Puts a picture-scaling fragment into the container view and wires the two header controls. Back
 * goes through normal back handling, and delete asks the hosted fragment to remove its current
 * picture.
 */
package com.solroto.magnifier.module.photo;

import android.os.Bundle;

import com.extend.glasses.R;
import com.solroto.base.binding.BindingActivity;
import com.ixnovik.magnifier.databinding.MfActivityPicScaleBinding;

import extensions.ViewExtensions;

import kotlin.Unit;

public final class ScalePictureActivity extends BindingActivity<MfActivityPicScaleBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The instance is kept in a local so the delete listener can call it directly, without a
        // fragment manager lookup.
        PicScaleFragment picScaleFragment = new PicScaleFragment();
        // This runs on every onCreate, including recreation, so any restored fragment in the
        // container is replaced by a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, picScaleFragment)
                .commitAllowingStateLoss();

        ViewExtensions.setOnClick(getBinding().back, it -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        ViewExtensions.setOnClick(getBinding().tvDel, it -> {
            picScaleFragment.delCurrent();
            return Unit.INSTANCE;
        });
    }
}
