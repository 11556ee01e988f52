/*
 * Builds its layout in code: a vertical, centred LinearLayout with the title from the "title"
 * extra above a size line.
 */
package com.solroto.clean.tool.wechat.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ConvertUtils;

/** The result of a clean: the title, and the size of what was chosen ("data", in bytes). */
public class WechatCleanResultActivity extends FragmentActivity {
    public TextView tvTitle;
    public TextView tvSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = new TextView(this);
        // A missing "title" extra gives setText a null, which leaves the title empty.
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTitle.setTextSize(20);
        tvSize = new TextView(this);
        // A missing "data" extra counts as 0 bytes. byte2FitMemorySize picks the unit that fits
        // the size, so 2048 bytes is shown in KB.
        tvSize.setText("已清理 " + ConvertUtils.byte2FitMemorySize(getIntent().getLongExtra("data", 0L)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(tvTitle);
        root.addView(tvSize);
        setContentView(root);
    }
}
