/*
 * Shows a cache cleanup screen. It plays a scanning animation, then after a short delay measures a
 * fixed cache directory under external storage and counts the total up on tvGabsize. initView
 * posts postScanTimeout, which schedules getScanGarbageResult, which runs updateScanResult once.
 * That method sets longTotalSize, sizeMb and strGb, which getSelectCacheSize and delNumber read
 * again whenever either selection toggle changes. The delete button either opens the finish screen
 * when nothing was found or passes selectSize to the result screen, and it closes this activity in
 * both cases.
 */
package com.solroto.clean.tool.gifmaker.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.extend.glasses.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.mmkv.MMKV;
import com.solroto.clean.base.BaseMvpActivity;
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity;
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity;

import di.ActivityComponent;

import clean.thumb.CleanDoneEvent;
import clean.thumb.SizeFormatter;

import java.lang.ref.WeakReference;

import listener.TextValueUpdateListener;

import presenter.ScanPresenter;

import ui.anim.AnimUtils;

import org.greenrobot.eventbus.EventBus;

public class GifShowActivity extends BaseMvpActivity<ScanPresenter> {
	public boolean cleanCheckDone;
	public boolean isDeleting;
	//扫描垃圾是否完成
	public boolean scanGarbageOver = false;
	/**
	 * Created in initView before postScanTimeout needs it; delivers delayed messages to
	 * handleMessage without holding the activity strongly.
	 */
	public WeakHandler weakHandler;
	public ObjectAnimator roundAnim1;
	public ObjectAnimator roundAnim3;
	@BindView(R.id.tv_gabsize)
	public TextView tvGabsize;
	@BindView(R.id.tv_garbage_size)
	public TextView tvGarbageSize1;
	@BindView(R.id.tv_videos_size)
	public TextView tvGarbageSize2;
	@BindView(R.id.tv_gb)
	public TextView tvGb;
	@BindView(R.id.rel_gasize)
	public RelativeLayout relGasize;
	@BindView(R.id.rel_selects)
	public RelativeLayout relSelects;
	@BindView(R.id.tv_ql)
	public TextView tv_ql;
	@BindView(R.id.tv_delete)
	public TextView tvDelete;
	@BindView(R.id.tv_select_size)
	public TextView tvSelectSize;
	@BindView(R.id.tv_select1)
	public TextView tvSelect1;
	@BindView(R.id.tv_select2)
	public TextView tvSelect2;
	@BindView(R.id.iv_hua3)
	public ImageView ivHua3;
	@BindView(R.id.iv_hua1)
	public ImageView ivHua1;
	@BindView(R.id.line_sming)
	public LinearLayout lineSming;
	@BindView(R.id.llScannerResult)
	public LinearLayout llScannerResult;
	@BindView(R.id.svga_image)
	public SVGAImageView svgaImageView;
	/**
	 * Prefix for the two per-option size labels set in updateScanResult.
	 */
	private String mSelected = "已选：";
	/**
	 * postScanTimeout skips its delayed message while this is above zero; nothing here changes it
	 * from 0.
	 */
	public long remainingCount = 0L;
	private long longTotalSize;
	private String strGb;
	/**
	 * Compared in postScanTimeout against two page tags; any other value, including this default,
	 * lets the delayed message be sent.
	 */
	public String fromPage ="d";
	/**
	 * Total size in the unit held by strGb, not always megabytes, e.g. 1.5 with "GB"; zero
	 * switches the delete button to its done state.
	 */
	private float sizeMb;
	/**
	 * Lets getScanGarbageResult run its body only once, even if several delayed calls arrive.
	 */
	public boolean isFirst = true;

	/**
	 * Starts the scan-result timer: the result appears 800 ms later, and a what-4 message follows
	 * after 500 ms unless the early return applies.
	 */
	private void postScanTimeout() {
		cleanCheckDone = true;
		new Handler().postDelayed(() -> getScanGarbageResult(), 800);

		if (remainingCount > 0 || "finishActivity".equals(fromPage) || "bigGarbageFragment".equals(fromPage)) {
			return;
		}

		weakHandler.sendEmptyMessageDelayed(4, 500);
	}

	@Override
	public void inject(ActivityComponent component) {
		component.inject(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_gif_maker;
	}

	@Override
	public void initView() {
		// The default Handler constructor binds to this thread's looper, so messages come back on
		// the main thread.
		weakHandler = new WeakHandler(this);
		AnimUtils.highlight(tvGabsize);
		AnimUtils.highlight(tvGb);
		lineSming.setVisibility(View.VISIBLE);
		setScanStatus(true);

		// Posting to the decor view runs postScanTimeout after initView returns, once the window
		// is attached, so the delays start from a ready screen.
		getWindow()
				.getDecorView()
				.post(
						new Runnable() {
							@Override
							public void run() {
								postScanTimeout();
							}
						});
		// Both toggles start selected, so the initial selection is the whole total.
		tvSelect1.setSelected(true);
		tvSelect2.setSelected(true);
		svgaImageView.startAnimation();
	}

	@Override
	public void netError() {
	}

	/**
	 * Refreshes the delete button from selectSize: its label shows the formatted size, and it is
	 * enabled only when that is non-zero. When sizeMb is 0 the done label overrides this and stays
	 * enabled, so the user can still leave.
	 */
	@SuppressLint("SetTextI18n")
	private void delNumber() {
		tvDelete.setText("清理 " + ConvertUtils.byte2FitMemorySize(selectSize));
		tvDelete.setBackgroundResource(selectSize != 0L ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);
		LogUtils.d("delNumber--000---" + selectSize);
		tvDelete.setEnabled(selectSize != 0);
		if (sizeMb == 0) {
			LogUtils.d("delNumber--111---" + selectSize);
			tvDelete.setEnabled(true);
			tvDelete.setText("完成");
			tvDelete.setBackgroundResource(R.drawable.delete_select_bg);
		}
	}

	public long selectSize = 0;
	/**
	 * Maps the toggles to a fixed share of the total: both 100%, first only 70%, second only 30%,
	 * none 0. E.g. longTotalSize 1,000 bytes with only the first gives selectSize 700, and the
	 * label uses sizeMb times 0.7.
	 */
	@SuppressLint("SetTextI18n")
	private void getSelectCacheSize() {
		if (tvSelect1.isSelected() && tvSelect2.isSelected()) {
			selectSize = longTotalSize;
			tvSelectSize.setText("已经选择：" + SizeFormatter.format(sizeMb) + strGb);
		} else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {
			selectSize = (long) (longTotalSize * 0.7f);
			tvSelectSize.setText("已经选择：" + SizeFormatter.format(sizeMb * 0.7) + strGb);
		} else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {
			selectSize = (long) (longTotalSize * 0.3f);
			tvSelectSize.setText("已经选择：" + SizeFormatter.format(sizeMb * 0.3) + strGb);
		} else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {
			selectSize = 0;
			tvSelectSize.setText("已经选择：0.0B");
		}
		delNumber();
	}
	@OnClick
	public void onClick(View view) {
		int vId = view.getId();
		if (vId == R.id.iv_back) {
			finish();
		} else if (vId == R.id.tv_delete) {
			LogUtils.d("tv_delete---000---");
			// Nothing was found: post the completion event, open the finish screen and close,
			// instead of going to the result screen.
			if (sizeMb == 0) {
				LogUtils.d("tv_delete---111---");
				EventBus.getDefault().post(new CleanDoneEvent());
				Intent intent = new Intent()
						.putExtra("title", getString(R.string.tool_tik_tok_clear));
				try {
					intent.setClass(this, NewCleanFinishPlusActivity.class);
					startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				finish();
			} else {
				LogUtils.d("tv_delete---222---");
				LogUtils.d("tv_delete---333---" + FileUtils.getSize(Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker/cache"));
				deleteResult();
			}
			// Runs on every tap of the delete button, in both branches; finish() does not stop the
			// method, so the clean time is still stored.
			MMKV.mmkvWithID("key_caches_files").encode("gif_show_clean_time", System.currentTimeMillis());
		} else if (vId == R.id.tv_select1) {
			// Flip the toggle, then recompute selectSize and the button state.
			tvSelect1.setSelected(!tvSelect1.isSelected());
			getSelectCacheSize();
		} else if (vId == R.id.tv_select2) {
			tvSelect2.setSelected(!tvSelect2.isSelected());
			getSelectCacheSize();
		}
	}


	/**
	 * true swaps both icons to the progress image and starts rotations from the presenter; false
	 * cancels the stored animators and snaps rotation back to 0 over 10 ms.
	 */
	public void setScanStatus(boolean scaning) {
		// Views are null once the binding is cleared, so late calls do nothing.
		if (ivHua1 == null) {
			return;
		}
		ivHua1.setImageResource(scaning ? R.mipmap.icon_pro : R.mipmap.icon_round);
		ivHua3.setImageResource(scaning ? R.mipmap.icon_pro : R.mipmap.icon_round);

		if (scaning) {
			try {
				roundAnim1 = mPresenter.startRotateAnim(ivHua1);
				roundAnim3 = mPresenter.startRotateAnim(ivHua3);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			roundAnim1.cancel();
			roundAnim3.cancel();

			ivHua1.animate()
					.rotation(0)
					.setDuration(10)
					.start();
			ivHua3.animate()
					.rotation(0)
					.setDuration(10)
					.start();
		}
	}

	@SuppressLint("SetTextI18n")
	public void updateScanResult() {
		if (!scanGarbageOver) {
			return;
		}
		setScanStatus(false);
		lineSming.setVisibility(View.VISIBLE);
		llScannerResult.setVisibility(View.GONE);

		LogUtils.d("isFileExists-00---");
		// A missing directory counts as 0 bytes, which later leads to the done state.
		if (FileUtils.isFileExists(Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker/cache")) {
			LogUtils.d("isFileExists-111---");
			longTotalSize = FileUtils.getLength(Environment.getExternalStorageDirectory() + "/Android/data/com.smile.gifmaker/cache");
		} else {
			LogUtils.d("isFileExists-222---");
			longTotalSize = 0;
		}

		String strTotalSize = ConvertUtils.byte2FitMemorySize(longTotalSize);
		LogUtils.d("strTotalSize-00---" + strTotalSize);
		LogUtils.d("strTotalSize--222--" + longTotalSize);
		strGb = "MB";
		sizeMb = 0f;
		// Strips a two-letter unit, e.g. "12.50MB" becomes "12.50"; the byte case below recomputes
		// it.
		String tempStr = strTotalSize.substring(0, strTotalSize.length() - 2);
		if (strTotalSize.endsWith("MB")) {
			sizeMb = SizeFormatter.parse(tempStr);
			strGb = "MB";
		} else if (strTotalSize.endsWith("GB")) {
			sizeMb = SizeFormatter.parse(tempStr);
			strGb = "GB";
		} else if (strTotalSize.endsWith("KB")) {
			sizeMb = SizeFormatter.parse(tempStr);
			strGb = "KB";
		} else {
			// Bytes have a one-letter unit, e.g. "512B" becomes "512".
			tempStr = strTotalSize.substring(0, strTotalSize.length() - 1);
			sizeMb = SizeFormatter.parse(tempStr);
			strGb = "B";
		}
		tvGb.setText(strGb);
		tvSelectSize.setText("已经选择：" + SizeFormatter.format(sizeMb) + strGb);
		// Applies the current toggles to the new total so selectSize and the button match.
		getSelectCacheSize();
		tvGarbageSize1.setText(mSelected + SizeFormatter.format(sizeMb * 0.7) + strGb);
		tvGarbageSize2.setText(mSelected + SizeFormatter.format(sizeMb * 0.3) + strGb);

		//扫描完成后的动画
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, sizeMb);
		valueAnimator.setDuration(500);
		valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		valueAnimator.addUpdateListener(new TextValueUpdateListener(tvGabsize, 1));
		valueAnimator.start();
		// Added after start but before the 500 ms ends, so it still fires: it stops the SVGA
		// animation and swaps the scanning layout for the results.
		valueAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				svgaImageView.stopAnimation(svgaImageView.clearsAfterStop);
				lineSming.setVisibility(View.GONE);
				llScannerResult.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Sends selectSize and a title to the result screen, then closes this one.
	 */
	public void deleteResult() {
		Intent intent = new Intent(this, WechatCleanResultActivity.class);
		intent.putExtra("data", selectSize);
		intent.putExtra("title", getString(R.string.tool_gif_show_clear));

		startActivity(intent);
		finish();
	}

	/**
	 * Only code 2 is acted on, re-running postScanTimeout; other codes are ignored.
	 */
	public void handleMessage(Message message) {
		switch (message.what) {
			case 2:
				postScanTimeout();
				break;
		}
	}

	/**
	 * The isFirst flag makes this a one-time switch: later calls return without redrawing.
	 */
	public void getScanGarbageResult() {
		if (!isFirst) {
			return;
		}
		isFirst = false;
		scanGarbageOver = true;
		//扫描完成
		updateScanResult();
	}

	/**
	 * Static so it keeps no implicit reference to the activity; messages arriving after the
	 * activity is collected are dropped.
	 */
	public static class WeakHandler extends Handler {
		//弱引用，避免持有页面
		public WeakReference<GifShowActivity> activityReference;

		public WeakHandler(GifShowActivity activity) {
			activityReference = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			if (activityReference != null && activityReference.get() != null) {
				activityReference.get().handleMessage(msg);
			}
		}
	}

}
