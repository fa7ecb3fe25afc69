package app.location2

import app.db.entity.ProfileLocationEntity
import app.db.entity.toProduct
import app.belrirel.ProfileLocation

/**
 * Converts the single entity returned as the last known location.
 */
internal object LocalLocationMapper : (ProfileLocationEntity) -> ProfileLocation {
    override fun invoke(entity: ProfileLocationEntity): ProfileLocation = entity.toProduct()
}
