/*
 * Android service that hands out the account authenticator's binder; onCreate builds the
 * authenticator from the app component's token provider, and the system runs onCreate before
 * onBind.
 */
package com.dradario.familytracker.auth

import android.accounts.AbstractAccountAuthenticator
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.auth.TokenAccountAuthenticator
import app.component.AppComponentHolder

class AccountAuthenticatorService : Service() {

    private lateinit var authenticator: AbstractAccountAuthenticator

    override fun onBind(intent: Intent): IBinder = authenticator.iBinder

    override fun onCreate() {
        super.onCreate()
        val tokenProvider = AppComponentHolder.instance.component.tokenProvider()
        authenticator = TokenAccountAuthenticator(applicationContext, tokenProvider)
    }
}
