/*
 * Builds analytics event records that carry a category, an action, an optional label and value,
 * and an extra block with an event time. The factory methods in the companion object pick category
 * and action from decoded constant fields and stamp the current time. Callers then derive string
 * keys from the first three fields to group or filter events.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import strings.StringDecoder
import java.io.Serializable

@Keep
data class TrackEventParam(
    val category: String?,
    val action: String?,
    val opt_label: String?,
    val opt_value: Long?,
    val opt_extra: OptExtra?
) : Serializable {

    /**
     * Appends category, action and label in that order, each joined by the literal shown. A null
     * field is written as the text "null" by StringBuilder, so a missing label still adds
     * characters to the key.
     */
    fun cacheKey(): String {
        return buildString {
            append(category)
            append("").append(action)
            append("").append(opt_label)
        }
    }

    /**
     * Joins the same three fields with underscores, rendering nulls as "null". For example,
     * category "a", action "b" and a null label give "a_b_null".
     */
    fun excludeKey(): String {
        return "${category}_${action}_$opt_label"
    }

    /**
     * event_time defaults to 0, so it holds a real time only when a factory passes one in. ecpm
     * and ad_type stay null except on ad events that supply them.
     */
    data class OptExtra(
        val event_time: Long = 0L,//事件发生时间
        val ecpm: Double? = null,//广告类事件 需要ECPM字段
        val ad_type: Int? = null //广告类型
    ) : Serializable

    companion object {
        //事件类型
        @JvmField
        val category_app = StringDecoder.decode("")
        @JvmField
        val category_page = StringDecoder.decode("")
        @JvmField
        val category_config = StringDecoder.decode("")
        @JvmField
        val category_scene = StringDecoder.decode("")
        @JvmField
        val category_device = StringDecoder.decode("")
        @JvmField
        val category_ad = StringDecoder.decode("")
        @JvmField
        val category_h5 = StringDecoder.decode("")

        //事件方法
        @JvmField
        val action_start = StringDecoder.decode("")//应用启动
        @JvmField
        val action_stop = StringDecoder.decode("")//应用关闭
        @JvmField
        val action_show = StringDecoder.decode("")//正常上报
        @JvmField
        val action_get = StringDecoder.decode("")//获取
        @JvmField
        val action_reg = StringDecoder.decode("")//注册
        @JvmField
        val action_ping = StringDecoder.decode("")//连接
        @JvmField
        val action_view = StringDecoder.decode("")//可见上报

        /**
         * Every factory except the ad family takes its timestamp from here at the moment it builds
         * the event.
         */
        private fun optExtraTime(): OptExtra {
            return OptExtra(event_time = System.currentTimeMillis())
        }

        fun appStart(opt_label: String?): TrackEventParam {
            return TrackEventParam(
                category_app,
                action_start,
                opt_label,
                null,
                optExtraTime()
            )
        }

        fun appStop(opt_label: String?, opt_value: Long?): TrackEventParam {
            return TrackEventParam(
                category_app,
                action_stop,
                opt_label,
                opt_value,
                optExtraTime()
            )
        }

        /**
         * The label is decoded anew on each call rather than kept in a field.
         */
        fun pageShow(): TrackEventParam {
            return TrackEventParam(
                category_page,
                action_show,
                StringDecoder.decode(""),
                null,
                optExtraTime()
            )
        }

        /**
         * When the caller leaves out the label, the default is decoded again on every call.
         */
        fun configGet(opt_label: String = StringDecoder.decode("")): TrackEventParam {
            return TrackEventParam(
                category_config,
                action_get,
                opt_label,
                null,
                optExtraTime()
            )
        }

        /**
         * This is the full form of the ad factory. It widens the Int value to Long, keeping null
         * as null, and builds OptExtra with the current time, ecpm and ad_type. The action comes
         * from the caller instead of a constant.
         */
        @JvmStatic
        fun ad(
            trackEvent: String,
            opt_label: String,
            opt_value: Int?,
            ecpm: Double?,
            ad_type: Int?
        ): TrackEventParam {
            return TrackEventParam(
                category_ad,
                trackEvent,
                opt_label,
                opt_value?.toLong(),
                OptExtra(System.currentTimeMillis(), ecpm, ad_type)
            )
        }

        /**
         * The shorter ad overloads all delegate to the five-argument form, passing null for each
         * argument they leave out.
         */
        @JvmStatic
        fun ad(trackEvent: String, opt_label: String): TrackEventParam {
            return ad(trackEvent, opt_label, null, null, null)
        }

        @JvmStatic
        fun ad(trackEvent: String, opt_label: String, opt_value: Int?): TrackEventParam {
            return ad(trackEvent, opt_label, opt_value, null, null)
        }

        @JvmStatic
        fun ad(
            trackEvent: String,
            opt_label: String,
            opt_value: Int?,
            ecpm: Double?
        ): TrackEventParam {
            return ad(trackEvent, opt_label, opt_value, ecpm, null)
        }

        /**
         * Both device overloads let the caller choose the action, while the category stays fixed.
         */
        @JvmStatic
        fun device(action: String, opt_label: String?, opt_value: Int?): TrackEventParam {
            return TrackEventParam(
                category_device,
                action,
                opt_label,
                opt_value?.toLong(),
                optExtraTime()
            )
        }

        @JvmStatic
        fun device(action: String, opt_label: String?): TrackEventParam {
            return device(action, opt_label, null)
        }

        /**
         * isSuccess picks the label from one of two decoded strings.
         */
        fun registerDevice(isSuccess: Boolean): TrackEventParam {
            return TrackEventParam(
                category_device,
                action_reg,
                StringDecoder.decode(if (isSuccess) "" else ""),
                null,
                optExtraTime()
            )
        }

        /**
         * Every occurrence of a decoded substring is removed from the label, and count is stored
         * as the event value.
         */
        fun sceneShow(opt_label: String, count: Int): TrackEventParam {
            return TrackEventParam(
                category_scene,
                action_show,
                opt_label.replace(StringDecoder.decode(""), ""),
                count.toLong(),
                optExtraTime()
            )
        }

        /**
         * The label is stripped the same way as in sceneShow, but no value is stored.
         */
        @JvmStatic
        fun sceneExpose(opt_label: String): TrackEventParam {
            return TrackEventParam(
                category_scene,
                action_view,
                opt_label.replace(StringDecoder.decode(""), ""),
                null,
                optExtraTime()
            )
        }

        /**
         * The heartbeat event has only its category, action and time; label and value are null.
         */
        fun ping(): TrackEventParam {
            return TrackEventParam(
                category_device,
                action_ping,
                null,
                null,
                optExtraTime()
            )
        }

        /**
         * The page progress is carried as the value, while the action and label are decoded on
         * each call.
         */
        fun h5(progress: Int): TrackEventParam {
            return TrackEventParam(
                category_h5,
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                progress.toLong(),
                optExtraTime()
            )
        }
    }
}
