/*
 * Robolectric tests of the magnifier screens: the tool page's picture, torch and row taps, the
 * picture viewer's thumbnail strip and delete, and the SOS screen's sound, brightness and styling.
 * Each picture is written with its own width, and the viewer's large image reports that width as
 * its drawable's intrinsic width, so the width tells which file is shown. SosActivity's private
 * player is read by reflection.
 */
package com.solroto.magnifier

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.extend.glasses.R
import com.solroto.clean.ui.finish.NewCleanFinishPlusActivity
import com.solroto.magnifier.module.photo.ScalePictureActivity
import com.solroto.magnifier.module.sos.SosActivity
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import testsupport.layOut
import testsupport.startWithConsent
import thumbnail.PhotoThumbnailItem
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MagnifierScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun toolPageOpensThePictureViewerTogglesTheTorchAndOpensARow() {
        // Registered before launch, so a camera with a flash exists for the torch button to
        // switch.
        val cameras = context.getSystemService(CameraManager::class.java)
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", characteristics)
        val activity = startWithConsent().get()
        layOut(activity.window.decorView)

        activity.findViewById<View>(R.id.tvPicScale)!!.performClick()
        assertEquals(ScalePictureActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.tvFlashlight)!!.performClick()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        activity.findViewById<View>(R.id.tvFlashlight)!!.performClick()
        assertFalse(shadowOf(cameras).getTorchMode("0"))

        val row = activity.findViewById<RecyclerView>(R.id.rvProMenu)!!.getChildAt(0) as TextView
        assertEquals("超级加速", row.text.toString())
        // Index 1 of the relative compound drawables is the top one, so the row carries its icon
        // above the label.
        assertNotNull(row.compoundDrawablesRelative[1])
        row.performClick()
        val finish = shadowOf(activity).nextStartedActivity
        assertEquals(NewCleanFinishPlusActivity::class.java.name, finish.component!!.className)
        assertEquals("超级加速", finish.getStringExtra("title"))
        // Each tap is reported once and in order, the torch twice.
        assertEquals(listOf("adv_picture_big", "adv_flashlight", "adv_flashlight", "speed_up"), MobclickAgent.events.map { it.id })
    }

    private fun picture(name: String, width: Int): File {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
        // A PNG 10 pixels high with the given width, so the width alone identifies the file.
        file.outputStream().use { Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Native graphics decode the PNG files for real, so drawable sizes match the widths written.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pictureViewerShowsTheTappedPictureAndDeletesTheCurrentOne() {
        val first = picture("a.png", 10)
        val second = picture("b.png", 20)
        val third = picture("c.png", 30)
        val activity = Robolectric.buildActivity(ScalePictureActivity::class.java).setup().get()
        layOut(activity.window.decorView)
        val strip = activity.findViewById<RecyclerView>(R.id.rvThumbnails)!!
        val large = activity.findViewById<ImageView>(R.id.ivLarge)!!
        val items = (strip.adapter as BaseBinderAdapter).data
        assertEquals(3, items.size)
        // The first picture starts as the large one.
        assertEquals(10, large.drawable.intrinsicWidth)

        strip.getChildAt(1).performClick()
        assertEquals(listOf(false, true, false), items.map { (it as PhotoThumbnailItem).isActivated })
        assertEquals(20, large.drawable.intrinsicWidth)

        activity.findViewById<View>(R.id.tvDel)!!.performClick()
        assertFalse(second.exists())
        // Deleting the second picture, which is shown, moves on to the next one, width 30.
        assertEquals(30, large.drawable.intrinsicWidth)

        activity.findViewById<View>(R.id.tvDel)!!.performClick()
        assertFalse(third.exists())
        // Deleting the last picture in the strip goes back to the first, width 10.
        assertEquals(10, large.drawable.intrinsicWidth)
        activity.findViewById<View>(R.id.tvDel)!!.performClick()
        assertFalse(first.exists())
        assertTrue(items.isEmpty())
        assertNull(large.drawable)

        activity.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Reads the private mMediaPlayer field by reflection; null means the screen made no player.
     */
    private fun player(activity: SosActivity): MediaPlayer? =
        SosActivity::class.java.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(activity) as MediaPlayer?

    @Test
    fun sosPlaysItsSoundAtFullBrightnessUntilItCloses() {
        // Lets the shadow player accept any data source, reporting a 1000 ms duration with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val controller = Robolectric.buildActivity(SosActivity::class.java).setup()
        val activity = controller.get()
        val player = player(activity)!!
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).state)
        // 1f is BRIGHTNESS_OVERRIDE_FULL, the value setMaxBrightness writes.
        assertEquals(1f, activity.window.attributes.screenBrightness)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals("求救", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals(0xFF212121.toInt(), activity.findViewById<TextView>(R.id.title)!!.currentTextColor)

        activity.findViewById<View>(R.id.tvClose)!!.performClick()
        assertTrue(activity.isFinishing)
        // Destroying the activity must release the player, which the END state shows.
        controller.pause().stop().destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    @Test
    fun sosWithTheBlackPreferenceHasAWhiteToolbarOnTheStoredColourAndBearsAMissingSound() {
        // This is the file PrefDelegate reads; commit writes it synchronously, before the activity
        // is built.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("isBlack", true).putInt("bgColor", Color.RED).commit()
        val controller = Robolectric.buildActivity(SosActivity::class.java).setup()
        val activity = controller.get()
        assertNull(player(activity))
        val title = activity.findViewById<TextView>(R.id.title)!!
        assertEquals(Color.WHITE, title.currentTextColor)
        // The title's parent carries the stored colour as a plain ColorDrawable.
        assertEquals(Color.RED, ((title.parent as View).background as ColorDrawable).color)

        activity.findViewById<View>(R.id.back)!!.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
    }
}
