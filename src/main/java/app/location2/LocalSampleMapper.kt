package app.location2

import app.db.entity.ProfileLocationEntity
import app.db.entity.toProduct
import app.belrirel.ProfileLocation

/**
 * Applied to every emission of the observed locations stream.
 */
internal object LocalSampleMapper : (ProfileLocationEntity) -> ProfileLocation {
    override fun invoke(entity: ProfileLocationEntity): ProfileLocation = entity.toProduct()
}
