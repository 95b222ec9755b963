/*
 * Remembers in private shared preferences whether the user agreed to the privacy terms; the flag
 * reads false until agreePrivacy stores true.
 */
package com.qw.ddnote.appbase.privacy

import android.content.Context
import android.content.SharedPreferences
import com.funme.baseutil.env.RuntimeContext

object PrivacyUtil {
    private const val SP_NAME = "privacy"
    private const val KEY_HAD_AGREE = "had_agree_privacy"

    /**
     * The preferences are looked up on every use, so RuntimeContext must be initialised before
     * either method runs.
     */
    private val sp: SharedPreferences
        get() = RuntimeContext.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun hadAgreePrivacy(): Boolean = sp.getBoolean(KEY_HAD_AGREE, false)

    fun agreePrivacy() {
        sp.edit().putBoolean(KEY_HAD_AGREE, true).apply()
    }
}
