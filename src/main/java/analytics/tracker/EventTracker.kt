package analytics.tracker

import android.content.Context
import android.util.Log
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Queues events and posts them in batches, as JSON, to the endpoint of its [EventTrackerConfig].
 * Nothing is sent before [configure]. A batch that fails to send is put back at the head of the
 * queue and retried with the next flush.
 */
class EventTracker(context: Context) {

    private val packageName: String = context.packageName

    private val client = OkHttpClient()

    private val executor = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "EventTracker").apply { isDaemon = true }
    }

    private val queue = ArrayList<JSONObject>()

    private var scheduledFlush: ScheduledFuture<*>? = null

    @Volatile
    private var config: EventTrackerConfig? = null

    fun configure(config: EventTrackerConfig) {
        this.config = config
    }

    fun track(name: String, params: Map<String, String>, attributes: Map<String, String>) {
        val event = JSONObject()
            .put("name", name)
            .put("timestamp", System.currentTimeMillis())
            .put("package", packageName)
            .put("params", JSONObject(params))
        attributes.forEach { (key, value) -> event.put(key, value) }
        executor.execute { enqueue(event) }
    }

    fun flush() {
        executor.execute { send() }
    }

    private fun enqueue(event: JSONObject) {
        val current = config ?: return
        queue.add(event)
        if (queue.size >= current.batchSize) {
            send()
        } else if (scheduledFlush == null) {
            scheduledFlush = executor.schedule(
                { send() }, current.flushIntervalMillis, TimeUnit.MILLISECONDS
            )
        }
    }

    private fun send() {
        scheduledFlush?.cancel(false)
        scheduledFlush = null
        val current = config ?: return
        if (queue.isEmpty()) return
        val batch = ArrayList(queue)
        queue.clear()
        val body = JSONObject().put("events", JSONArray(batch)).toString()
        val request = Request.Builder()
            .url(current.endpointUrl)
            .post(body.toRequestBody(JSON))
            .build()
        try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw java.io.IOException("HTTP ${response.code}")
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "sending ${batch.size} events failed: $e")
            queue.addAll(0, batch)
        }
    }

    private companion object {
        const val TAG = "EventTracker"
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
