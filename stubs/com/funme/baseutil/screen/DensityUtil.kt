// Stand-in for the com.funme.baseutil library, which no registry serves: only the members this app calls.
package com.funme.baseutil.screen

import android.content.res.Resources

object DensityUtil {
    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    fun dp2px(dp: Int): Int = dip2px(dp.toFloat())

    fun dip2px(dp: Float): Int = (dp2px(dp) + 0.5f).toInt()
}
