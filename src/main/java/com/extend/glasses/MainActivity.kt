/*
 * Gates the tool page behind the stored consent flag. With consent it shows MagnifierProFragment
 * at once. Without it, an uncancellable dialog offers two choices: agreeing records consent,
 * starts the business code with Umeng's initialisation and shows the page, while refusing closes
 * the activity.
 */
package com.extend.glasses

import android.app.AlertDialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.PrivacySettings
import app.main.BaseApplication
import app.umeng.UmengHelper
import com.solroto.magnifier.module.pro.MagnifierProFragment
import com.umeng.commonsdk.UMConfigure

/** The launcher: asks for privacy consent on the first run, then shows the tool page. */
class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (PrivacySettings.isAgreePrivacyPolicy) {
            showToolPage(savedInstanceState)
        } else {
            AlertDialog.Builder(this)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree) { _, _ ->
                    PrivacySettings.isAgreePrivacyPolicy = true
                    // The consent flag is saved first. UMConfigure.init reads UmengHelper's
                    // fields, so they must already be set when this block runs.
                    BaseApplication.getInstance().businessInit {
                        UMConfigure.init(UmengHelper.context, UmengHelper.appKey, UmengHelper.channel, UMConfigure.DEVICE_TYPE_PHONE, "")
                    }
                    showToolPage(savedInstanceState)
                }
                .setNegativeButton(R.string.privacy_disagree) { _, _ -> finish() }
                .show()
        }
    }

    private fun showToolPage(savedInstanceState: Bundle?) {
        // After recreation the FragmentManager restores the fragment itself, so it is added only
        // on a fresh start to avoid stacking a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.main_container, MagnifierProFragment()).commit()
        }
    }
}
