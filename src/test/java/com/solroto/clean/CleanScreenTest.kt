/*
 * Robolectric tests of the cache-clean screen for one app's folder under external storage. scan
 * launches GifShowActivity and runs the scan to its end; click idles the looper so work posted by
 * a click runs before the checks. The test class subscribes itself to EventBus around each test to
 * count CleanDoneEvent posts.
 */
package com.solroto.clean

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import clean.thumb.CleanDoneEvent
import com.solroto.clean.tool.gifmaker.activity.GifShowActivity
import com.solroto.clean.tool.wechat.activity.WechatCleanResultActivity
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CleanScreenTest {
    private val cache = File(Environment.getExternalStorageDirectory(), "Android/data/com.smile.gifmaker/cache")
    /**
     * 2 MiB, that is 2,097,152 bytes, which the screen shows as 2.0 MB.
     */
    private val total = 2L * 1024 * 1024
    private val doneEvents = mutableListOf<CleanDoneEvent>()

    @Subscribe
    fun onCleanDone(event: CleanDoneEvent) {
        doneEvents.add(event)
    }

    @Before
    fun register() = EventBus.getDefault().register(this)

    @After
    fun unregister() = EventBus.getDefault().unregister(this)

    private fun scan(): GifShowActivity {
        val activity = Robolectric.buildActivity(GifShowActivity::class.java).setup().get()
        // idleFor moves the paused looper's clock forward, running posted and delayed work that
        // falls due within those two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    private fun click(view: View) {
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun text(view: TextView) = view.text.toString()

    @Test
    fun showsTheCacheSizeAndHandsTheChosenBytesToTheResultScreen() {
        cache.mkdirs()
        File(cache, "a.tmp").writeBytes(ByteArray(total.toInt()))
        val activity = scan()
        assertEquals("2.0", text(activity.tvGabsize))
        assertEquals("MB", text(activity.tvGb))
        assertEquals("已经选择：2.0MB", text(activity.tvSelectSize))
        // 0.7 of 2 MiB is about 1.47 million bytes, shown with one decimal as 1.4MB, the first
        // option's share.
        assertEquals("已选：1.4MB", text(activity.tvGarbageSize1))
        assertEquals(View.VISIBLE, activity.llScannerResult.visibility)
        assertFalse(activity.svgaImageView.isAnimating)

        click(activity.tvDelete)
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(WechatCleanResultActivity::class.java.name, result.component!!.className)
        // With both options chosen, the whole 2 MiB is handed on.
        assertEquals(total, result.getLongExtra("data", 0))
        assertEquals("快手清理", result.getStringExtra("title"))
        assertTrue(activity.isFinishing)
        assertTrue(MMKV.mmkvWithID("key_caches_files").decodeLong("gif_show_clean_time") > 0)
    }

    @Test
    fun eachToggleCombinationChoosesItsShare() {
        cache.mkdirs()
        File(cache, "a.tmp").writeBytes(ByteArray(total.toInt()))
        val activity = scan()
        click(activity.tvSelect2)
        // Clearing the second option leaves the first's 70 percent; clearing both leaves 0 and
        // disables delete; the second alone gives 30 percent; both restore the whole.
        assertEquals((total * 0.7f).toLong(), activity.selectSize)
        assertEquals("已经选择：1.4MB", text(activity.tvSelectSize))
        click(activity.tvSelect1)
        assertEquals(0L, activity.selectSize)
        assertEquals("已经选择：0.0B", text(activity.tvSelectSize))
        assertFalse(activity.tvDelete.isEnabled)
        click(activity.tvSelect2)
        assertEquals((total * 0.3f).toLong(), activity.selectSize)
        assertTrue(activity.tvDelete.isEnabled)
        click(activity.tvSelect1)
        assertEquals(total, activity.selectSize)
    }

    @Test
    fun aMissingOrEmptyFolderGoesToTheFinishScreen() {
        // The first pass has no folder and the second an empty one; both must end at the finish
        // screen.
        for (makeFolder in listOf(false, true)) {
            if (makeFolder) cache.mkdirs()
            val activity = scan()
            assertEquals("完成", text(activity.tvDelete))
            click(activity.tvDelete)
            val finish = shadowOf(activity).nextStartedActivity
            assertEquals(NewCleanFinishPlusActivity::class.java.name, finish.component!!.className)
            assertEquals("抖音清理", finish.getStringExtra("title"))
            assertTrue(activity.isFinishing)
        }
        // One CleanDoneEvent per pass, received by onCleanDone.
        assertEquals(2, doneEvents.size)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = scan()
        click(activity.findViewById<View>(com.extend.glasses.R.id.iv_back)!!)
        assertTrue(activity.isFinishing)
    }
}
