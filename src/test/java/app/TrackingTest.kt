/*
 * Robolectric tests of event tracking. The tracking objects are global singletons, so
 * resetTracking restores sampling, exclusions, send history, the failure count and the stored
 * values before each test. The tests cover the ping and register retries that consent starts,
 * skipping register once a device is registered, report with no event store, and the rules for
 * keeping an event.
 */
package app

import app.core.ApiClient
import app.track.TrackApiClient
import app.track.TrackCollect
import app.track.TrackRegister
import app.track.TrackReport
import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.startWithConsent
import testsupport.waitUntil

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @Before
    fun resetTracking() {
        TrackCollect.enabled = true
        TrackCollect.sampleRate = 100
        TrackCollect.excludedKeys = emptyList()
        TrackCollect.lastTrackTime.clear()
        // Reset so the retry count from one test cannot leak into the next.
        TrackApiClient.failureCount = 0
        // the store outlives a test here: forget what an earlier test stored
        ApiClient.getMmkvStrict().encode(ApiClient.INSTANCE.buildCacheKey(false), false)
        // Overwrites the value that shouldTrackRules writes under this key.
        ApiClient.getMmkvStrict().encode("", "")
    }

    @Test
    fun consentStartsThePingAndTheRegisterWhichGivesUpAfterThreeRetries() {
        startWithConsent()
        waitUntil { TrackCollect.lastTrackTime.containsKey(TrackEventParam.ping().cacheKey()) }
        waitUntil { TrackApiClient.failureCount == 3 && !TrackRegister.mutex.isLocked }
        // Finding the count still at 3 after a further half second shows that no fourth attempt
        // follows.
        Thread.sleep(500)
        assertEquals(3, TrackApiClient.failureCount)
    }

    @Test
    fun registerIsSkippedOnceTheDeviceIsRegistered() {
        ApiClient.getMmkvStrict().encode(ApiClient.INSTANCE.buildCacheKey(false), true)
        runBlocking { TrackRegister.INSTANCE.register("official") }
        assertEquals(0, TrackApiClient.failureCount)
    }

    @Test
    fun reportSendsNothingWhenTheEventStoreCannotOpen() {
        assertFalse(runBlocking { TrackReport.report() })
    }

    @Test
    fun shouldTrackRules() {
        val event = TrackEventParam("page", "show", "home", null, null)
        TrackCollect.enabled = false
        assertFalse("switched off", TrackCollect.INSTANCE.shouldTrack(event))

        TrackCollect.enabled = true
        TrackCollect.sampleRate = 50
        TrackCollect.excludedKeys = listOf("ad_")
        ApiClient.getMmkvStrict().encode("", "6000")
        // With sampling at 50, the stored value 6000 drops this event and 4000, set below, keeps
        // it; the test pins only these two outcomes.
        assertFalse("sampled out", TrackCollect.INSTANCE.shouldTrack(event))
        // Tested under the same stored value that dropped event, so only the ad_ exclusion can
        // explain this one passing.
        val adEvent = TrackEventParam("ad", "show", "splash", null, null)
        assertTrue("excluded keys bypass sampling", TrackCollect.INSTANCE.shouldTrack(adEvent))
        assertFalse("at most once a second", TrackCollect.INSTANCE.shouldTrack(adEvent))

        ApiClient.getMmkvStrict().encode("", "4000")
        assertTrue("sampled in", TrackCollect.INSTANCE.shouldTrack(event))
    }
}
