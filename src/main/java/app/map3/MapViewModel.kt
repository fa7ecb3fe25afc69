package app.map3

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import app.analytics4.ScreenName
import app.belrirel.ProfileLocation
import app.belrirel.TutorialStep
import app.common.InitialsMapper
import app.common.NetworkSyncAction
import app.dashboard.GroupItemsLoader
import app.dashboard.GroupMemberLocationsUseCase
import app.dashboard.IsNewIntroFlowEnabledUseCase as UniqueEntriesProvider
import app.dashboard.MapInfoCountByTypeUseCase
import app.dashboard.MapInfoCountProvider
import app.dashboard.NotificationsProvider
import app.dashboard.PlacesAvailabilityProvider
import app.dashboard.ResolveProfileProgress
import app.dashboard.SyncGroupLocations
import app.di.factories.InviteLinkUseCase
import app.di.factory.SosAnalytics
import app.di9.CachedProfileProvider
import app.di9.FlagRepositoryProvider
import app.di9.ProfileProgressSetAction
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileStreamProvider
import app.di9.SendInviteMessageAction
import app.dialogs.FragmentLauncher
import app.dialogs.GroupDialogLauncher
import app.dialogs.JoinDialogLauncher
import app.dialogs.ResultLauncher
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.FlowNavigator
import app.avatar.MarkerProviderRegistry
import app.groups.GetActiveGroupId
import app.groups.GetActiveGroupStatusUseCase
import app.groups.LeaveActiveGroupUseCase
import app.groups.ObserveActiveGroupUseCase
import app.groups.ObserveGroups
import app.groups.ObservePlacesOfActiveGroup
import app.groups.SelectGroupById
import app.groups.model.Group as Group2
import app.groups.model.PlaceType
import app.groups.ui.Avatar
import app.group.list.GroupListWithSelectItemModel
import app.invite6.ActiveGroupNameProvider
import app.limits.ActiveGroupPremium
import app.limits.CheckSuperPremiumSubscription
import app.limits.FriendsAllowance
import app.limits.PlacesAllowance
import app.limits.PremiumAndProfileZip
import app.location4.LocationPermissionState
import app.locationsetup.GpsEnabledSupplier
import app.locationsetup.LocationFeatureHandler
import app.locationsetup.PermissionCheckSupplier
import app.locationsetup.PlacementPromptChecker
import app.map.analytics.InviteSource
import app.map.analytics.MapAnalytics
import app.map5.toPlaceItem
import app.map6.MarkerEntry
import app.map6.MarkerImage
import app.map6.MarkerModel
import app.mapping2.CompositeItemMapper
import app.mvi.LoadingListener
import app.navigation.ContactsSource
import app.flow.AppScreen
import app.progress.ProgressView
import app.tutorial2.TutorialAction
import app.promo8.PromoFeatureRepository
import app.shortcuts.ShortcutRefresher
import app.update.AppUpdater
import app.update.AppUpdaterFunction
import com.dradario.familytracker.business.groups.domain.model.GroupMember
import com.dradario.familytracker.util.promo.feature.LocationFeature
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import navigation2.PlaceDetailsNavigationArgument
import navigation2.PremiumNavigationArgument
import java.util.concurrent.TimeUnit

/**
 * The map screen's view model. The arguments are positional; MapModule2.createMapViewModel passes
 * them in this order. Inputs are relays the fragment pushes into; every output stream is built
 * once, when the view model is created, and does its work while the fragment subscribes to it.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class MapViewModel(
    val flowNavigator: FlowNavigator,
    private val observePlacesUseCase: ObservePlacesOfActiveGroup,
    val placeMapper: CompositeItemMapper<MarkerModel>,
    val markerProvider: MarkerProviderRegistry,
    private val observeCurrentLocationUseCase: UniqueEntriesProvider,
    private val locationUpdatesUseCase: LocationFeatureHandler,
    private val observeProfileUseCase: ProfileStreamProvider,
    private val updateGroupLocationsUseCase: SyncGroupLocations,
    private val observeGroupLocationsUseCase: GroupMemberLocationsUseCase,
    private val getGroupLocations: GroupItemsLoader,
    private val checkIsGroupPremiumUseCase: ActiveGroupPremium,
    private val observeGroupsUseCase: ObserveGroups,
    private val observeActiveGroupUseCase: ObserveActiveGroupUseCase,
    private val getCurrentGroupId: GetActiveGroupId,
    private val updateTutorialStateUseCase: ResolveProfileProgress,
    val contactsSource: ContactsSource,
    private val updateMapTypeUseCase: MapInfoCountByTypeUseCase,
    private val getMapTypeUseCase: MapInfoCountProvider,
    private val getUserInitialsUseCase: InitialsMapper,
    private val ensureGpsEnabledUseCase: GpsEnabledSupplier,
    private val shouldCheckGpsEnabledUseCase: FlagRepositoryProvider,
    private val setShouldCheckGpsEnabledUseCase: ProfileProgressSetAction,
    private val shouldShowAllowAccessLocation: PlacementPromptChecker,
    private val observeAllowAccessLocationGranted: PermissionCheckSupplier,
    private val requestAppUpdateIfNecessaryUseCase: AppUpdaterFunction,
    private val getProfileUseCase: CachedProfileProvider,
    private val remoteConfig: PromoFeatureRepository,
    val context: Context,
    private val locationPermissionChecker: LocationPermissionState,
    private val mapAnalytics: MapAnalytics,
    private val loadingConsumer: LoadingListener,
    private val driveModeStatusTrigger: ProgressView,
    private val shortcutsController: ShortcutRefresher,
    private val markIntroFlowAsPassedUseCase: ProfileProgressSubscribeAction,
    private val setPlacesChipsClearedForActiveGroupUseCase: LeaveActiveGroupUseCase,
    private val getPlacesChipsShownForActiveGroupUseCase: GetActiveGroupStatusUseCase,
    private val getCanAddHomeAtTutorialUseCase: PlacesAvailabilityProvider,
    val errorHandler: ErrorMapper,
    private val sendSosUseCase: NotificationsProvider,
    private val sosAnalytics: SosAnalytics,
    private val isAllowedToInviteFriends: FriendsAllowance,
    private val generateInviteCode: ActiveGroupNameProvider,
    private val generateInviteMessage: InviteLinkUseCase,
    val provideSendingInviteLink: SendInviteMessageAction,
    private val ensureNetworkConnectionUseCase: NetworkSyncAction,
    private val isAllowedToCreatePlaceUseCase: PlacesAllowance,
    private val updateActiveGroupIdUseCase: SelectGroupById,
    private val joinViaCodeDialogController: JoinDialogLauncher,
    private val createNewGroupDialogController: ResultLauncher,
    private val checkSuperPremiumSubscriptionUseCase: CheckSuperPremiumSubscription,
    private val checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
    private val checkInDialogController: FragmentLauncher,
    private val editGroupDialogController: GroupDialogLauncher,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Set when the GPS check fails with a resolvable exception; the fragment reads it to start
     * the resolution after the GPS dialog is dismissed.
     */
    private var locationException: ResolvableApiException? = null
    private var firstLaunch = true

    // Inputs
    private val sosRelay: Relay<Unit> = PublishRelay.create()
    private val dialogRelay: Relay<TutorialStep> = PublishRelay.create()
    private val newGroupRelay: Relay<Unit> = PublishRelay.create()
    private val groupCreatedRelay: Relay<Pair<String, String>> = PublishRelay.create()
    private val mapReadyRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    private val userIdRelay: Relay<String> = PublishRelay.create()
    private val latLngRelay: Relay<LatLng> = PublishRelay.create()
    private val addFriendsRelay: Relay<Unit> = PublishRelay.create()
    private val overlayScreenRelay: Relay<AppScreen> = PublishRelay.create()
    private val premiumRelay: Relay<Boolean> = PublishRelay.create()
    private val inviteSourceRelay: Relay<InviteSource> = PublishRelay.create()
    private val markersShownRelay: Relay<Unit> = PublishRelay.create()
    private val tutorialHistoryRelay: Relay<Unit> = PublishRelay.create()
    private val tutorialOutroRelay: Relay<Unit> = PublishRelay.create()
    private val markerSelectedRelay: Relay<Unit> = PublishRelay.create()
    private val centerRelay: Relay<Unit> = PublishRelay.create()
    private val placeTypeRelay: Relay<PlaceType> = PublishRelay.create()
    private val clearChipsRelay: Relay<Unit> = PublishRelay.create()

    // Relays the helper functions in this package publish on
    val errorRelay: Relay<MappedError> = PublishRelay.create()
    val tutorialRelay: Relay<TutorialStep> = BehaviorRelay.create()
    val groupPremiumSignal: Relay<TutorialStep> = PublishRelay.create()
    val featureSubject: Subject<LocationFeature> = PublishSubject.create()
    val locationFeatureSubject: Subject<LocationFeature> = PublishSubject.create()

    // Outputs fed by the side-effect chains
    private val sosSentRelay: Relay<Unit> = PublishRelay.create()
    private val gpsDialogRelay: Relay<Unit> = PublishRelay.create()
    private val noNetworkRelay: Relay<Unit> = PublishRelay.create()
    private val chipsClearedRelay: Relay<Unit> = PublishRelay.create()
    private val groupSelectedRelay: Relay<Unit> = PublishRelay.create()
    private val premiumCheckRelay: Relay<Boolean> = PublishRelay.create()

    fun getLocationSignal(): Relay<Unit> = sosRelay
    fun getDialogSignal(): Relay<TutorialStep> = dialogRelay
    fun getAddPlaceEvents(): Relay<Unit> = newGroupRelay
    fun getGroupRenameEvents(): Relay<Pair<String, String>> = groupCreatedRelay
    fun getBooleanEvents(): Relay<Boolean> = mapReadyRelay
    @JvmName("groupPremiumSignalRelay")
    fun getGroupPremiumSignal(): Relay<TutorialStep> = groupPremiumSignal
    fun getStringSignal(): Relay<String> = userIdRelay
    fun getLatLngSignal(): Relay<LatLng> = latLngRelay
    fun getSelectedGroupEvents(): Relay<Unit> = addFriendsRelay
    fun getMapSelectionEvents(): Relay<AppScreen> = overlayScreenRelay
    fun getPremiumEvents(): Relay<Boolean> = premiumRelay
    fun getErrorSignal(): Relay<InviteSource> = inviteSourceRelay
    fun getLocationEventSignal(): Relay<Unit> = markersShownRelay
    fun getTooltipSignal(): Relay<Unit> = tutorialHistoryRelay
    fun getGroupRenameSignal(): Relay<Unit> = tutorialOutroRelay
    fun getMapTypeSignal(): Relay<Unit> = markerSelectedRelay
    fun getCenterEvents(): Relay<Unit> = centerRelay
    fun getPlaceTypeSignal(): Relay<PlaceType> = placeTypeRelay
    fun getSelectedPlaceEvents(): Relay<Unit> = clearChipsRelay

    fun getLocationException(): ResolvableApiException? = locationException

    // Marker streams
    /**
     * Places of the active group and the located members of the current group, each turned into
     * a marker with its bitmap.
     */
    val placesCacheState: Observable<List<MarkerEntry>> = Observable.combineLatest(
        observePlacesUseCase().map { places -> places.map(PlaceMapper(this)) },
        observeMemberModels(),
        { places: List<MarkerModel>, members: List<MarkerModel> -> places + members }
    ).switchMapSingle { models ->
        Observable.fromIterable(models)
            .concatMapSingle(ModelBitmapLoader(this))
            .toList()
    }.doOnError(LoadErrorHandler(this))
        .onErrorResumeNext(Observable.empty())
        .replay(1)
        .refCount()

    val placesListState: Observable<List<MarkerEntry>> = placesCacheState
        .map { entries -> entries.filter { it.tag is app.map6.MarkerTag.PlaceTag } }

    /**
     * The signed-in user's own marker (the group's member markers leave the user out) at the device's latest
     * location, while the map is ready; it is drawn again when the map comes back.
     */
    val markerState: Observable<MarkerEntry> = Observable.combineLatest(
        observeProfileModel().switchMapSingle(ModelBitmapPairLoader(this)),
        observeCurrentLocationUseCase(),
        mapReadyRelay,
        { pair: Pair<MarkerModel, Bitmap>, location: ProfileLocation, ready: Boolean -> Triple(pair, location, ready) }
    ).filter(ThirdValueExtractor)
        .map(TripleToFeatureMapper)
        .filter(NonDefaultFeatureFilter)
        .onErrorResumeNext(Observable.empty())

    /** The marker of the user the screen was opened for, once the markers are known. */
    val placeState: Observable<MarkerEntry> = userIdRelay.switchMap { userId ->
        placesCacheState.take(1).flatMapIterable { entries -> entries.filter { it.entryId == userId } }
    }

    /** Icons of the member markers, drawn with the premium look when the group is premium. */
    val markerEvents: Observable<MarkerImage> = markersShownRelay.switchMap {
        observeMemberModels().take(1).switchMap { models ->
            checkIsGroupPremiumUseCase().toObservable().switchMap(PremiumListLoader(models, this))
        }.onErrorResumeNext(Observable.empty())
    }

    /** The icon of the signed-in user's own marker, once that marker is placed. */
    val memberState: Observable<MarkerImage> = markerSelectedRelay.switchMap {
        observeProfileModel().take(1).flatMapSingle { model ->
            markerProvider.provide(model).map(BitmapConverter(model))
        }.onErrorResumeNext(Observable.empty())
    }

    // Groups
    val groupListState: Observable<List<GroupListWithSelectItemModel>> = Observable.combineLatest(
        observeGroupsUseCase(),
        observeActiveGroupUseCase().toObservable(),
        GroupsCombiner<List<Group2>, Group2, List<GroupListWithSelectItemModel>>(this)
    ).doOnError(ErrorReporter(this))
        .onErrorResumeNext(Observable.empty())

    /** Emits when the active group changes, so an open group list closes. */
    val searchState: Observable<String> = observeActiveGroupUseCase().toObservable()
        .map { it.id }
        .distinctUntilChanged()
        .skip(1)

    /** Emits once a group created from the list became the active one. */
    val tutorialState: Observable<Unit> = groupSelectedRelay

    val avatarState: Observable<Unit> = groupCreatedRelay.switchMap { (id, name) ->
        mapAnalytics.pickGroup(id, name)
        updateActiveGroupIdUseCase(id)
            .andThen(Observable.just(Unit))
            .doOnNext { groupSelectedRelay.accept(Unit) }
            .doOnError(ErrorReporter(this))
            .onErrorResumeNext(Observable.empty())
    }.mergeWith(tutorialHistoryRelay.doOnNext { mapAnalytics.showHistory(true) })

    /** Whether the active group has premium, asked when a new group is to be created. */
    val locationEnabledState: Observable<Boolean> = newGroupRelay.switchMap {
        mapAnalytics.startNewGroup()
        checkIsGroupPremiumUseCase().toObservable()
            .doOnError(ErrorReporter(this))
            .onErrorResumeNext(Observable.empty())
    }

    val mapTypeState: Observable<Boolean> = observeActiveGroupUseCase().toObservable()
        .switchMap { checkIsGroupPremiumUseCase().toObservable() }
        .distinctUntilChanged()
        .onErrorResumeNext(Observable.empty())

    // Tutorial
    val premiumStateSignal: Observable<TutorialStep> = tutorialRelay

    val stateSignal: Observable<TutorialStep> = groupPremiumSignal.switchMapSingle { step ->
        profileUpdate(step).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(ResultConsumer(this))
    }.doOnError(ErrorReporter(this)).onErrorResumeNext(Observable.empty())

    /** The tutorial step that the tutorial views show, logged. */
    val sosSignal: Observable<TutorialStep> = dialogRelay.doOnNext(mapAnalytics::showTutorial)

    val tutorialEvents: Observable<Unit> = tutorialRelay.filter { it == TutorialStep.Intro }.map { Unit }

    val sosRequestState: Observable<Unit> = tutorialOutroRelay.switchMap {
        markIntroFlowAsPassedUseCase()
            .andThen(Observable.just(Unit))
            .doOnError(ErrorReporter(this))
            .onErrorResumeNext(Observable.empty())
    }

    /** Whether drive mode is on, for the map's drive mode button. */
    val canAddHomeState: Observable<Boolean> = driveModeStatusTrigger.progressVisible()
        .onErrorResumeNext(Observable.empty())

    // SOS
    val sosState: Observable<Unit> = sosRelay.switchMap {
        sendSosUseCase()
            .doOnComplete { sosAnalytics.sendSosSent() }
            .doOnError { sosAnalytics.logSosSendFailed() }
            .andThen(Observable.just(Unit))
            .doOnNext { sosSentRelay.accept(Unit) }
            .doOnError(ErrorReporter(this))
            .onErrorResumeNext(Observable.empty())
    }

    val tutorialSignal: Observable<Unit> = sosSentRelay

    /** Hides the SOS sent layout three seconds after it was shown. */
    val groupChangeEvents: Observable<Long> = sosSentRelay.switchMap { Observable.timer(3, TimeUnit.SECONDS) }

    // Camera
    /**
     * The user's first known location each time the map becomes ready after a launch; the
     * fragment sets firstLaunch again when its views go away.
     */
    val selectedPlaceState: Observable<ProfileLocation> = mapReadyRelay.filter { it && firstLaunch }
        .switchMap { observeCurrentLocationUseCase().take(1).onErrorResumeNext(Observable.empty()) }
        .doOnNext { firstLaunch = false }

    val locationUpdates: Observable<ProfileLocation> = centerRelay.switchMap {
        mapAnalytics.tapLocateMe()
        observeCurrentLocationUseCase().take(1).onErrorResumeNext(Observable.empty())
    }

    val latLngEvents: Observable<LatLng> = Observable.combineLatest(
        latLngRelay,
        mapReadyRelay.filter { it },
        { latLng: LatLng, _: Boolean -> latLng }
    )

    val friendsCountState: Observable<Int> = mapReadyRelay.filter { it }
        .switchMapSingle { getMapTypeUseCase() }
        .onErrorResumeNext(Observable.empty())

    // Places chips
    /** The place types the active group has no place of yet, while the chips are not cleared. */
    val placesModelState: Observable<List<PlaceType>> = observePlacesUseCase().switchMapSingle { places ->
        getPlacesChipsShownForActiveGroupUseCase().map { shown ->
            if (shown) PlaceType.values().filter { type -> places.none { it.type == type } } else emptyList()
        }
    }.onErrorResumeNext(Observable.empty())

    val placesState: Observable<Unit> = placeTypeRelay.switchMap { placeType ->
        mapAnalytics.addChip(placeType)
        Single.just(Unit).flatMap(PlaceTitleLoader(this, placeType)).toObservable()
            .doOnError(ErrorReporter(this))
            .onErrorResumeNext(Observable.empty())
    }

    val selectedPlaceSignal: Observable<Unit> = clearChipsRelay.switchMap {
        mapAnalytics.clearChips()
        setPlacesChipsClearedForActiveGroupUseCase()
            .andThen(Observable.just(Unit))
            .doOnNext { chipsClearedRelay.accept(Unit) }
            .doOnError(ErrorReporter(this))
            .onErrorResumeNext(Observable.empty())
    }

    val mapStateUpdates: Observable<Unit> = chipsClearedRelay

    val placesChipsShownState: Observable<Unit> = observeActiveGroupUseCase().toObservable()
        .filter { it.arePlacesChipsCleared }
        .map { Unit }

    // Navigation, invites, premium
    val mapStateSignal: Observable<AppScreen> = overlayScreenRelay.doOnNext { flowNavigator.navigateTo(it) }

    val premiumState: Observable<Boolean> = premiumRelay.doOnNext { fromPromo ->
        flowNavigator.navigateTo(
            contactsSource.premiumScreen(PremiumNavigationArgument(ScreenName.Map2, false, fromPromo))
        )
    }

    val inviteSignal: Observable<Unit> = addFriendsRelay.switchMap {
        sendInvite().andThen(Observable.just(Unit)).onErrorResumeNext(Observable.empty())
    }

    val inviteState: Observable<InviteSource> = inviteSourceRelay.switchMap { source ->
        mapAnalytics.memberInvited(source)
        sendInvite().andThen(Observable.just(source)).onErrorResumeNext(Observable.empty())
    }

    // Location and GPS
    /** Asks for the location permission from the map once, when the prompt is due. */
    val driveModeSignal: Observable<Boolean> = mapReadyRelay.filter { it }
        .take(1)
        .switchMapSingle { shouldShowAllowAccessLocation(ScreenName.Map2) }
        .filter { it }
        .onErrorResumeNext(Observable.empty())

    val allowLocationSignal: Observable<Unit> = observeAllowAccessLocationGranted()
        .filter { it }
        .switchMap { checkGps().andThen(Observable.just(Unit)).onErrorResumeNext(Observable.empty()) }
        .mergeWith(
            featureSubject.mergeWith(locationFeatureSubject).switchMap { feature ->
                locationUpdatesUseCase(feature).andThen(Observable.just(Unit))
                    .doOnError(ErrorReporter(this))
                    .onErrorResumeNext(Observable.empty())
            }
        )
        .mergeWith(
            // The regular location updates start with the config's feature once the permission is held: when the
            // map opens, or when the user grants it from the map's prompt.
            Observable.fromCallable(locationPermissionChecker::hasLocationPermission)
                .mergeWith(observeAllowAccessLocationGranted())
                .filter { it }
                .switchMapSingle { remoteConfig.getLocationFeature() }
                .map(LocationFeatureSubmitter(this)::submitFeature)
                .onErrorResumeNext(Observable.empty())
        )

    val tooltipEvents: Observable<Unit> = gpsDialogRelay

    /** The members' locations, fetched when the map opens. */
    val closeSignal: Observable<Unit> = Observable.defer {
        ensureNetworkConnectionUseCase()
            .andThen(updateGroupLocationsUseCase())
            .andThen(Observable.just(Unit))
            .doOnError { if (ErrorMapper.isNetworkException(it)) noNetworkRelay.accept(Unit) }
            .doOnError(ErrorReporter(this))
            .onErrorResumeNext(Observable.empty())
    }

    val openSignal: Observable<Unit> = noNetworkRelay

    val errorState: Observable<MappedError> = errorRelay

    /** Subscribed on every resume: a soft update is offered when one is available. */
    val updateSignal: Observable<Unit> = requestAppUpdateIfNecessaryUseCase(AppUpdater.UpdateType.SOFT)
        .andThen(Observable.just(Unit))
        .onErrorResumeNext(Observable.empty())

    init {
        // The Name your Home screen ends the tutorial's add-place step: skipped, the tutorial is over; with the Home
        // place saved, that screen (stopped under the place's details, so deaf to its own result) is closed and the
        // history tooltip follows.
        flowNavigator.setResultListener(TutorialAction.SKIP_ADD_TUTORIAL_PLACE) {
            applyStep(profileUpdate(TutorialStep.Intro))
        }
        flowNavigator.setResultListener(TutorialAction.SHOW_HISTORY_TOOLTIP) {
            flowNavigator.exit()
            applyStep(getProfileUseCase().flatMap(ProfileUpdater(this)))
        }
    }

    /** A tutorial step resolved outside the map's own streams, handed on as [stateSignal] hands on its steps. */
    private fun applyStep(step: Single<TutorialStep>) {
        step.observeOn(AndroidSchedulers.mainThread()).subscribe(ResultConsumer(this), ErrorReporter(this)).let(disposables::add)
    }

    fun logMapOpen(wasParentHidden: Boolean) {
        if (!wasParentHidden) return
        mapAnalytics.showMainScreen()
        shortcutsController.publishShortcuts()
    }

    fun setFirstLaunch(value: Boolean) {
        firstLaunch = value
    }

    /** The profile button: the settings screen, in the map's flow. */
    fun onMapResume() {
        flowNavigator.newRootScreen(contactsSource.rootScreen())
    }

    fun onMapPause() {
        flowNavigator.exit()
    }

    /** The drive mode button: the drive mode screen, in the map's flow. */
    fun onLocationStart() {
        flowNavigator.newRootScreen(contactsSource.helpScreen())
    }

    fun onLocationStop() {
        mapAnalytics.showGroupList()
    }

    fun showJoinDialog(fragmentManager: FragmentManager) {
        mapAnalytics.joinGroup()
        joinViaCodeDialogController.show(fragmentManager) { groupSelectedRelay.accept(Unit) }
    }

    fun showPlaceDialog(groupId: String, fragmentManager: FragmentManager, onError: (Int) -> Unit) {
        editGroupDialogController.show(fragmentManager, groupId, onError)
    }

    fun showCheckInDialog(fragmentManager: FragmentManager) {
        mapAnalytics.tapCheckIn()
        checkInDialogController.show(fragmentManager)
    }

    fun showGroupDialog(fragmentManager: FragmentManager) {
        createNewGroupDialogController.show(fragmentManager)
    }

    fun setLoading(value: Boolean) = loadingConsumer.onLoadingChanged(value)

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun handleLoadError(error: Throwable) {
        setLoading(false)
        errorRelay.accept(errorHandler.mapError(error))
    }

    /** Members sorted for the group previews: admins first, then by name. */
    fun memberComparator(): Comparator<GroupMember> =
        compareByDescending<GroupMember> { it.isAdmin }.thenBy { it.name }

    fun toAvatar(member: GroupMember): Avatar = Avatar(
        name = member.name,
        imageUrl = member.avatar,
        initials = getUserInitialsUseCase(member.name),
        backgroundColor = member.avatarBackgroundColor
    )

    fun mapTypeListener(model: MarkerModel, isPremium: Boolean): Observable<MarkerImage> =
        premiumMarkerLoader(model, isPremium)

    /**
     * Free members get their icon only when the group has no premium; premium members always do.
     */
    fun premiumMarkerLoader(model: MarkerModel, isPremium: Boolean): Observable<MarkerImage> =
        if (isPremium || model !is MarkerModel.AvatarMarker.PremiumAvatarMarker) {
            markerProvider.provide(model).map(BitmapConverter(model)).toObservable()
        } else {
            Observable.empty()
        }

    /**
     * Opens the place details screen to create a place of the given type, checking the place
     * allowance first.
     */
    fun addPlaceWithTitle(title: String, placeType: PlaceType): Single<Unit> =
        isAllowedToCreatePlaceUseCase()
            .flatMap { remoteConfig.getPlacesFeature() }
            .map { feature ->
                flowNavigator.newRootScreen(
                    contactsSource.placeDetailsScreen(
                        PlaceDetailsNavigationArgument(
                            predictionsMinLength = feature.predictionsMinLength,
                            predictionsDebounceMs = feature.predictionDelayMs,
                            circleGeocodeDebounceMs = feature.circleGeocodeDelayMs,
                            placeName = title,
                            placeType = placeType.label,
                            placement = ScreenName.Map2,
                        )
                    )
                )
            }

    fun profileUpdate(step: TutorialStep): Single<TutorialStep> = updateTutorialStateUseCase(step)

    /** The tutorial's add-place step opens the Name your Home screen. */
    fun onStepCompleted(step: TutorialStep) {
        if (step is TutorialStep.Outro) flowNavigator.navigateTo(contactsSource.tutorialScreen())
    }

    fun permissionChecker(): LocationPermissionState = locationPermissionChecker

    /** The signed-in user as a marker model, with the active group's premium look. */
    private fun observeProfileModel(): Observable<MarkerModel> = observeProfileUseCase().toObservable()
        .switchMapSingle { profile -> checkIsGroupPremiumUseCase().map { isPremium -> profile.toPlaceItem(isPremium) } }
        .map { placeMapper.map(it) }

    private fun observeMemberModels(): Observable<List<MarkerModel>> =
        getCurrentGroupId().toObservable()
            .switchMap { groupId -> observeGroupLocationsUseCase(groupId).toObservable() }
            .map { members -> members.map { placeMapper.map(it) } }

    private fun sendInvite(): Completable =
        isAllowedToInviteFriends().flatMapCompletable { allowed ->
            if (allowed) {
                generateInviteCode()
                    .flatMap { code -> generateInviteMessage(code) }
                    .doOnSuccess { message -> provideSendingInviteLink(message, "") }
                    .ignoreElement()
            } else {
                Completable.fromAction {
                    flowNavigator.navigateTo(
                        contactsSource.premiumScreen(PremiumNavigationArgument(ScreenName.AddNewFriend, false))
                    )
                }
            }
        }.doOnError(ErrorReporter(this))

    /**
     * Checks that GPS is on when the check is due; a resolvable failure is kept for the dialog.
     */
    private fun checkGps(): Completable =
        shouldCheckGpsEnabledUseCase().flatMapCompletable { shouldCheck ->
            if (!shouldCheck) {
                Completable.complete()
            } else {
                ensureGpsEnabledUseCase()
                    .andThen(setShouldCheckGpsEnabledUseCase(false))
                    .doOnError { error ->
                        if (error is ResolvableApiException) {
                            locationException = error
                            gpsDialogRelay.accept(Unit)
                        }
                    }
                    .onErrorComplete { it is ResolvableApiException }
            }
        }
}
