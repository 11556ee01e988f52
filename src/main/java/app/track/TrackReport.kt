/*
 * Drains the event store in batches of up to 100 and uploads the installed-app list. reportLoop
 * calls report right away and again after each wait. report reads a batch from
 * TrackEventStubDBHelper, sends it through TrackApiClient and deletes those rows only after a
 * successful send.
 */
package app.track

import android.content.Context
import app.trackevent.TrackEventEntity
import app.trackevent.TrackEventStubDBHelper
import cn.solroto.api.model.AppBatchItem
import cn.solroto.api.model.TrackEventParam
import com.google.gson.Gson
import kotlinx.coroutines.delay

/** Uploads the stored events and the list of installed apps. */
object TrackReport {
    @JvmField
    val instance: TrackReport = this

    private const val BATCH_SIZE = 100

    /** Time between two uploads; the remote config may change it. */
    @Volatile
    var uploadIntervalMillis: Long = 60_000L

    private val gson = Gson()

    /** Uploads the stored events, then waits [uploadIntervalMillis], for as long as its scope lives. */
    suspend fun reportLoop() {
        while (true) {
            report()
            // delay reads uploadIntervalMillis each round, so a new value takes effect on the next
            // wait. Cancelling the scope ends the loop here.
            delay(uploadIntervalMillis)
        }
    }

    /** Sends one batch of stored events and deletes them once the server took them. */
    suspend fun report(): Boolean {
        @Suppress("UNCHECKED_CAST")
        val events = TrackEventStubDBHelper.instance.takeEvents(BATCH_SIZE) as List<TrackEventEntity>
        if (events.isEmpty()) {
            return false
        }
        val sent = TrackApiClient.INSTANCE.batchReport(events.map { it.toParam() }) as Boolean
        // A failed send keeps the rows, so the same events go out again on the next round.
        if (sent) {
            TrackEventStubDBHelper.instance.deleteList(events)
        }
        return sent
    }

    // TrackCollect stores the category as eventName and the action as eventCategory
    private fun TrackEventEntity.toParam() = TrackEventParam(
        eventName,
        eventCategory,
        eventLabel,
        eventValue,
        eventExtra?.let { gson.fromJson(it, TrackEventParam.OptExtra::class.java) },
    )

    /** Sends the apps installed on the device. */
    suspend fun reportAppBatch(context: Context) {
        val packageManager = context.packageManager
        // An app without applicationInfo is labelled by its package name, and a null versionName
        // becomes an empty string.
        val apps = packageManager.getInstalledPackages(0).map {
            AppBatchItem(
                it.applicationInfo?.loadLabel(packageManager)?.toString() ?: it.packageName,
                it.packageName,
                it.versionName ?: "",
                it.versionCode,
            )
        }
        TrackApiClient.INSTANCE.appBatch(apps)
    }
}
