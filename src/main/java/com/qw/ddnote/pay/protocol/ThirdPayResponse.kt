package com.qw.ddnote.pay.protocol

import com.tencent.mm.opensdk.modelbase.BaseResp

/** A pay app's answer to a pay request. */
class ThirdPayResponse(val wxResp: BaseResp?)
