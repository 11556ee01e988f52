/*
 * Gson target for the config JSON. Every parameter has a default, so Kotlin gives each class a
 * no-argument constructor. Gson uses that constructor, so keys absent from the JSON keep these
 * defaults.
 */
package cn.solroto.config.model

import androidx.annotation.Keep
import java.io.Serializable

/** The remote config: the feature switches, then the event tracking settings. */
@Keep
data class AppConfig(
    val switch: Switch = Switch(),
    val track_event: TrackEvent = TrackEvent(),
) : Serializable {

    /**
     * Keep stops the shrinker from renaming fields, which Gson matches to JSON keys by name.
     */
    @Keep
    data class Switch(
        val s1: Int = 0,
        val s2: Int = 0,
        val s3: Int = 0,
        val s4: Int = 0,
        val s5: Int = 0,
        val s6: Int = 0,
        val s7: Int = 0,
        val s8: Int = 0,
    ) : Serializable

    /**
     * @param enabled 1 turns event collection on
     * @param percent the sample percent
     * @param exclude event key prefixes that bypass sampling
     * @param interval seconds between two uploads; 0 keeps the current one
     */
    @Keep
    data class TrackEvent(
        val enabled: Int = 1,
        val percent: Int = 100,
        val exclude: List<String> = emptyList(),
        val interval: Int = 0,
    ) : Serializable
}
