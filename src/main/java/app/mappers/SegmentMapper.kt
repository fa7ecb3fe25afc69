package app.mappers

import app.segment.Segment
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity

class SegmentMapper {
    fun map(entity: SegmentEntity): Segment = Segment(entity.id, entity.name, entity.slug)
}
