package app.trigger

import app.analytics4.PurchaseSource
import app.analytics4.ScreenName
import app.billing.ProductPurchaseEmitter
import app.billing.Purchaser
import app.groups.GetActiveGroup
import app.groups.data.GroupRepository
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.promo6.AnalyticsEvents
import app.purchase2.PurchaseStore
import app.purchase2.PurchaseVerifier
import auth.SessionState
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import store.Product

class PurchaseFlow(
	private val purchaser: Purchaser,
	private val purchasesRemoteDataSource: PurchaseVerifier,
	private val profileRepository: UserProfileRepository,
	private val groupsRepository: GroupRepository,
	private val getActiveGroup: GetActiveGroup,
	private val userProperties: AnalyticsEvents,
	private val purchaseCompleteInterceptor: Trigger,
	private val profileProgressRepository: PremiumRepository,
	private val webProductStorageHolder: SessionState,
	private val purchaseLocalDataSource : PurchaseStore) {

	/**
	 * Emits true when a purchase succeeds and false once its processing ends or fails.
	 */
	val unlockedSubject: Subject<Boolean> = PublishSubject.create()

	/**
	 * Resets the expiration and the bought state when the profile was unlocked.
	 */
	fun grantGroupAccess(): Completable = profileProgressRepository.isPremiumUnlocked().flatMapCompletable { isUnlocked ->
		if (isUnlocked) {
			// Expiration is rescheduled to 0 first. The deferred step builds the reset and restore
			// only after that completes. Any failure is swallowed, so callers always complete.
			purchasesRemoteDataSource.scheduleExpiration(0L)
				.andThen(Completable.defer { updateHasBought(false).andThen(purchaser.restorePurchases()) })
				.onErrorComplete()
		}
		else Completable.complete()
	}

	/**
	 * Unless already unlocked, marks the purchase as bought and schedules its expiration
	 * from the stored unlock timestamp.
	 */
	fun onUnlockChanged(isAlreadyUnlocked: Boolean): Completable {
		// The timestamp is read even when already unlocked. That case then completes without
		// changes.
		return profileProgressRepository.getPremiumUnlockTimestamp()
			.flatMapCompletable { timestamp ->
				if (isAlreadyUnlocked) Completable.complete() else buildExpiration(timestamp)
			}
	}

	/**
	 * Completes the purchase flow and updates local UI and server state.
	 */
	fun purchaseSku(sku: String, source: PurchaseSource, which: ScreenName?): Completable {
		// A missing stored token defaults to "", and "" is passed on as null, so the emitter never
		// receives an empty token.
		return purchaseLocalDataSource.observeLastPurchaseToken()
			.flatMapCompletable { token ->
				val currentToken = if (token.isEmpty()) null else token
				Single.create<Product> { emitter ->
					ProductPurchaseEmitter.purchase(emitter, purchaser, sku, source, which, currentToken)
				}.doOnSuccess {
					unlockedSubject.onNext(true)
					updateUserProperties(it, which)
				}.flatMapCompletable { syncPremiumStatus() }
					.doFinally {
						// doFinally runs once after success, error or disposal, so the subject
						// always ends at false and the trigger fires once per attempt. On error,
						// false is also sent by doOnError below.
						unlockedSubject.onNext(false)
						purchaseCompleteInterceptor.fire()
					}
					.doOnError { unlockedSubject.onNext(false) }
					.subscribeOn(Schedulers.io())
			}
	}

	/**
	 * Routes purchase verification to group or personal premium flows.
	 */
	fun syncPremiumStatus(): Completable = purchaser.isInitialized()
		.firstElement()
		.filter { it }
		.flatMapCompletable {
			// When the user is logged in, the added web product keeps the set non-empty, so
			// unlockWithGroupPremium is not reached in that case.
			purchaser.purchasedProducts()
				.map {
					// Products with this sku are dropped before the emptiness check, so they never
					// count as the user's own purchase.
					it.filterNot { purchase -> purchase.sku == OTHER_GROUP_MEMBER_HAS_SUBSCRIPTION }.toSet()
				}
				.map { inApps ->
					if (webProductStorageHolder.isUserLoggedIn()) inApps + Product(WEB2WEB)
					else inApps
				}
				.doOnSuccess { userProperties.trackSubscriptionStatus(it.isNotEmpty()) }
				.flatMapCompletable { inAppPurchases ->
					if (inAppPurchases.isEmpty()) unlockWithGroupPremium()
					else purchaseLocalDataSource.saveSuperPremium(hasPremiumPurchase(inAppPurchases))
						.andThen(purchaseProducts(inAppPurchases))
				}
		}

	/**
	 * Returns the stored purchased group id, or the active group's id when none is stored.
	 */
	private fun getActiveGroupId(): Single<String> =
		purchaseLocalDataSource.observePurchasedGroupId().filter(String::isNotEmpty)
			.switchIfEmpty(getActiveGroup().map { it.id })

	/**
	 * Sets the bought state from group premium or the local unlock state, then clears stored premium context.
	 */
	private fun unlockWithGroupPremium(): Completable = getActiveGroup()
		.map { it.isPremium }
		.flatMap { isGroupPremium -> profileProgressRepository.isPremiumUnlocked().map { it || isGroupPremium } }
		.flatMap { hasPremium -> purchaser.setHasBought(hasPremium).toSingleDefault(hasPremium) }
		.ignoreElement()
		.andThen(purchaseLocalDataSource.saveSuperPremium(false))
		.andThen(purchaseLocalDataSource.saveLastPurchaseToken(""))
		.andThen(purchaseLocalDataSource.savePurchasedGroupId(""))

	/**
	 * Determines whether a set contains any premium-tier products.
	 */
	private fun hasPremiumPurchase(purchasedInApps: Set<Product>): Boolean = purchasedInApps.any(::checkPremiumProduct)

	/**
	 * Checks whether a product is a super premium or web premium product.
	 */
	private fun checkPremiumProduct(product: Product): Boolean = product.sku.contains(SUPER_PREMIUM) || product.sku == WEB2WEB

	/**
	 * Marks the purchase as bought and schedules its expiration, ignoring errors.
	 */
	private fun buildExpiration(expirationTimestamp: Long): Completable =
		updateHasBought(true)
			.andThen(purchasesRemoteDataSource.scheduleExpiration(expirationTimestamp))
			.onErrorComplete()

	/**
	 * Verifies product server side, and saves data to stores.
	 */
	private fun bindProductToGroup(product: Product): Completable = getActiveGroupId()
		.flatMapCompletable { premiumGroupId ->
			purchasesRemoteDataSource.verifyPurchase(product.sku, product.purchaseToken, false, premiumGroupId)
				.andThen(purchaseLocalDataSource.savePurchasedGroupId(premiumGroupId))
				.andThen(purchaseLocalDataSource.saveLastPurchaseToken(product.purchaseToken))
				.andThen(groupsRepository.refreshGroups())
		}

	/**
	 * Processes purchase list into either group binding or personal purchases.
	 */
	private fun purchaseProducts(purchasedProducts: Set<Product>): Completable {
		// This is computed once for the whole set. For {"a.super.premium.y", "basic"}, the first
		// product is verified directly, and "basic" skips group binding and only sets premium to
		// true.
		val hasGroupPremium =hasPremiumPurchase(purchasedProducts)

		// flatMapCompletable subscribes to each product's work without waiting for the previous
		// one, so writes to the stored token and group id may interleave.
		return Observable.fromIterable(purchasedProducts)
			.flatMapCompletable {
				if (checkPremiumProduct(it)) purchaseProduct(it)
				else
					(if (hasGroupPremium) Completable.complete() else bindProductToGroup(it))
						.andThen(profileRepository.setPremium(true))

			}
	}

	/**
	 * Verifies a direct premium purchase server side and clears the stored token and group id.
	 */
	private fun purchaseProduct(product: Product): Completable =
		purchasesRemoteDataSource.verifyPurchase(product.sku, product.purchaseToken, true, null)
			.andThen(purchaseLocalDataSource.saveLastPurchaseToken(""))
			.andThen(purchaseLocalDataSource.savePurchasedGroupId(""))

	/**
	 * Synchronizes unlock state to local and remote premium status.
	 */
	private fun updateHasBought(hasBought: Boolean): Completable =
		profileProgressRepository.setUnlocked(hasBought)
			.andThen(purchaser.setHasBought(hasBought))
			.andThen(profileRepository.setPremium(hasBought))

	/**
	 * Sends purchase metadata to analytics.
	 */
	private fun updateUserProperties(product: Product, which: ScreenName?) {
		userProperties.trackSubscriptionStart(System.currentTimeMillis())
		userProperties.trackSubscription(product.sku)
		userProperties.trackPurchasePrice(product.price)
		// Trial days are tracked only when the product has a trial.
		product.trialPeriod?.let { userProperties.trackTrialDays(it.getDays()) }
		// A null screen is tracked as an empty string.
		userProperties.trackPurchasePlace(which?.value.orEmpty())
		userProperties.trackRecurringInterval(product.billingPeriod)
	}

	companion object {
		/**
		 * This is matched as a substring of the sku, while WEB2WEB must match exactly.
		 */
		private const val SUPER_PREMIUM = "super.premium"
		private const val WEB2WEB = "web2web"
		private const val OTHER_GROUP_MEMBER_HAS_SUBSCRIPTION = "other_group_member_has_subscription"
	}

}
