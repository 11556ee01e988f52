/*
 * Listens to the animation that raises the rocket in AccessAnimView and reacts only to its end. At
 * that point it starts the eight rain animations, storing each returned animator back in the
 * view's fields. It then switches the rocket image to a frame animation and finally either shows
 * the finish view or notifies the view's finish listener. Start, cancel and repeat events are
 * ignored.
 */
package ui.anim;

import android.animation.Animator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.extend.glasses.R;
import com.solroto.clean.ui.main.widget.AccessAnimView;

import callback.AnimationFinishListener;
import clean.thumb.FeatureSwitch;
import clean.thumb.LogUtil;

/**
 * 小火箭动画监听
 */
public class RocketAnimListener implements Animator.AnimatorListener {

    public final AccessAnimView view;

    public RocketAnimListener(AccessAnimView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {

        LogUtil.log("==========小火箭从底部上升到中间结束");

        //开始下雨
        LogUtil.log("==========开始下雨动画==");
        // The second argument rises by 80 per rain view from 0 to 480, then by 60 to 540,
        // staggering the drops.
        view.rainAnimator1 = view.startRainAnimation(view.rainView1, 0);
        view.rainAnimator2 = view.startRainAnimation(view.rainView2, 80);
        view.rainAnimator3 = view.startRainAnimation(view.rainView3,160);
        view.rainAnimator4 = view.startRainAnimation(view.rainView4,240);
        view.rainAnimator5 = view.startRainAnimation(view.rainView5,320);
        view.rainAnimator6 = view.startRainAnimation(view.rainView6,400);
        view.rainAnimator7 = view.startRainAnimation(view.rainView7,480);
        view.rainAnimator8 = view.startRainAnimation(view.rainView8,540);


        //小火箭播放动画
        animator.cancel();
        view.rocketView.setVisibility(View.VISIBLE);
        view.rocketView.setImageResource(R.drawable.anim_hj);
        Drawable drawable = view.rocketView.getDrawable();
        // Assumes anim_hj is a frame animation drawable; any other drawable type throws
        // ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        // Avoids restarting the frames from the beginning if they are already playing.
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }

        // With a non-zero finishType and the switch enabled, only the finish view is shown and the
        // listener is not called; otherwise the listener is called, and a null listener is
        // skipped.
        if (view.finishType != 0 && FeatureSwitch.isEnabled()){
            view.finishView.setVisibility(View.VISIBLE);
        }else {
          AnimationFinishListener finishListener = view.finishListener;
            if (finishListener != null){
                finishListener.onFinish();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

}
