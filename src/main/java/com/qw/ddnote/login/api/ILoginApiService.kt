/*
 * Opens the sign-in screen; newTask also clears the existing task.
 */
package com.qw.ddnote.login.api

import android.content.Context

interface ILoginApiService {
    fun toLogin(context: Context, newTask: Boolean)
}
