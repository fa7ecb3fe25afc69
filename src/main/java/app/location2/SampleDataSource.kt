/*
 * Supplies fixed demo data without network or database. It builds thirteen idle history points and
 * three places whose ids match the history placeIds. The history is built once, with times
 * relative to the first access, while the places are rebuilt with localized names on every call.
 */
package app.location2

import android.content.Context
import app.belrirel.HistoryItem
import app.belrirel.HistoryItems
import app.belrirel.MotionState
import app.groups.model.Place as Place2
import app.groups.model.PlaceType
import app.ui.resources.StyleIds
import io.reactivex.Single
import java.util.Date

class SampleDataSource(private val context: Context) {

    /**
     * The default lazy is synchronized, and timestamps are fixed at first access, so they age on
     * later snapshots.
     */
    private val sampleHistory: List<HistoryItem> by lazy {
        buildSampleHistory()
    }

    private fun buildSampleHistory(): List<HistoryItem> {
        // Offsets are milliseconds before now. For example, (30 * 60 * 1000L) + (5 * 60 * 1000L) =
        // 2,100,000, which is 35 minutes ago. Items run newest first from 0 to 120 minutes. Each
        // placeId appears on exactly two points at that place's coordinates.
        return listOf(
            createSample(53.913637, 27.5381013, date = timeAgo(0L), placeId = "id1"),
            createSample(53.913637, 27.5381013, date = timeAgo(30 * 60 * 1000L), placeId = "id1"),
            createSample(53.913532, 27.536935, date = timeAgo((30 * 60 * 1000L) + (5 * 60 * 1000L))),
            createSample(53.914458, 27.539209, date = timeAgo((30 * 60 * 1000L) + (10 * 60 * 1000L))),
            createSample(53.913183, 27.5432, date = timeAgo((30 * 60 * 1000L) + (15 * 60 * 1000L))),
            createSample(53.911534, 27.546926, date = timeAgo((30 * 60 * 1000L) + (20 * 60 * 1000L))),
            createSample(53.9086339, 27.5481082, date = timeAgo(50 * 60 * 1000L), placeId = "id3"),
            createSample(53.9086339, 27.5481082, date = timeAgo((50 * 60 * 1000L) + (25 * 60 * 1000L)), placeId = "id3"),
            createSample(53.9077322, 27.5502033, date = timeAgo((50 * 60 * 1000L) + (30 * 60 * 1000L))),
            createSample(53.905268, 27.55352, date = timeAgo((50 * 60 * 1000L) + (35 * 60 * 1000L))),
            createSample(53.906899, 27.555827, date = timeAgo((50 * 60 * 1000L) + (40 * 60 * 1000L))),
            createSample(53.9089451, 27.5559417, date = timeAgo(95 * 60 * 1000L), placeId = "id2"),
            createSample(53.9089451, 27.5559417, date = timeAgo((95 * 60 * 1000L) + (25 * 60 * 1000L)), placeId = "id2"),
        )
    }

    /**
     * Every sample shares one userId, IDLE state, 25f accuracy, zero speed and no address.
     */
    private fun createSample(
        lat: Double,
        lng: Double,
        date: Date,
        placeId: String? = null
    ) = HistoryItem(
        userId = "userId",
        latitude = lat,
        longitude = lng,
        date = date,
        state = MotionState.IDLE,
        address = null,
        placeId = placeId,
        accuracy = 25f,
        speed = 0f
    )

    /**
     * Every place shares one groupId, an empty address and a 100f radius.
     */
    private fun createGroup(id: String, name: String, lat: Double, lng: Double, type: PlaceType) = Place2(
        id = id,
        groupId = "groupId",
        address = "",
        name = name,
        latitude = lat,
        longitude = lng,
        radius = 100f,
        type = type
    )

    private fun timeAgo(offset: Long): Date {
        // timeAgo(30 * 60 * 1000L) gives a Date 30 minutes before the current clock.
        return Date(System.currentTimeMillis() - offset)
    }

    fun observeSnapshot(): Single<HistoryItems> {
        return Single.fromCallable {
            // Each call wraps the same cached list, with isAllowedToLoadMore set to false.
            HistoryItems(items = sampleHistory, isAllowedToLoadMore = false)
        }
    }

    fun observeGroups(): Single<List<Place2>> {
        return Single.fromCallable {
            buildDefaultGroups()
        }
    }

    /**
     * The ids and coordinates match the history: id1 is HOME, id3 is WORK and id2 is OTHER. Names
     * come from string resources, so they follow the device locale.
     */
    private fun buildDefaultGroups() = listOf(
        createGroup(
            id = "id2",
            name = context.getString(StyleIds.secondaryStyle),
            lat = 53.9089451,
            lng = 27.5559417,
            type = PlaceType.OTHER
        ),
        createGroup(
            id = "id1",
            name = context.getString(StyleIds.primaryStyle),
            lat = 53.913637,
            lng = 27.5381013,
            type = PlaceType.HOME
        ),
        createGroup(
            id = "id3",
            name = context.getString(StyleIds.accentStyle),
            lat = 53.9086339,
            lng = 27.5481082,
            type = PlaceType.WORK
        ),
    )

}
