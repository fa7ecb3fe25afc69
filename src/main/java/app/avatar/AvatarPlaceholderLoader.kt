package app.avatar

import android.content.Context
import android.graphics.Bitmap
import app.groups.ui.AvatarRenderer
import app.map6.MarkerModel
import designres.ColorIds
import designres.FontIds
import io.reactivex.Single
import view.dpToPx
import view.getColorCompat
import view.getFontCompat
import view.spToPx

class AvatarPlaceholderLoader(context: Context) : (MarkerModel.AvatarMarker, Context) -> Single<Bitmap> {

    /**
     * Size, typeface and text size are resolved once from the constructor's context and then
     * reused for every marker.
     */
    private val width = context.dpToPx(48f)
    private val height = context.dpToPx(48f)
    private val typeface = context.getFontCompat(FontIds.regular)
    private val textSize = context.spToPx(27f)

    /**
     * Single.just takes a value that already exists, so the bitmap is drawn when invoke is called,
     * not when the Single is subscribed.
     */
    override fun invoke(model: MarkerModel.AvatarMarker, context: Context) =
            Single.just(createBitmap(model, context))

    private fun createBitmap(model: MarkerModel.AvatarMarker, context: Context) =
            AvatarRenderer.createAvatarBitmap(
                    width = width.toInt(),
                    height = height.toInt(),
                    backgroundColor = model.backgroundColor,
                    initials = model.initials,
                    initialsFont = typeface,
                    initialsTextColor = context.getColorCompat(ColorIds.basePure),
                    initialsTextSize = textSize
            )
}
