/*
 * Drives MainActivity under Robolectric: tab clicks page the pager and move the selection, the
 * middle image starts CreateNoteActivity and logs an event, a view intent's path is toasted only
 * once, and a logout LoginEvent reopens sign-in. JUnit makes a new instance for each test, so each
 * test gets a fresh activity.
 */
package com.qw.ddnote

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.funme.framework.widget.tab.TabItemLayout
import com.qw.ddnote.appbase.login.event.LoginEvent
import com.qw.ddnote.login.LoginActivity
import com.qw.ddnote.note.CreateNoteActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Built in a field initializer, so the activity is already created, started and resumed when
     * each test body begins.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val tabBar = activity.findViewById<LinearLayoutCompat>(R.id.tabLayout)

    @Test
    fun tappingSettingTabPagesAndMovesSelection() {
        val home = tabBar.getChildAt(0) as TabItemLayout
        val setting = tabBar.getChildAt(2) as TabItemLayout
        assertTrue(home.isSelected)

        setting.performClick()

        // The setting tab sits in slot 2 but selects page 1, because slot 1 has no page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertFalse(home.isSelected)
        assertTrue(setting.isSelected)
    }

    @Test
    fun createButtonReportsAndOpensCreateNote() {
        tabBar.getChildAt(1).performClick()

        assertEquals(CreateNoteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Matches any log line that ends with the event name, whatever tag or prefix comes before
        // it.
        assertTrue(ShadowLog.getLogs().any { it.msg.endsWith("main_create_note_btn_click") })
    }

    @Test
    fun deepLinkIsHandedToRouter() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ddnote://app/note/detail"))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Runs the main looper's pending work, so routing that was posted rather than done inline
        // has finished before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowToast.getTextOfLatestToast().contains("/note/detail"))
        val shown = ShadowToast.shownToastCount()
        // Pausing and resuming must not add a toast, which shows the intent is routed once per
        // launch, not on every resume.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    @Test
    fun logoutOpensLoginAndFinishes() {
        // Type 1 is not a logout, so nothing finishes and nothing is started.
        EventBus.getDefault().post(LoginEvent(1))
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)

        EventBus.getDefault().post(LoginEvent(2))

        assertTrue(activity.isFinishing)
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
