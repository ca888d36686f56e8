/*
 * Loads logo images by URL through Glide and styles them with the container style and background
 * that LogoImageLoader holds for each LogoTarget. loadLogoBitmap fills a caller's ImageView as the
 * LOGO target. loadMapLogoBitmap renders into a detached 26dp view as the MAP target, then passes
 * a rounded drawable to its callbacks. Both paths share one lazily created checker and background
 * factory. Both listeners return true, so every result is applied here rather than by Glide's own
 * target handling.
 */
package com.solsaren.poweredby.ui.common.logo

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.fensalor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.isValidForGlide
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.toBitmap
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoContainerStyle
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoContainerStyle.CIRCLE
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoContainerStyle.RECTANGLE
import com.solsaren.poweredby.ui.common.logo.LogoImageLoader.LogoTarget
import dosh.core.model.Image
import kotlin.math.abs

class LogoBitmapLoader {
    /**
     * This one checker instance is handed to backgroundFactory, so the padding logic and the tint
     * logic judge uniformity the same way.
     */
    private val bitmapChecker: LogoBitmapChecker by lazy { LogoBitmapChecker() }
    internal val backgroundFactory: LogoBackgroundFactory by lazy { LogoBackgroundFactory(bitmapChecker) }
    /**
     * Read at each load from the style set for its target, so later style changes apply.
     */
    private fun currentStyle(logoTarget: LogoTarget): LogoContainerStyle? = LogoImageLoader.currentStyles[logoTarget]

    // Uniform logos in a rectangular container are padded on their shorter side and center-cropped.
    internal fun adjustImageViewForBitmap(resource: Bitmap, imageView: ImageView) {
        // This method reads the MAP style regardless of caller, since only the map path uses it. A
        // square uniform bitmap gets no padding but is still center-cropped.
        if (currentStyle(LogoTarget.MAP) == RECTANGLE && bitmapChecker.isUniform(resource)) {
            if (resource.width > resource.height) {
                // The padding uses raw bitmap pixels. For example, a 100x60 bitmap gives imgDiff
                // 40, which becomes the top and bottom padding while start and end keep their
                // values.
                val imgDiff = abs(resource.width - resource.height)
                imageView.setPaddingRelative(
                    imageView.paddingStart, imgDiff,
                    imageView.paddingEnd, imgDiff
                )
            } else if (resource.height > resource.width) {
                // A 60x100 bitmap likewise gets 40 pixels of start and end padding.
                val imgDiff = abs(resource.width - resource.height)
                imageView.setPaddingRelative(
                    imgDiff, imageView.paddingTop,
                    imgDiff, imageView.paddingBottom
                )
            }
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    internal fun buildBitmapDrawable(resources: Resources, resource: Bitmap, logoTarget: LogoTarget): RoundedBitmapDrawable {
        val drawable = RoundedBitmapDrawableFactory.create(resources, resource)
        // The radius is read for every style but applied only to RECTANGLE.
        val cornerRadius = resources.getDimension(R.dimen.dosh_logo_rectangle_corner_radius)
        when (currentStyle(logoTarget)) {
            RECTANGLE -> drawable.cornerRadius = cornerRadius
            CIRCLE -> drawable.isCircular = true
            // With no style registered for the target, the bitmap keeps square corners.
            null -> {
            }
        }
        return drawable
    }

    private fun buildImageViewWith(context: Context): ImageView {
        val imageView = AppCompatImageView(context)
        // The view is never attached to a window, so it is measured and laid out by hand to give
        // it a fixed 26dp square size before any bitmap is taken from it.
        imageView.measure(
            View.MeasureSpec.makeMeasureSpec(getDp(26), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(getDp(26), View.MeasureSpec.EXACTLY)
        )
        imageView.layout(0, 0, imageView.measuredWidth, imageView.measuredHeight)
        return imageView
    }

    internal fun loadLogoBitmap(imageView: ImageView, source: Image) {
        val context = imageView.context
        // When isValidForGlide rejects the context, nothing is loaded and the view is left
        // unchanged.
        if (!isValidForGlide(context)) return
        imageView.setAccessibilityText(source.accessibilityText)
        Glide
            .with(imageView)
            .asBitmap()
            .load(source.url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide applies no error
                    // drawable and the view keeps what it showed before.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        // The background is tinted from the raw bitmap, and the image is then
                        // replaced by a copy rounded for the LOGO style.
                        imageView.background = backgroundFactory.buildBackgroundFrom(
                            imageView.context,
                            resource,
                            LogoTarget.LOGO
                        )
                        imageView.setImageDrawable(buildBitmapDrawable(imageView.resources, resource, LogoTarget.LOGO))
                    }
                    // Returning true stops Glide from passing the raw bitmap to the target, which
                    // would overwrite the rounded drawable.
                    return true
                }
            })
            .into(imageView)
    }

    internal fun loadMapLogoBitmap(context: Context, source: Image, onSuccess: (Drawable) -> Unit = {}, onError: (Exception?) -> Unit = {}) {
        // A rejected context returns early, so neither onSuccess nor onError is ever called.
        if (!isValidForGlide(context)) return

        // This view exists only to compose the logo. It is what Glide's into() receives, but the
        // listener below takes the result before the view would be updated.
        val imageView = buildImageViewWith(context)
        imageView.setAccessibilityText(source.accessibilityText)
        Glide
            .with(context)
            .asBitmap()
            .load(source.url)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // The GlideException is forwarded as it is and may be null.
                    onError(e)
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    resource?.let {
                        // Padding and scale type are set before the bitmap, so the image is drawn
                        // inside the adjusted bounds.
                        adjustImageViewForBitmap(resource, imageView)
                        imageView.setImageBitmap(resource)
                        imageView.background = backgroundFactory.buildBackgroundFrom(
                                context,
                                resource,
                                LogoTarget.MAP
                            )
                        // The composed view is turned back into a bitmap through toBitmap and
                        // rounded with the MAP style before being handed to the caller.
                        onSuccess(buildBitmapDrawable(imageView.resources, imageView.toBitmap(), LogoTarget.MAP))
                    }
                    // The view has already been filled directly, so returning true keeps Glide
                    // from delivering the bitmap to it a second time.
                    return true
                }
            })
            .into(imageView)
    }
}
