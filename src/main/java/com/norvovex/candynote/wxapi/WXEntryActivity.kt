/*
 * Reuses BaseWXEntryActivity unchanged, adding no members, under this package.
 */
package com.norvovex.candynote.wxapi

import com.qw.ddnote.wxapi.BaseWXEntryActivity

class WXEntryActivity : BaseWXEntryActivity()
