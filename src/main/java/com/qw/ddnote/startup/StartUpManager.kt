/*
 * Holds startup until privacy consent is given: start returns at once when consent is already
 * stored, and otherwise shows a PrivacyDialog. Agreeing stores consent before posting
 * AgreePrivacyEvent, so any subscriber that reads the flag sees it saved.
 */
package com.qw.ddnote.startup

import android.app.Activity
import android.app.Dialog
import com.qw.ddnote.appbase.event.AgreePrivacyEvent
import com.qw.ddnote.appbase.privacy.PrivacyUtil
import com.qw.ddnote.splash.PrivacyDialog
import org.greenrobot.eventbus.EventBus

object StartUpManager {

    /** Asks for the privacy agreement until the user has given it; leaving without it closes [activity]. */
    fun start(activity: Activity) {
        if (PrivacyUtil.hadAgreePrivacy()) return
        val dialog = PrivacyDialog(activity, object : PrivacyDialog.IPrivacyDialogListener {
            override fun onBtnAgreeClick(dialog: Dialog) {
                PrivacyUtil.agreePrivacy()
                EventBus.getDefault().post(AgreePrivacyEvent())
                dialog.dismiss()
            }

            override fun onBtnDisagreeClick(dialog: Dialog) {
                dialog.dismiss()
                activity.finish()
            }
        })
        // Back presses and outside taps cannot dismiss the dialog, so only its two buttons end the
        // wait.
        dialog.setCancelable(false)
        dialog.show()
    }
}
