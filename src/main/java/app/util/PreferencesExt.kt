/*
 * Writes single SharedPreferences values off the calling thread. Each put function returns a
 * Completable that, once subscribed, edits on the io scheduler and commits. Nothing is written
 * until the Completable is subscribed.
 */
package app.util

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

fun SharedPreferences.putBooleanAsync(key: String, value: Boolean): Completable {
    return editAsync { putBoolean(key, value) }
}

fun SharedPreferences.putFloatAsync(key: String, value: Float): Completable {
    return editAsync { putFloat(key, value) }
}

fun SharedPreferences.putIntAsync(key: String, value: Int): Completable {
    return editAsync { putInt(key, value) }
}

fun SharedPreferences.putLongAsync(key: String, value: Long): Completable {
    return editAsync { putLong(key, value) }
}

private fun SharedPreferences.editAsync(action: SharedPreferences.Editor.() -> Unit): Completable {
    return Completable
            .fromAction { applyEdit(this, action) }
            .subscribeOn(Schedulers.io())
}

private fun applyEdit(
        sharedPreferences: SharedPreferences,
        action: SharedPreferences.Editor.() -> Unit
) {
    val editor = sharedPreferences.edit()
    action(editor)
    // commit is synchronous, so the Completable completes only after the write finishes; its
    // boolean result is ignored.
    editor.commit()
}
