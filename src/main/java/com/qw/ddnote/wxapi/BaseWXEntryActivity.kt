/*
 * Receives WeChat Open SDK callbacks in an activity. It builds an IWXAPI for the app id from
 * TencentSdkUtil and passes each incoming intent to it, both at creation and on later delivery,
 * and the SDK then calls onReq or onResp on this object. Login responses are posted on the default
 * EventBus as ThirdLoginResponse.
 */
package com.qw.ddnote.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.funme.baseutil.log.FMLog
import com.qw.ddnote.appbase.login.protocol.ThirdLoginResponse
import com.qw.ddnote.appbase.tencent.TencentSdkUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

open class BaseWXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        const val TAG = "WXEntryActivity"
    }

    private var mApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mApi = WXAPIFactory.createWXAPI(this, TencentSdkUtil.getWXAppId(), false)
        // The intent is handled only after mApi exists, so the SDK can dispatch the callback to
        // this handler.
        mApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This reuses the mApi built in onCreate when the existing activity receives a new intent.
        mApi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(resp: BaseResp?) {
        FMLog.debug(TAG, "onResp type=${resp?.type}")
        when (resp?.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                // The smart cast is needed because only SendAuth.Resp exposes code, country, lang
                // and the other logged fields.
                if (resp is SendAuth.Resp) {
                    FMLog.debug(
                            TAG,
                            "Resp" + " code=" + resp.code + ", country=" + resp.country + ", lang=" + resp.lang + ", result=" + resp.authResult + ", url=" + resp.url
                    )
                    EventBus.getDefault().post(ThirdLoginResponse(resp))
                }
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                resp.errCode
            }
        }
        // Runs for every response type, including null or unrecognised ones.
        finish()
    }
}
