package com.qw.ddnote.appbase.login

object AccountModel {
    /** Loads the signed-in account; no account or token is kept among these files, so there is none to load. */
    fun initAuthModel() {}
}
