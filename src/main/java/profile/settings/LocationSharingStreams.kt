package profile.settings

import app.error2.MappedError
import app.notifications.settings.LocationSharingPresenter
import io.reactivex.Observable

/**
 * The profile settings screen reads the presenter's error stream as mapStateStream; the presenter
 * declares it as mapState.
 */
internal val LocationSharingPresenter.mapStateStream: Observable<MappedError> get() = mapState
