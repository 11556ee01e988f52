/*
 * Declares three POST endpoints as Retrofit suspend functions. Each sends its argument as the
 * request body, resolves its path against the client's base URL and returns the server's
 * DeviceApiRes wrapper.
 */
package app.track

import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.DeviceApiRes
import cn.solroto.api.model.HeaderBean
import cn.solroto.api.model.OkBean
import cn.solroto.api.model.RegisterBean
import cn.solroto.api.model.TrackEventParam
import retrofit2.http.Body
import retrofit2.http.POST

/** The tracking API. */
interface TrackApiService {
    @POST("device/register")
    suspend fun register(@Body header: HeaderBean): DeviceApiRes<RegisterBean>

    @POST("event/batch")
    suspend fun batchReport(@Body events: List<TrackEventParam>): DeviceApiRes<OkBean>

    @POST("app/batch")
    suspend fun appBatch(@Body apps: List<AppBatchItem>): DeviceApiRes<OkBean>
}
