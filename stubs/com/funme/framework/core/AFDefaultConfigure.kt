// Stand-in for the com.funme.framework library, which no registry serves: only the members this app calls.
package com.funme.framework.core

/** The app-wide defaults that every BaseActivity starts from. */
object AFDefaultConfigure {
    var statusBarColor = 0
        private set
    var backgroundColor = 0
        private set
    var backIconRes = 0
        private set

    fun setStatusBarColor(colorRes: Int) {
        statusBarColor = colorRes
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    fun setBackIconRes(drawableRes: Int) {
        backIconRes = drawableRes
    }
}
