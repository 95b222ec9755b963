// Stand-in for the com.funme.baseutil library, which no registry serves: only the members this app calls.
package com.funme.baseutil.log

import android.util.Log

object FMLog {
    private const val TAG = "FMLog"

    fun debug(msg: String) = debug(TAG, msg)

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
