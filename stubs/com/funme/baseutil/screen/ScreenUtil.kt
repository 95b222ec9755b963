// Stand-in for the com.funme.baseutil library, which no registry serves: only the members this app calls.
package com.funme.baseutil.screen

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.funme.baseutil.env.RuntimeContext

object ScreenUtil {
    /** The full width of the display in pixels, system bars included. */
    fun getRealWidth(): Int {
        val windowManager = RuntimeContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }
}
