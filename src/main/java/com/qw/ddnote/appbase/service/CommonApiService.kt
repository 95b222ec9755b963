/*
 * Opens a web page: toWebView starts WebViewActivity with the url as an extra, and the activity
 * reads that extra in initData and loads it into the WebView it hands to AFConfigure.
 */
package com.qw.ddnote.appbase.service

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.funme.framework.core.AFConfigure
import com.funme.framework.core.activity.BaseActivity

class CommonApiService : ICommonApiService {
    override fun toWebView(context: Context, url: String) {
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(WebViewActivity.EXTRA_URL, url))
    }
}

/** Shows the web page at the intent's url. */
class WebViewActivity : BaseActivity() {
    private val webView by lazy { WebView(this) }

    override fun getAFConfigure() = AFConfigure(webView)

    override fun initData() {
        // With no url extra, nothing is loaded and the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
