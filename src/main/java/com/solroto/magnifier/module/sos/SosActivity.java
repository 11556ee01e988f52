/*
 * Shows an emergency screen. On create it keeps the screen on, raises brightness and starts a
 * bundled sound. On destroy it clears the shared ScreenHelper handler, drops keep-screen-on, and
 * stops and frees the player. The toolbar reads two stored preferences through delegates: a dark
 * flag and an optional background color.
 */
package com.solroto.magnifier.module.sos;

import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.extend.glasses.R;
import com.solroto.base.binding.BindingActivity;
import com.solroto.widget.databinding.SpringToolbarBinding;
import com.ixnovik.magnifier.databinding.MfActivitySosBinding;

import prefs.PrefDelegates;

import app.main.BaseApplication;

import screen.ScreenHelper;

import delegate.PrefDelegate;

import extensions.ViewExtensions;

import toolbar.ToolbarExtensions;

import listener.FinishClickListener;

import style.StyleConfig;

public final class SosActivity extends BindingActivity<MfActivitySosBinding> {
    // Property references handed to the delegates when reading their values
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Null when the sound could not be created; each use checks for this.
     */
    private MediaPlayer mMediaPlayer;
    private final PrefDelegate isBlack$delegate = PrefDelegates.pref("isBlack");
    private final PrefDelegate bgColor$delegate = PrefDelegates.pref("bgColor");

    static {
        // Index 0 pairs with isBlack and index 1 with bgColor. Each getter must pass its matching
        // index so the delegate sees the right property.
        KProperty[] properties = new KProperty[2];
        properties[0] = new PropertyReference1Impl(SosActivity.class, "isBlack", "isBlack()Ljava/lang/Boolean;", 0);
        properties[1] = new PropertyReference1Impl(SosActivity.class, "bgColor", "getBgColor()Ljava/lang/Integer;", 0);
        $$delegatedProperties = properties;
    }

    /**
     * Boxed and possibly null; createToolbar checks it before unboxing.
     */
    private final Integer getBgColor() {
        return (Integer) bgColor$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final Boolean isBlack() {
        return (Boolean) isBlack$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public StyleConfig attachStyle() {
        return StyleConfig.Presets.DARK;
    }

    @Override
    public View createToolbar() {
        return ToolbarExtensions.springToolbar(this, (SpringToolbarBinding binding) -> {
            binding.title.setText("求救");
            binding.back.setVisibility(View.VISIBLE);
            // Boolean.TRUE.equals treats a missing (null) preference as false without an unboxing
            // NullPointerException.
            if (Boolean.TRUE.equals(isBlack())) {
                binding.back.setColorFilter(Color.WHITE);
                binding.title.setTextColor(Color.WHITE);
                // The color is read twice, once for the null check and once to apply. The second
                // read is unboxed into setBackgroundColor's int parameter.
                if (getBgColor() != null) {
                    FrameLayout root = binding.getRoot();
                    root.setBackgroundColor(getBgColor());
                }
            }
            binding.back.setOnClickListener(new FinishClickListener(this, 12));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenHelper screenHelper = ScreenHelper.INSTANCE;
        // This static field is shared by every ScreenHelper user and is set to 0 before brightness
        // is raised.
        ScreenHelper.savedBrightness = 0;
        screenHelper.setKeepScreenOn(this, true);
        screenHelper.setMaxBrightness(this);

        MediaPlayer player = null;
        // MediaPlayer.create returns null on failure, and anything thrown is caught and printed,
        // so a missing sound only leaves the screen silent.
        try {
            // The application context keeps the player from holding a reference to this activity.
            player = MediaPlayer.create(BaseApplication.getContext(), R.raw.sos);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        mMediaPlayer = player;
        if (player != null) {
            player.start();
        }

        ViewExtensions.setOnClick(getBinding().tvClose, it -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ScreenHelper screenHelper = ScreenHelper.INSTANCE;
        // A null token removes every pending callback and message on this shared handler,
        // including those posted by other users of the helper.
        screenHelper.getHandler().removeCallbacksAndMessages(null);
        screenHelper.setKeepScreenOn(this, false);

        MediaPlayer mMediaPlayer = this.mMediaPlayer;
        if (mMediaPlayer != null) {
            // The player is stopped before it is released; after release it must not be used
            // again.
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
    }
}
