/*
 * Keeps track of which web subscriptions the signed-in Firebase user holds and exposes them
 * through ProductStorage. Every auth state change calls refreshSubscriptions, which gets a fresh
 * ID token and has one background thread fetch the subscriptions, keep the active IDs and persist
 * them to shared preferences. If the fetch throws, the IDs persisted last time are restored
 * instead. The load flags are set before the registered callback hears of success or failure.
 */
package app.subscription.web

import android.content.Context
import androidx.core.content.edit
import app.auth6.SubscriptionResponse
import store.Product
import app.billing.ProductStorage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuth.AuthStateListener
import java.util.concurrent.Executors
import web2web.api.SubscriptionApi

class WebSubscriptionManager(
        appContext: Context,
        webSubscriptionsBaseUrl: String,
        webSubscriptionsAppName: String,
        webSubscriptionsEnableLogging: Boolean,
        private val listener: SubscriptionListener,
) : ProductStorage {

    interface SubscriptionListener {

        fun onSubscriptionsChanged()

        // Call back to the user to notify if they logged in or out
        fun onUserLoggedInChanged(isUserLoggedIn: Boolean)
    }

    /**
     * These fields are volatile because they are written on the executor or in token callbacks and
     * read from other threads.
     */
    @Volatile
    private var activeSubscriptionIds: Set<String> = setOf()
    @Volatile
    private var subscriptionResponse: SubscriptionResponse? = null
    @Volatile
    private var loadFinished = false
    @Volatile
    private var loadSucceeded = false

    /**
     * One thread runs tasks one at a time in submission order, so fetches never overlap.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val client: SubscriptionApi = SubscriptionApi(
            webSubscriptionsBaseUrl,
            webSubscriptionsAppName,
            webSubscriptionsEnableLogging,
    )
    private var callback: ProductStorage.SubscriptionServiceListener? = null
    private val preferences = appContext.getSharedPreferences("web2webActiveSubcriptions", Context.MODE_PRIVATE)

    /**
     * The listener hears only of a real change; a fetch returning the same IDs as before stays
     * silent.
     */
    private fun updateActiveSubscriptions(value: Set<String>) {
        if (activeSubscriptionIds != value) {
            activeSubscriptionIds = value
            listener.onSubscriptionsChanged()
        }
    }

    /**
     * Drops the IDs, the cached response and the persisted IDs, and reports the user as logged
     * out.
     */
    private fun clearSubscriptions() {
        updateActiveSubscriptions(emptySet())
        subscriptionResponse = null
        listener.onUserLoggedInChanged(false)
        preferences.edit {
            remove(PREF_ACTIVE_IDS)
        }
    }

    /**
     * The !! relies on the non-null default, so nothing stored yields an empty set.
     */
    private fun getCachedSubscriptionIds(): Set<String> =
            preferences.getStringSet(PREF_ACTIVE_IDS, emptySet())!!

    private fun fetchSubscriptions(token: String) {
        if (!executor.isShutdown) {
            executor.execute {
                try {
                    val response = client.fetchSubscriptions(token)
                    subscriptionResponse = response
                    // Only subscriptions reporting active contribute their ids, deduplicated into
                    // a set.
                    updateActiveSubscriptions(response.subscriptions
                            .filter { it.isActive() }
                            .map { it.id }
                            .toSet())
                    // commit writes synchronously, which happens here on the background thread.
                    preferences.edit(commit = true) {
                        putStringSet(PREF_ACTIVE_IDS, activeSubscriptionIds)
                    }
                    notifySuccess()
                } catch (e: Exception) {
                    // A failed fetch keeps the IDs saved by the last successful one.
                    updateActiveSubscriptions(getCachedSubscriptionIds())
                    notifyFailure(e)
                } finally {
                    // Runs after success or failure, since a token existed for this user.
                    listener.onUserLoggedInChanged(true)
                }
            }
        }
    }

    /**
     * Flags are set before the callback, so it already sees isLoadFinished as true.
     */
    private fun notifyFailure(e: Throwable) {
        loadSucceeded = false
        loadFinished = true
        callback?.onFailure(this, e)
    }

    private fun notifySuccess() {
        loadSucceeded = true
        loadFinished = true
        callback?.onSuccess()
    }

    /**
     * Searches only the last fetched response, so it returns null before any successful fetch or
     * when no subscription's product id equals sku.
     */
    override fun findProduct(sku: String, offerIndex: Int): Product? {
        val subscription = subscriptionResponse?.subscriptions?.find { it.product.id == sku }
        return if (subscription != null) {
            Product(
                    sku = subscription.product.id,
                    type = Product.ProductType.SUBSCRIPTION
            )
        } else {
            null
        }
    }

    override fun setCallback(listener: ProductStorage.SubscriptionServiceListener?) {
        callback = listener
    }

    override fun isLoadSucceeded(): Boolean = loadSucceeded

    override fun isLoadFinished(): Boolean = loadFinished

    override fun refreshSubscriptions() {
        val user = FirebaseAuth.getInstance().currentUser
        if (user == null) {
            // No user authenticated, so clear any existing subscription.
            clearSubscriptions()
            notifySuccess()
        } else {
            // Passing true forces a token refresh instead of reusing a cached one.
            user.getIdToken(true)
                    .addOnSuccessListener { getTokenResult ->
                        val token: String? = getTokenResult.token
                        if (token != null) {
                            fetchSubscriptions(token)
                        } else {
                            // A null token is handled like being signed out, except that the
                            // persisted IDs are removed with apply.
                            updateActiveSubscriptions(emptySet())
                            listener.onUserLoggedInChanged(false)
                            preferences.edit().remove(PREF_ACTIVE_IDS).apply()
                            notifySuccess()
                        }
                    }
                    .addOnFailureListener { exception ->
                        notifyFailure(exception)
                    }
        }
    }

    fun hasActiveSubscriptions(): Boolean {
        return activeSubscriptionIds.isNotEmpty()
    }

    override fun hasActiveSubscription(product: Product): Boolean {
        // Any active subscription counts, whatever the requested product.
        return activeSubscriptionIds.isNotEmpty()
    }

    private val authStateListener = AuthStateListener {
        refreshSubscriptions()
    }

    /**
     * Cached IDs are queued first, so they are set before any fetch that the auth listener queues
     * later.
     */
    init {
        executor.execute {
            updateActiveSubscriptions(getCachedSubscriptionIds())
        }
        FirebaseAuth.getInstance().addAuthStateListener(authStateListener)
    }

    companion object {

        private const val PREF_ACTIVE_IDS = "active_subscription_ids"
    }
}
