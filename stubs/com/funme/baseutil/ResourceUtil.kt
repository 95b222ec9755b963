// Stand-in for the com.funme.baseutil library, which no registry serves: only the members this app calls.
package com.funme.baseutil

import android.graphics.drawable.Drawable
import com.funme.baseutil.env.RuntimeContext

object ResourceUtil {
    fun getString(resId: Int): String = RuntimeContext.getApplicationContext().getString(resId)

    fun getColor(resId: Int): Int = RuntimeContext.getApplicationContext().getColor(resId)

    fun getDrawable(resId: Int): Drawable? = RuntimeContext.getApplicationContext().getDrawable(resId)
}
