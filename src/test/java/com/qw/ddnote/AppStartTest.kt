/*
 * Checks under Robolectric that the manifest's application is OBApp and that its launcher activity
 * builds a three-slot tab bar and a two-page pager.
 */
package com.qw.ddnote

import android.app.Activity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.funme.baseui.widget.FMImageView
import com.funme.framework.widget.tab.TabItemLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Starts the app as a launcher does: the manifest's application, then its launcher activity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensMainScreenWithTabsAndCreateButton() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is read from the launch intent, so the test follows whichever activity the
        // manifest marks as the launcher.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()

        assertTrue(app is OBApp)
        val tabBar = activity.findViewById<LinearLayoutCompat>(R.id.tabLayout)
        // Slot 1 is not a TabItemLayout, so it maps to null; the two text tabs sit on either side
        // of it.
        assertEquals(listOf("首页", null, "设置"), (0 until tabBar.childCount).map { (tabBar.getChildAt(it) as? TabItemLayout)?.text?.toString() })
        assertTrue(tabBar.getChildAt(1) is FMImageView)
        // Two pages for the two tabs; the middle image slot has no page of its own.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
    }
}
