package com.qw.ddnote.appbase.login.event

/** A change of the sign-in state; eventType 2 is a logout. */
class LoginEvent(val eventType: Int)
