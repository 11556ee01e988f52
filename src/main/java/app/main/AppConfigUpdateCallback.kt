/*
 * Applies a newly received AppConfig to the event-tracking settings. It resets the switch block of
 * the config ConfigManager currently holds to all zeros, logs the tracking values, then copies the
 * enable flag, sample percent and excluded keys into TrackCollect.
 */
package app.main

import app.config.ConfigManager
import app.core.StringUtils
import strings.StringDecoder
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

        StringUtils.logMessage(
            StringDecoder.decode(""),
            StringDecoder.decode("") + enabled + StringDecoder.decode("") + percent +
                StringDecoder.decode("") + exclude
        )

        TrackCollect.enabled = enabled == 1
        TrackCollect.sampleRate = percent
        TrackCollect.excludedKeys = exclude

        // interval is in seconds, so 60 becomes 60000 ms; zero or a negative value keeps the
        // previous upload interval.
        if (interval > 0) {
            TrackReport.uploadIntervalMillis = interval * 1000L
        }
    }
}
