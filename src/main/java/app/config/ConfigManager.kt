/*
 * Fetches, caches and publishes the remote config. fetchConfig builds a GET for baseUrl and runs
 * it asynchronously on OkHttp. Its callback parses the body, writes the raw JSON to MMKV, swaps
 * appConfig and then calls every listener on that background thread. loadCachedConfig and
 * updateConfig let startup code seed appConfig from the cache before any fetch.
 */
package app.config

import android.content.Context
import cn.solroto.config.model.AppConfig
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Holds the remote config. fetchConfig gets it as plain JSON from [baseUrl], caches it and hands
 * it to the listeners; a config that cannot be read leaves the last one in place.
 */
object ConfigManager {
    private const val CACHE_ID = "app_config"
    private const val CACHE_KEY = "config_json"

    lateinit var context: Context
    var channel: String = ""
    var baseUrl: String = ""

    /**
     * Volatile because the OkHttp callback thread writes it while other threads read it.
     */
    @Volatile
    var appConfig: AppConfig = AppConfig()
        private set

    /**
     * Copy-on-write, so listeners can be added or removed while a callback thread is iterating
     * them.
     */
    val listeners: MutableList<(AppConfig) -> Unit> = CopyOnWriteArrayList()

    private val gson = Gson()
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    private fun cache(): MMKV = MMKV.mmkvWithID(CACHE_ID)

    /**
     * Null input gives null. JSON that Gson cannot read is logged and also gives null, so callers
     * keep their current config.
     */
    private fun parse(json: String?): AppConfig? = try {
        json?.let { gson.fromJson(it, AppConfig::class.java) }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /** The config cached by the last fetch, or null when there is none. */
    fun loadCachedConfig(): AppConfig? = parse(cache().decodeString(CACHE_KEY))

    /** Makes [config] the current one; the listeners are not called. */
    fun updateConfig(config: AppConfig) {
        appConfig = config
    }

    /** Requests the config in the background; on success it is cached, then the listeners get it. */
    fun fetchConfig() {
        // An empty or malformed baseUrl makes url() throw IllegalArgumentException; it is logged
        // and no request is sent.
        val request = try {
            Request.Builder().url(baseUrl).get().build()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response. A non-2xx status yields null, and parse turns that into
                // null, so the cache and appConfig stay as they were.
                val json = response.use { if (it.isSuccessful) it.body?.string() else null }
                val config = parse(json) ?: return
                // json cannot be null here, because parse(null) returns null and the method has
                // already returned. Caching before updating means the cache is written only with
                // JSON that parsed.
                cache().encode(CACHE_KEY, json!!)
                updateConfig(config)
                listeners.forEach { it(config) }
            }
        })
    }
}
