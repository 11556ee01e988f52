/*
 * Holds one nullable ok flag, serializable and annotated with @Keep.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OkBean(val ok: Boolean?): Serializable
