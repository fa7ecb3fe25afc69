package app.avatar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import app.map6.MarkerModel
import app.promo8.PromoFeatureRepository
import com.bumptech.glide.Glide
import com.dradario.familytracker.util.promo.feature.MapFeature
import distance.LengthType
import distance.LengthUnit
import distance.MetricLength
import distance.resolveUnit
import feature.map.ui.BatteryIndicator
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxkotlin.Singles
import map.util.EmitterRequestListener
import res.Colors
import res.Drawables
import res.Fonts
import res.Strings
import view.dpToPx
import view.getColorCompat
import view.getFontCompat
import view.spToPx

/**
 * Premium avatar marker on an 88x133 dp canvas. The speed badge sits at the top, then the avatar
 * frame with the user image, then the battery sign, and the distance label is at the bottom.
 */
class SpeedLimitMarkerProvider(
    private val context: Context,
    private val provideUserImage: (MarkerModel.AvatarMarker, Context) -> Single<Bitmap>,
    private val remoteConfig: PromoFeatureRepository
) : MarkerProvider {

    private val kilometersUnit: String

    private val milesUnit: String

    private val markerWidth = context.dpToPx(88f).toInt()

    private val markerHeight = context.dpToPx(133f).toInt()

    private val avatarLeft = context.dpToPx(14f).toInt()

    private val avatarWidth = context.dpToPx(56f).toInt()

    private val avatarHeight = context.dpToPx(58f).toInt()

    private val avatarTop = context.dpToPx(30f)

    private val imageTop = context.dpToPx(34f)

    private val imageLeftOffset = context.dpToPx(4f)

    private val signWidth = context.dpToPx(31f).toInt()

    private val signHeight = context.dpToPx(16f).toInt()

    private val signLeft = context.dpToPx(28.5f)

    private val signTop = context.dpToPx(96f)

    private val speedBackgroundHeight = context.dpToPx(16f)

    private val speedBackgroundWidth = context.dpToPx(65f)

    private val backgroundCornerRadius = context.dpToPx(6f)

    private val textCenterOffset = context.dpToPx(7f)

    /**
     * The rect and both paints are reused for every marker. Each draw sets color, text size and
     * typeface before use, so values from the previous marker do not carry over.
     */
    private val backgroundRect = RectF()

    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val backgroundColor = context.getColorCompat(Colors.speedBackground)

    private val normalSpeedColor = context.getColorCompat(Colors.speedNormal)

    private val highSpeedColor = context.getColorCompat(Colors.speedHigh)

    private val speedTextSize = context.spToPx(11f)

    private val labelBaselineOffset = context.dpToPx(14f)

    private val labelTextSize = context.spToPx(11f)

    private val labelColor = context.getColorCompat(Colors.markerLabel)

    private val labelTypeface = context.getFontCompat(Fonts.labelFont)

    private val speedTypeface = context.getFontCompat(Fonts.speedFont)

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        style = Paint.Style.FILL
    }

    private val signDrawer = BatteryIndicator(context)


    /**
     * Unit suffixes are read once, at construction, from the context's resources.
     */
    init {
        kilometersUnit = context.getString(Strings.kilometersUnit)
        milesUnit = context.getString(Strings.milesUnit)
    }

    override fun supports(model: MarkerModel): Boolean {
        return model is MarkerModel.AvatarMarker.PremiumAvatarMarker
    }

    override fun provide(model: MarkerModel): Single<Bitmap> {
        return createSpeedLimitBitmap(
            model as MarkerModel.AvatarMarker.PremiumAvatarMarker,
            context
        )
    }

    private fun createSpeedLimitBitmap(
        model: MarkerModel.AvatarMarker.PremiumAvatarMarker,
        context: Context
    ): Single<Bitmap> {
        // All four sources must succeed. A failing feature lookup or any failed image load fails
        // the whole marker.
        return Singles.zip(
            loadUserAvatar(model, context),
            invokeUserImageProvider(model, context),
            loadSignImage(context),
            remoteConfig.getMapFeature(),
            { avatarBitmap: Bitmap,
              userImageBitmap: Bitmap,
              signBitmap: Bitmap,
              feature: MapFeature ->

                val markerBitmap = Bitmap.createBitmap(
                    markerWidth,
                    markerHeight,
                    avatarBitmap.config!!
                )

                // Draw order matters because later draws cover earlier ones. The user image goes
                // over the frame, and the sign and texts go over both.
                Canvas(markerBitmap)
                    .apply {
                        drawBitmap(avatarBitmap, avatarLeft.toFloat(), avatarTop, null)
                        drawBitmap(userImageBitmap, avatarLeft + imageLeftOffset, imageTop, null)

                        // The battery charge is painted onto a mutable copy of the loaded sign
                        // bitmap, before that copy is placed on the marker.
                        val signCopy = signBitmap.copy(Bitmap.Config.ARGB_8888, true)
                        with(Canvas(signCopy)) {
                            signDrawer.draw(this, model.batteryCharge)
                        }

                        drawBitmap(signCopy, signLeft, signTop, null)

                        // The badge appears only when the remote feature flag is on and speed is
                        // positive. Zero or negative speed draws no badge.
                        if (feature.isShowMarkerSpeed && model.speed > 0) {
                            drawSpeedBadge(this, model, markerPaint, textPaint)
                        }

                        // An empty distance string skips the label entirely.
                        if (model.distance.isNotEmpty()) {
                            drawLabelText(this, model, textPaint)
                        }
                    }

                markerBitmap
            }
        )
    }

    /**
     * The label is centred horizontally on the marker. Its baseline sits 7 dp (half of 14 dp)
     * above the bottom edge.
     */
    private fun drawLabelText(canvas: Canvas, model: MarkerModel.AvatarMarker.PremiumAvatarMarker, paint: Paint) {
        with(model.distance) {
            paint.apply {
                color = labelColor
                textSize = labelTextSize
                typeface = labelTypeface
            }

            val textWidth = paint.measureText(this)
            canvas.drawText(
                this,
                markerWidth / 2f - textWidth / 2f,
                markerHeight - labelBaselineOffset / 2,
                paint
            )
        }
    }

    private fun drawSpeedBadge(
        canvas: Canvas,
        model: MarkerModel.AvatarMarker.PremiumAvatarMarker,
        backgroundPaint: Paint,
        textPaint: Paint
    ) {
        with(backgroundRect) {
            set(
                markerWidth - (markerWidth - speedBackgroundWidth) / 2f,
                textCenterOffset,
                (markerWidth - speedBackgroundWidth) / 2f,
                textCenterOffset + speedBackgroundHeight
            )
        }

        backgroundPaint.color = backgroundColor

        canvas.drawRoundRect(
            backgroundRect,
            backgroundCornerRadius,
            backgroundCornerRadius,
            backgroundPaint
        )

        // This is the vertical middle of the badge: 7 dp + 16 dp / 2 = 15 dp from the top.
        val centerX = markerWidth / 2f
        val centerY = textCenterOffset + speedBackgroundHeight / 2f

        // The speed is converted from model.speed into the resolved unit and truncated by toInt.
        // Then the kilometre or mile suffix is appended after a space.
        with(LengthUnit.resolveUnit()) {
            drawUnitText(
                canvas = canvas,
                isHighSpeed = isHighSpeed(model.speed),
                text = "${
                    convert(
                        model.speed.toFloat(),
                        LengthType.BASE
                    ).toInt()
                } ${if (this is MetricLength) kilometersUnit else milesUnit}",
                centerX = centerX,
                centerY = centerY,
                paint = textPaint
            )
        }
    }

    private fun drawUnitText(
        canvas: Canvas,
        isHighSpeed: Boolean,
        text: String,
        centerX: Float,
        centerY: Float,
        paint: Paint
    ) {
        paint.apply {
            color = if (isHighSpeed) {
                this@SpeedLimitMarkerProvider.highSpeedColor
            } else {
                this@SpeedLimitMarkerProvider.normalSpeedColor
            }

            textSize = speedTextSize
            typeface = speedTypeface
        }

        val textWidth = paint.measureText(text)

        // The baseline is moved down from the badge centre by half of textCenterOffset, which is
        // 3.5 dp.
        canvas.drawText(
            text,
            centerX - textWidth / 2f,
            centerY + textCenterOffset / 2,
            paint
        )
    }

    /**
     * This compares the unconverted model.speed, so the threshold of 75 stays the same whichever
     * unit is displayed.
     */
    private fun isHighSpeed(metricSpeed: Int) = metricSpeed >= 75

    private fun invokeUserImageProvider(model: MarkerModel.AvatarMarker.PremiumAvatarMarker, context: Context): Single<Bitmap> {
        return provideUserImage.invoke(model, context)
    }

    private fun loadUserAvatar(
        model: MarkerModel.AvatarMarker.PremiumAvatarMarker,
        context: Context
    ): Single<Bitmap> {
        // The work is deferred, so the Glide load for the frame begins only when the zipped Single
        // is subscribed.
        return Single.create { emitter ->
            loadAvatarInto(
                context,
                model,
                this,
                emitter
            )
        }
    }

    private fun loadAvatarInto(
        context: Context,
        model: MarkerModel.AvatarMarker,
        markerProvider: SpeedLimitMarkerProvider,
        emitter: SingleEmitter<Bitmap>
    ) {
        with(emitter) {
            EmitterRequestListener.loadInto(
                this,
                Glide.with(context)
                    .asBitmap()
                    .load(model.iconRes)
                    .override(markerProvider.avatarWidth, markerProvider.avatarHeight)
            )
        }
    }

    private fun loadSignImage(
        context: Context
    ): Single<Bitmap> {
        return Single.create { emitter ->
            loadSignInto(
                context,
                this,
                emitter
            )
        }
    }

    private fun loadSignInto(
        context: Context,
        markerProvider: SpeedLimitMarkerProvider,
        emitter: SingleEmitter<Bitmap>
    ) {
        with(emitter) {
            EmitterRequestListener.loadInto(
                this,
                Glide.with(context)
                    .asBitmap()
                    .load(Drawables.speedLimitSign)
                    .override(markerProvider.signWidth, markerProvider.signHeight)
            )
        }
    }

    companion object
}
