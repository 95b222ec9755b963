/*
 * Starts the WeChat sign-in: toLogin opens LoginActivity, whose initData creates an IWXAPI and
 * registers it with the WeChat app id from TencentSdkUtil, and whose button then sends an auth
 * request with the user-info scope.
 */
package com.qw.ddnote.login

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.funme.framework.core.AFConfigure
import com.funme.framework.core.activity.BaseActivity
import com.qw.ddnote.appbase.tencent.TencentSdkUtil
import com.qw.ddnote.login.api.ILoginApiService
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginApiService : ILoginApiService {
    override fun toLogin(context: Context, newTask: Boolean) {
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the existing
        // task, so back does not return to the screens that were open before.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}

/** Sends WeChat's sign-in request; the answer comes back through WXEntryActivity. */
class LoginActivity : BaseActivity() {
    /**
     * Not private, so tests can swap in their own api; initData must run before the first click,
     * or reading the lateinit throws.
     */
    lateinit var wxApi: IWXAPI
    private val btnWechatLogin by lazy { Button(this).apply { text = "微信登录" } }

    override fun getAFConfigure() = AFConfigure(btnWechatLogin)

    override fun initData() {
        wxApi = WXAPIFactory.createWXAPI(this, TencentSdkUtil.getWXAppId(), true)
        wxApi.registerApp(TencentSdkUtil.getWXAppId())
    }

    override fun initListener() {
        btnWechatLogin.setOnClickListener {
            wxApi.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }
    }
}
