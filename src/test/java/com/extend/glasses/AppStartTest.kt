/*
 * Starts the glasses app from scratch under Robolectric: consent is not yet given,
 * startWithConsent grants it, the tool page lists its eight rows, and a second launch shows no
 * dialog.
 */
package com.extend.glasses

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.PrivacySettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.layOut
import testsupport.startWithConsent
import testsupport.texts

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startAsksConsentOnceThenShowsTheToolPage() {
        assertTrue(RuntimeEnvironment.getApplication() is GlassesApplication)
        assertTrue(!PrivacySettings.isAgreePrivacyPolicy)
        val activity = startWithConsent().get()
        assertTrue(PrivacySettings.isAgreePrivacyPolicy)

        val page = activity.findViewById<View>(R.id.main_container)!!
        // Laid out so the RecyclerView creates its rows and texts can read their labels.
        layOut(page)
        assertEquals(8, activity.findViewById<RecyclerView>(R.id.rvProMenu)!!.adapter!!.itemCount)
        val shown = texts(page)
        println("Tool page: " + shown.joinToString(" | "))
        assertTrue(shown.containsAll(listOf("超级加速", "深度清理", "病毒查杀", "微信清理", "极速降温", "超强省电", "网络加速", "垃圾清理")))

        // Cleared first, so only a dialog from the second launch could be found.
        ShadowAlertDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}
