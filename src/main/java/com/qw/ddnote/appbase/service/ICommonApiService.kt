/*
 * Lets callers open a web page by url without knowing the activity.
 */
package com.qw.ddnote.appbase.service

import android.content.Context

interface ICommonApiService {
    fun toWebView(context: Context, url: String)
}
