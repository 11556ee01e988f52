/*
 * Shared helpers for Robolectric tests of MainActivity. startWithConsent presses the positive
 * button of the newest alert dialog. It then relies on waitUntil, which pumps the main looper
 * between polls, until the UMConfigure.isInit flag turns true. layOut forces a fixed 1080 by 1920
 * layout so that texts, a depth-first walk over TextViews, can read rows that have been bound.
 */
package testsupport

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.extend.glasses.MainActivity
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper and polls [condition] until it holds, failing after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
        // Idling runs posted main-thread work between polls, and the sleep gives background
        // threads time to progress.
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}

/**
 * Starts the launcher, agrees to the privacy consent it asks for and waits until businessInit has
 * completed, so that its first config request has already been sent.
 */
fun startWithConsent(): ActivityController<MainActivity> {
    // The flag is static, so a true value left by an earlier test would let the wait below pass at
    // once.
    UMConfigure.isInit = false
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitUntil { UMConfigure.isInit }
    return controller
}

/** Lays out a view as a phone screen would, so that lists bind their rows. */
fun layOut(view: View) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
    )
    view.layout(0, 0, 1080, 1920)
}

/** The texts a view shows, in order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
