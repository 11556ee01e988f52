/*
 * Robolectric tests of the remote config. A MockWebServer serves the config body once
 * ConfigManager.baseUrl points at it, after the app has started with consent. One test checks that
 * leaving and re-entering the foreground fetches twice, and that the body's fields reach the
 * tracking settings and the cache; the other checks that an unparsable body keeps the last good
 * config in memory and on disk.
 */
package app

import app.config.ConfigManager
import app.core.activityLifecycleCallbacks
import app.track.TrackCollect
import app.track.TrackReport
import cn.solroto.config.model.AppConfig
import com.extend.glasses.MainActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testsupport.startWithConsent
import testsupport.waitUntil
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConfigTest {
    private val server = MockWebServer()
    /**
     * From these fields the tests expect tracking switched off, a sample rate of 50, ad_ excluded,
     * and an interval of 5 that becomes 5 × 1000 = 5000 ms.
     */
    private val config = """{"switch":{"s1":1},"track_event":{"enabled":0,"percent":50,"exclude":["ad_"],"interval":5}}"""
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Runs before each test; last() throws on an empty list, so the current Application's listener
     * must already have been added.
     */
    @Before
    fun dropEarlierApplicationsListeners() {
        // each test makes a new Application, but the activity tracker is the process's one
        activityLifecycleCallbacks.listeners.retainAll(listOf(activityLifecycleCallbacks.listeners.last()))
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.shutdown()
    }

    @Test
    fun configIsFetchedWhenTheAppLeavesAndReentersTheForegroundThenAppliedAndCached() {
        controller = startWithConsent()
        server.enqueue(MockResponse().setBody(config))
        // Two bodies, because the wait below expects two requests, one for leaving the foreground
        // and one for returning.
        server.enqueue(MockResponse().setBody(config))
        ConfigManager.baseUrl = server.url("/config").toString()

        controller.pause().stop()
        controller.start().resume()
        waitUntil { server.requestCount == 2 && TrackReport.uploadIntervalMillis == 5000L && !TrackCollect.enabled }

        assertEquals(50, TrackCollect.sampleRate)
        assertEquals(listOf("ad_"), TrackCollect.excludedKeys)
        assertEquals(AppConfig.Switch(), ConfigManager.appConfig.switch)
        assertEquals(50, ConfigManager.loadCachedConfig()!!.track_event.percent)
    }

    @Test
    fun aConfigThatFailsToParseLeavesTheLastOne() {
        controller = startWithConsent()
        ConfigManager.baseUrl = server.url("/config").toString()
        server.enqueue(MockResponse().setBody(config))
        ConfigManager.fetchConfig()
        server.takeRequest(5, TimeUnit.SECONDS)
        waitUntil { ConfigManager.loadCachedConfig()?.track_event?.percent == 50 }

        server.enqueue(MockResponse().setBody("[not a config"))
        ConfigManager.fetchConfig()
        server.takeRequest(5, TimeUnit.SECONDS)
        // There is no state change to wait for when the bad body is rejected, so a short sleep
        // gives the fetch time to finish before checking that nothing moved.
        Thread.sleep(300)
        assertEquals(50, ConfigManager.appConfig.track_event.percent)
        assertEquals(50, ConfigManager.loadCachedConfig()!!.track_event.percent)
    }
}
