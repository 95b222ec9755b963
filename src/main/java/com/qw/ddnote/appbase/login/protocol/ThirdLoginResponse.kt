package com.qw.ddnote.appbase.login.protocol

import com.tencent.mm.opensdk.modelmsg.SendAuth

/** WeChat's answer to a sign-in request. */
class ThirdLoginResponse(val resp: SendAuth.Resp)
