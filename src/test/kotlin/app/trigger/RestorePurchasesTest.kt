package app.trigger

import app.component.AppComponentProvider
import com.android.billingclient.api.PlayStoreStandIn
import com.dradario.familytracker.screen.root.ProfileAppHost
import com.dradario.familytracker.screen.root.offer
import com.dradario.familytracker.screen.root.promoConfig
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestorePurchasesTest {

    private val host = ProfileAppHost(profileName = "Anna")

    @After
    fun stop() = host.stop()

    @Test
    fun `the premium status sync after profile creation finds nothing to restore in an unsigned store purchase`() {
        PlayStoreStandIn.clearPurchases()
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { it.printStackTrace() }
        // The store lists a purchase made elsewhere (the test's own call), without the store's signature.
        PlayStoreStandIn.setPurchase("famio.annual.3d.trial.24")
        // The config offers the product, so the app sets its billing up at the start (a returning install's
        // attribution lets the config load at once).
        host.backend.promoConfig().offer("famio.annual.3d.trial.24")
        RuntimeEnvironment.getApplication().getSharedPreferences("AppsflyerAttributionDataSourcePrefs", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("isOrganicInstall", true).commit()
        // Creating the profile ends with the premium status sync (PurchaseFlow.syncPremiumStatus).
        host.launch()

        val component = AppComponentProvider.get()
        // The store's answers come through the main looper: read them while it runs.
        var owned: Set<*>? = null
        var superPremium: Boolean? = null
        var premium: Boolean? = null
        component.purchaser.ownedProducts.subscribe { it -> owned = it }
        component.purchaseStore.observeSuperPremium().subscribe { it -> superPremium = it }
        component.activeGroupPremium()().subscribe { it -> premium = it }
        host.await { listOf(owned, superPremium, premium).takeIf { values -> values.none { it == null } } }
        assertEquals(emptySet<Any>(), owned)
        assertEquals(false, superPremium)
        assertEquals(false, premium)
    }
}
