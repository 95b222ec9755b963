// Stand-in for the com.funme.baseui library, which no registry serves: only the members this app calls.
package com.funme.baseui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

/** A dialog that shows its configure's view at the configure's width. */
abstract class FMVBBaseDialog(context: Context) : Dialog(context) {

    abstract fun getDialogConfigure(): FMDialogConfigure

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val configure = getDialogConfigure()
        setContentView(configure.contentView)
        window?.setLayout(configure.width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
