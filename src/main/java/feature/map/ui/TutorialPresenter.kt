/*
 * Controls the tutorial overlay on the map screen. showTutorial opens the intro step, and
 * renderState shows a history step whose highlight is the user's avatar marker, loaded
 * asynchronously. Each of these first reports its step to renderListener. A one-time click on the
 * overlay hides its content and runs the caller's passed callback.
 */
package feature.map.ui

import android.graphics.Bitmap
import android.view.View
import app.avatar.ErrorFallbackBitmapLoader
import app.avatar.UserAvatarMarkerProvider
import app.common.InitialsMapper
import app.binding.MapScreenBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import app.map6.MarkerModel
import res.Icons
import app.belrirel.TutorialStep

internal class TutorialPresenter(
    private val binding: MapScreenBinding,
    private val renderListener: (TutorialStep) -> Unit
) {

    init {
        // Kotlin runs this block before the property initialisers declared below it, which is fine
        // because it only touches the constructor's binding.
        binding.tutorialView.visibility = View.INVISIBLE
    }

    private var tutorialShown: Boolean = false
    private var adsEnabled: Boolean = false

    /**
     * Built on first use in renderState. NONE mode skips synchronisation, so this must only be
     * touched from one thread.
     */
    private val bitmapLoader: UserAvatarMarkerProvider by lazy(LazyThreadSafetyMode.NONE) {
        val context = binding.root.context
        UserAvatarMarkerProvider(context, ErrorFallbackBitmapLoader(context))
    }

    private val textTransformer: InitialsMapper by lazy(LazyThreadSafetyMode.NONE) {
        InitialsMapper()
    }

    private fun showControls() {
        binding.cancelButton.visibility = View.VISIBLE
        binding.submitButton.visibility = View.VISIBLE
    }

    /**
     * Stores the inverse: premium users have ads disabled.
     */
    fun setPremium(isPremium: Boolean) {
        adsEnabled = !isPremium
    }

    fun onTutorialFinished(passed: () -> Unit) {
        binding.tutorialView.hideContent()
        passed()
    }

    fun showTutorial() {
        renderListener(TutorialStep.Intro)

        tutorialShown = true
        binding.tutorialView.setShown(false)
        // All three buttons are made clickable before showControls reveals the cancel and submit
        // buttons.
        binding.cancelButton.isClickable = true
        binding.closeButton.isClickable = true
        binding.submitButton.isClickable = true
        showControls()
    }

    fun renderState(state: TutorialStep.TutorialHistory, passed: () -> Unit) {
        renderListener(state)

        tutorialShown = false

        with(state) {
            binding.tutorialView.showContent()

            showControls()
            binding.tutorialView.setShown(true)

            val profile = profile
            val username = profile.name.orEmpty()
            // A missing profile name becomes an empty string before textTransformer derives
            // initials from it. The marker exists only to obtain a bitmap from bitmapLoader.
            val markerModel = MarkerModel.AvatarMarker.FreeAvatarMarker(
                profile.id,
                0.0,
                0.0,
                Icons.DEFAULT_AVATAR,
                username,
                textTransformer(username),
                profile.backgroundColor,
                profile.avatar
            )
            // The bitmap is delivered on the main thread, and only the success case is handled.
            val userMarkerLoader: Single<Bitmap> = bitmapLoader.provide(markerModel)
                .observeOn(AndroidSchedulers.mainThread())
            userMarkerLoader.subscribeBy(
                onSuccess = { binding.tutorialView.setHighlightBitmap(it) }
            )
            // Set without waiting for the bitmap, so a click can finish the tutorial before the
            // highlight arrives.
            binding.tutorialView.setOnceClickListener { onTutorialFinished(passed) }
        }
    }
}
