/*
 * Supplies BaseApplication's per-build settings: the channel name, the Umeng key and MainActivity
 * as the main activity class.
 */
package com.extend.glasses

import android.app.Activity
import app.main.BaseApplication

class GlassesApplication : BaseApplication() {
    override fun getAppChannel(): String = "official"

    /** No Umeng key is configured for this build. */
    override fun getUmengAppKey(): String = ""

    override fun getMainActivityClass(): Class<out Activity> = MainActivity::class.java
}
