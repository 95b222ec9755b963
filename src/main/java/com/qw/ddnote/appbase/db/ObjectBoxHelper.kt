package com.qw.ddnote.appbase.db

import android.content.Context

object ObjectBoxHelper {
    /** Opens the app's database; no entity is among these files, so there is no store to open. */
    fun init(context: Context) {}
}
