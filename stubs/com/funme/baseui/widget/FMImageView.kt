// Stand-in for the com.funme.baseui library, which no registry serves: only the members this app calls.
package com.funme.baseui.widget

import android.content.Context
import android.widget.ImageView

open class FMImageView(context: Context) : ImageView(context)
