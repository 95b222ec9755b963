/*
 * Inflates the privacy dialog layout with no parent and finds its message text and its agree and
 * disagree buttons by id; PrivacyTest clicks views with these ids inside the shown dialog.
 */
package com.qw.ddnote.databinding

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.qw.ddnote.R

/** The binding of layout dialog_privacy, as the Android build generates it. */
class DialogPrivacyBinding private constructor(
    val root: LinearLayout,
    val tvMessage: TextView,
    val tvBtnAgree: TextView,
    val tvBtnDisagree: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): DialogPrivacyBinding {
            // With a null parent the root is not attached, and its layout_ attributes have no
            // parent to apply to.
            val root = inflater.inflate(R.layout.dialog_privacy, null, false) as LinearLayout
            return DialogPrivacyBinding(
                root,
                root.findViewById(R.id.tvMessage),
                root.findViewById(R.id.tvBtnAgree),
                root.findViewById(R.id.tvBtnDisagree)
            )
        }
    }
}
