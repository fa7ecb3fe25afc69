package app.location2

import app.db.entity.ProfileLocationEntity
import app.db.entity.toProduct
import app.belrirel.ProfileLocation

/**
 * Maps each stored entity with toProduct and preserves the list order.
 */
internal object LocalLocationListMapper : (List<ProfileLocationEntity>) -> List<ProfileLocation> {
    override fun invoke(list: List<ProfileLocationEntity>): List<ProfileLocation> = list.map(ProfileLocationEntity::toProduct)
}
