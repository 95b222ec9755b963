package com.qw.ddnote.appbase.tencent

/** The app's ids at Tencent's SDKs, given at start. */
object TencentSdkUtil {
    private var wxAppId = ""
    private var qqAppId = ""
    private var wxAppSecret = ""

    fun init(wxAppId: String, qqAppId: String, wxAppSecret: String) {
        this.wxAppId = wxAppId
        this.qqAppId = qqAppId
        this.wxAppSecret = wxAppSecret
    }

    fun getWXAppId() = wxAppId
}
