/*
 * Decides how to show the home interstitial ad. showAd treats the app as foreground when the
 * Foreground instance is missing. In the background, or when the top activity passes any of six
 * checks, it goes through loadAndShowAd, which applies the configured delay and daily limit;
 * otherwise it loads the ad at once without those checks. The daily count lives in its own MMKV
 * store and is reset when the last show time falls on another day.
 */
package app.main

import androidx.appcompat.graphics.drawable.a_2
import app.ad.loader.AdLoader
import app.ad.model.AdType
import app.base.Foreground
import app.config.ConfigManager
import app.util.ActivityStack
import app.util.DateUtils
import com.extend.glasses.R
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object InteractionAdManager {
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * The store is opened on first use of the object, so MMKV.initialize in
     * BaseApplication.onCreate must already have run.
     */
    private val cache = MMKV.mmkvWithID("AppInteractionAdManager")
    var interactionJob: Job? = null

    fun showAd(adManager: InteractionAdManager) {
        var isInBackground = false
        try {
            val foreground = Foreground.instance
                ?: throw IllegalStateException("Foreground is not initialised - invoke at least once with parameterised init/get")
            isInBackground = !foreground.inForeground
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isInBackground) {
            adManager.loadAndShowAd()
        } else {
            val activity = ActivityStack.getTopActivity()
            var isMatchedActivity = activity != null

            if (isMatchedActivity) {
                // isMatchedActivity becomes false only if all six a_2.j calls return false; any
                // true result keeps it true.
                if (!a_2.j(activity!!, "", false, 2)) {
                    if (!a_2.j(activity, "com.baidu.mobads", false, 2)) { // baidu activity
                        if (!a_2.j(activity, "com.bytedance.sdk", false, 2)) {
                            if (!a_2.j(activity, "com.kwad.sdk", false, 2)) {
                                if (!a_2.j(activity, "", false, 2)) {
                                    if (!a_2.j(activity, "com.ss.android", false, 2)) {
                                        isMatchedActivity = false
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (isMatchedActivity) {
                adManager.loadAndShowAd()
            } else {
                AdLoader.load(
                    BaseApplication.getInstance().getString(R.string.ad_home_insert),
                    AdType.INTERACTION,
                    AdCallback()
                )
            }
        }
    }

    fun loadAndShowAd() {
        val adConfig = ConfigManager.appConfig.home_insert_ad
        // An interval of zero or less disables the ad. With show_limit 3 and three shows today the
        // method returns early; with two shows it proceeds.
        if (adConfig.show_interval <= 0 || adConfig.show_limit <= getShowCountToday()) {
            return
        }
        scope.launch {
            // show_interval is in seconds, so 10 waits 10000 ms before loading.
            delay(adConfig.show_interval * 1000L)
            AdLoader.load(
                BaseApplication.getInstance().getString(R.string.ad_home_insert),
                AdType.INTERACTION,
                AdCallback()
            )
        }
    }

    fun getShowCountToday(): Int {
        val currentTimeMillis = System.currentTimeMillis()
        val lastShowTime = cache.decodeLong("lastShowTime")
        // decodeLong returns 0 when the key is absent, a time far from today, so a fresh store
        // starts with a count of 0.
        return if (!DateUtils.isSameDay(currentTimeMillis, lastShowTime)) {
            cache.encode("showCount", 0)
            0
        } else {
            cache.decodeInt("showCount")
        }
    }
}
