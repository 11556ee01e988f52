/*
 * Generic serializable wrapper that pairs a payload of type T with a nullable code.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeviceApiRes<T>(
    val data: T,
    val code: Int?,
) : Serializable
