// Stand-in for the com.funme.baseui library, which no registry serves: only the members this app calls.
package com.funme.baseui.dialog

import android.view.View

/** The view a dialog shows and its width in pixels. */
class FMDialogConfigure(val contentView: View, val width: Int)
