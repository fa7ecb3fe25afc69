package app.mappers

import app.purchases.FeatureFlag
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity

class InAppMapper {
    fun map(entity: InAppEntity): FeatureFlag = FeatureFlag(entity.productId, entity.productType)
}
