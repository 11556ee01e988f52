/*
 * Shows the "title" extra as the whole content: one centred TextView at 20sp, empty when the extra
 * is absent.
 */
package com.solroto.clean.ui.finish;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/** The screen shown when a tool is done: its title. */
public class NewCleanFinishPlusActivity extends FragmentActivity {
    public TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle = new TextView(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTitle.setTextSize(20);
        // Gravity centres the text inside the TextView, which fills the window as the content
        // view.
        tvTitle.setGravity(Gravity.CENTER);
        setContentView(tvTitle);
    }
}
