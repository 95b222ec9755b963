package com.qw.ddnote

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy

/** An IWXAPI that keeps every request sent through it. */
fun recordingWxApi(sent: MutableList<BaseReq>): IWXAPI =
    Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
        if (method.name == "sendReq") sent += args[0] as BaseReq
        if (method.returnType == java.lang.Boolean.TYPE) true else null
    } as IWXAPI
