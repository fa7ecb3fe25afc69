package app.mappers

import app.segment.Segment
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity

/**
 * Maps a segment of the config's "segments" array to the user segment the promo controller keeps.
 */
class SegmentMapper {
    fun map(entity: SegmentEntity): Segment = Segment(entity.id, entity.name, entity.slug)
}
