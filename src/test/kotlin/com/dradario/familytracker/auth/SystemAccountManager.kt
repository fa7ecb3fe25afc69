package com.dradario.familytracker.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import org.robolectric.Robolectric
import org.xmlpull.v1.XmlPullParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The system's part of AccountManager that Robolectric's host leaves out: a token that is not cached yet
 * is asked of the authenticator service that the app's manifest declares for the account type (bound as
 * Android binds it, with ACTION_AUTHENTICATOR_INTENT), and cached, as the system caches it.
 * The test thread must keep running the main looper while an app thread waits here.
 */
@Implements(AccountManager::class)
class SystemAccountManager : ShadowAccountManager() {

    @Implementation
    override fun blockingGetAuthToken(account: Account, authTokenType: String, notifyAuthFailure: Boolean): String? {
        peekAuthToken(account, authTokenType)?.let { return it }
        val result = askAuthenticator(account, authTokenType) ?: return null
        val token = result.getString(AccountManager.KEY_AUTHTOKEN) ?: return null
        setAuthToken(account, authTokenType, token)
        return token
    }

    private fun askAuthenticator(account: Account, authTokenType: String): Bundle? {
        val binder = bindAuthenticator(account.type) ?: return null
        // The authenticator's binder requires ACCOUNT_MANAGER of its caller, which the system holds; here this
        // process calls it in the system's place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCOUNT_MANAGER)
        val done = CountDownLatch(1)
        var result: Bundle? = null
        val response = object : IAccountAuthenticatorResponse.Stub() {
            override fun onResult(value: Bundle?) { result = value; done.countDown() }
            override fun onRequestContinued() = Unit
            override fun onError(errorCode: Int, errorMessage: String?) { done.countDown() }
        }
        IAccountAuthenticator.Stub.asInterface(binder).getAuthToken(response, account, authTokenType, Bundle())
        done.await(30, TimeUnit.SECONDS)
        return result
    }

    /** The service that answers ACTION_AUTHENTICATOR_INTENT in this package, created and bound on the main thread. */
    private fun bindAuthenticator(accountType: String): IBinder? {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT).setPackage(context.packageName)
        val service = context.packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA)
            .firstOrNull()?.serviceInfo ?: return null
        if (declaredAccountType(service) != accountType) return null
        var binder: IBinder? = null
        val bind = Runnable {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(service.name) as Class<Service>
            binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            bind.run()
        } else {
            val bound = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post { try { bind.run() } finally { bound.countDown() } }
            bound.await(30, TimeUnit.SECONDS)
        }
        return binder
    }

    /** The accountType of the service's android.accounts.AccountAuthenticator meta-data xml. */
    private fun declaredAccountType(service: ServiceInfo): String? {
        val context = RuntimeEnvironment.getApplication()
        val parser = service.loadXmlMetaData(context.packageManager, AccountManager.AUTHENTICATOR_META_DATA_NAME) ?: return null
        while (parser.next() != XmlPullParser.START_TAG) Unit
        val id = parser.getAttributeResourceValue(ANDROID, "accountType", 0)
        return if (id != 0) context.getString(id) else parser.getAttributeValue(ANDROID, "accountType")
    }

    private companion object {
        const val ANDROID = "http://schemas.android.com/apk/res/android"
    }
}
