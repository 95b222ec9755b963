/*
 * Tests WeChat payment and sign-in: WxPayClient builds a PayReq from PayWechatParam, creates its
 * IWXAPI once and reuses it, and maps pay error codes to ThirdPartyPayResult. WXEntryActivity
 * posts only sign-in answers but finishes on every answer, and LoginActivity's button sends an
 * auth request. A proxy IWXAPI records each request sent.
 */
package com.qw.ddnote

import android.view.ViewGroup
import android.widget.Button
import com.google.gson.Gson
import com.norvovex.candynote.wxapi.WXEntryActivity
import com.qw.ddnote.appbase.login.protocol.ThirdLoginResponse
import com.qw.ddnote.login.LoginActivity
import com.qw.ddnote.pay.client.ThirdPartyPayResult
import com.qw.ddnote.pay.client.WxPayClient
import com.qw.ddnote.pay.protocol.PayUnifiedResp
import com.qw.ddnote.pay.protocol.PayWechatParam
import com.qw.ddnote.pay.protocol.ThirdPayResponse
import com.qw.ddnote.pay.protocol.VipMemberPackageItem
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WeChatTest {

    private val context = RuntimeEnvironment.getApplication()

    /** An IWXAPI that keeps every request sent through it. */
    private fun recordingWxApi(sent: MutableList<BaseReq>): IWXAPI =
        Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") sent += args[0] as BaseReq
            // Boolean methods such as sendReq and registerApp report true; every other method
            // returns null, which is fine for void and object returns but would throw for any
            // other primitive return type.
            if (method.returnType == java.lang.Boolean.TYPE) true else null
        } as IWXAPI

    @Test
    fun paySendsRequestBuiltFromWechatParam() {
        // Only four fields are given; timeStamp keeps whatever PayWechatParam parses to and is
        // just compared with the request's value.
        val param = Gson().fromJson("""{"appid":"wx1","prepay_id":"p1","sign":"s1","nonce_str":"n1"}""", PayWechatParam::class.java)
        val sent = mutableListOf<BaseReq>()
        // The api is replaced before pay runs, so pay uses the recording one instead of making its
        // own.
        val client = WxPayClient().apply { wxApi = recordingWxApi(sent) }

        client.pay(context, PayUnifiedResp(param), VipMemberPackageItem())

        val req = sent.single() as PayReq
        // appId, prepayId, sign and nonceStr come from the param; partnerId, packageValue and
        // extData are fixed by WxPayClient.
        assertEquals(listOf("wx1", "p1", "s1", "n1", "YOUR_WX_PARTNER_ID", "Sign=WXPay", "ddnote"),
            listOf(req.appId, req.prepayId, req.sign, req.nonceStr, req.partnerId, req.packageValue, req.extData))
        assertEquals(param.timeStamp, req.timeStamp)
    }

    @Test
    fun firstPayMakesTheApiAndLaterPaysReuseIt() {
        val client = WxPayClient()
        client.pay(context, PayUnifiedResp(PayWechatParam()), VipMemberPackageItem())
        val api = client.wxApi
        assertNotNull(api)

        // The second pay has no wechat param, yet the api made by the first pay stays the same
        // object.
        client.pay(context, PayUnifiedResp(), VipMemberPackageItem())
        assertSame(api, client.wxApi)
    }

    @Test
    fun payResultMapsErrorCodes() {
        // The tradeNo set here is carried unchanged into every result.
        val client = WxPayClient().apply { tradeNo = "T1" }
        // A null code builds a ThirdPayResponse that holds no response at all.
        fun result(code: Int?) = client.wechatPayRsp(ThirdPayResponse(code?.let { PayResp().apply { errCode = it } }))

        assertEquals(ThirdPartyPayResult(0, "充值成功", "", null, "知道了", "T1"), result(0))
        // -2 is WeChat's user-cancel code and maps to notifyCode 2.
        assertEquals(ThirdPartyPayResult(2, "充值已取消", "充值已取消", null, null, "T1"), result(-2))
        val failed = ThirdPartyPayResult(1, "充值失败", "充值失败，请重试", "暂不需要", "", "T1")
        assertEquals(failed, result(-1))
        // A missing response maps the same way as error -1, to failure.
        assertEquals(failed, result(null))
    }

    /**
     * EventBus delivers on the posting thread by default, so each response is recorded before post
     * returns.
     */
    class LoginListener {
        val responses = mutableListOf<ThirdLoginResponse>()

        @Subscribe
        fun onLogin(response: ThirdLoginResponse) {
            responses += response
        }
    }

    @Test
    fun callbackPostsSignInAnswerAndFinishes() {
        val listener = LoginListener()
        EventBus.getDefault().register(listener)
        val auth = SendAuth.Resp().apply { code = "c1" }
        val screens = List(3) { Robolectric.buildActivity(WXEntryActivity::class.java).setup().get() }

        screens[0].onResp(auth)
        screens[1].onResp(PayResp())
        screens[2].onResp(null)
        // Unregistered before the assertions, so the listener cannot receive events in later
        // tests.
        EventBus.getDefault().unregister(listener)

        assertSame(auth, listener.responses.single().resp)
        screens.forEach { assertTrue(it.isFinishing) }
    }

    @Test
    fun loginButtonSendsSignInRequest() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val sent = mutableListOf<BaseReq>()
        // Swapped in after setup, because initData made a real api that records nothing.
        login.wxApi = recordingWxApi(sent)

        ((shadowOf(login).contentView as ViewGroup).getChildAt(1) as Button).performClick()

        assertEquals("snsapi_userinfo", (sent.single() as SendAuth.Req).scope)
    }
}
