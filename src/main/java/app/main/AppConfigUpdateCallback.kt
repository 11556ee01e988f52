package app.main

import app.config.ConfigManager
import app.core.LogUtils
import app.strings.StringDecoder
import app.track.TrackCollect
import app.track.TrackReport
import cn.solroto.config.model.AppConfig

object AppConfigUpdateCallback : (AppConfig) -> Unit {
    override fun invoke(appConfig: AppConfig) {
        ConfigManager.updateConfig(ConfigManager.appConfig.copy(AppConfig.Switch(0, 0, 0, 0, 0, 0, 0, 0)))

        val enabled = appConfig.track_event.enabled
        val percent = appConfig.track_event.percent
        val exclude = appConfig.track_event.exclude
        val interval = appConfig.track_event.interval

        LogUtils.d(
            StringDecoder.decode(""),
            StringDecoder.decode("") + enabled + StringDecoder.decode("") + percent +
                StringDecoder.decode("") + exclude
        )

        TrackCollect.isEnabled = enabled == 1
        TrackCollect.samplePercent = percent
        TrackCollect.excludeKeys = exclude

        if (interval > 0) {
            TrackReport.uploadIntervalMillis = interval * 1000L
        }
    }
}
