package app.location2

import app.db.entity.ProfileLocationEntity
import app.db.entity.toProduct
import app.belrirel.ProfileLocation

/**
 * Converts the entity read by observeDebugLocations from the local store.
 */
internal object LocalRecordMapper : (ProfileLocationEntity) -> ProfileLocation {
    override fun invoke(entity: ProfileLocationEntity): ProfileLocation = entity.toProduct()
}
