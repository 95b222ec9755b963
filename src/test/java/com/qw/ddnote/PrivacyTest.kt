/*
 * Drives the privacy dialog that MainActivity shows when no consent is stored: agreeing stores
 * consent and unregisters OBApp from EventBus, disagreeing finishes the activity, and the first
 * link in the message opens WebViewActivity. Robolectric gives each test fresh preferences, so the
 * dialog appears every time.
 */
package com.qw.ddnote

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.qw.ddnote.appbase.privacy.PrivacyUtil
import com.qw.ddnote.appbase.service.WebViewActivity
import com.qw.ddnote.splash.PrivacyDialog
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Takes the latest dialog shown; the cast fails if some other dialog came up last.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog() as PrivacyDialog

    @Test
    fun agreeKeepsConsentAndEndsTheWait() {
        val app = RuntimeEnvironment.getApplication() as OBApp
        startMain()
        val dialog = shownDialog()
        assertTrue(dialog.isShowing)
        // While consent is pending, the application stays subscribed on EventBus, waiting for
        // AgreePrivacyEvent.
        assertTrue(EventBus.getDefault().isRegistered(app))

        dialog.findViewById<TextView>(R.id.tvBtnAgree).performClick()

        assertTrue(PrivacyUtil.hadAgreePrivacy())
        assertFalse(EventBus.getDefault().isRegistered(app))
        assertFalse(dialog.isShowing)
        startMain()
        // With consent stored, a second start shows no new dialog, so the latest dialog is still
        // the first one.
        assertSame(dialog, shownDialog())
    }

    @Test
    fun disagreeFinishesTheActivity() {
        val activity = startMain()
        shownDialog().findViewById<TextView>(R.id.tvBtnDisagree).performClick()

        assertFalse(shownDialog().isShowing)
        assertTrue(activity.isFinishing)
        assertFalse(PrivacyUtil.hadAgreePrivacy())
    }

    @Test
    fun userAgreementLinkOpensWebPage() {
        val activity = startMain()
        val message = shownDialog().findViewById<TextView>(R.id.tvMessage)
        val text = message.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        // minBy on span start picks whichever of the two links comes first in the text.
        spans.minBy { text.getSpanStart(it) }.onClick(message)

        val intent = shadowOf(activity).nextStartedActivity
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Child 0 is a clickable view that finishes the page and child 1 is the WebView, as the
        // assertions below rely on.
        val page = shadowOf(web).contentView as ViewGroup
        assertEquals("https://app.example/files/userprotocol.html", shadowOf(page.getChildAt(1) as WebView).lastLoadedUrl)
        page.getChildAt(0).performClick()
        assertTrue(web.isFinishing)
    }
}
