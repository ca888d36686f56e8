/*
 * Loads brand logos, avatars and banners into ImageViews with Glide, and picks each view's
 * background from a container style chosen per target. The style setters write two shared maps
 * keyed by target, and the load callbacks read them when each request finishes, so a style set
 * before a load ends still applies to it. A successful bitmap goes to a background factory and a
 * padding adjuster, with a shared bitmap checker choosing between padding and reset. Failures get
 * an error background and, for some targets, a fallback image.
 */
package com.solsaren.poweredby.ui.common.logo

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.VisibleForTesting
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import dosh.core.R
import dosh.core.model.Image

object LogoImageLoader {
    internal enum class LogoTarget { LOGO, AVATAR, BRAND_DETAILS, MAP }

    enum class LogoContainerStyle { CIRCLE, RECTANGLE }

    /**
     * Created once on first use; the same instance is handed to the background factory and used by
     * the uniformity check in onResourceReady.
     */
    private val bitmapChecker: LogoBitmapChecker by lazy { LogoBitmapChecker() }
    private val backgroundFactory: LogoBackgroundFactory by lazy { LogoBackgroundFactory(bitmapChecker) }

    /**
     * Each pair is (mask, error background); only the second element is read here, when a load
     * fails.
     */
    private val backgrounds = mapOf(
        LogoContainerStyle.RECTANGLE to (R.drawable.dosh_brand_logo_mask_rect to com.fensalor.R.drawable.dosh_logo_error_background_rect),
        LogoContainerStyle.CIRCLE to (com.fensalor.R.drawable.dosh_brand_logo_mask_circle to com.fensalor.R.drawable.dosh_logo_error_background_circle)
    )

    /**
     * Both drawables in each pair are the same, so a failed map load shows the mask itself as the
     * error background.
     */
    private val mapBackgrounds = mapOf(
        LogoContainerStyle.RECTANGLE to (com.fensalor.R.drawable.dosh_brand_map_logo_mask_rect to com.fensalor.R.drawable.dosh_brand_map_logo_mask_rect),
        LogoContainerStyle.CIRCLE to (com.fensalor.R.drawable.dosh_brand_logo_mask_circle to com.fensalor.R.drawable.dosh_brand_logo_mask_circle)
    )

    /**
     * Starting values match what the setters would write for each target's default style in
     * currentStyles, for example LOGO with RECTANGLE gives backgrounds[RECTANGLE].
     */
    @VisibleForTesting
    internal var currentBackgrounds = mutableMapOf(
        LogoTarget.LOGO to (R.drawable.dosh_brand_logo_mask_rect to com.fensalor.R.drawable.dosh_logo_error_background_rect),
        LogoTarget.AVATAR to (com.fensalor.R.drawable.dosh_brand_logo_mask_circle to com.fensalor.R.drawable.dosh_logo_error_background_circle),
        LogoTarget.BRAND_DETAILS to (R.drawable.dosh_brand_logo_mask_rect to com.fensalor.R.drawable.dosh_logo_error_background_rect),
        LogoTarget.MAP to (com.fensalor.R.drawable.dosh_brand_map_logo_mask_rect to com.fensalor.R.drawable.dosh_brand_map_logo_mask_rect)
    )

    @VisibleForTesting
    internal var currentStyles = mutableMapOf(
        LogoTarget.LOGO to LogoContainerStyle.RECTANGLE,
        LogoTarget.AVATAR to LogoContainerStyle.CIRCLE,
        LogoTarget.BRAND_DETAILS to LogoContainerStyle.RECTANGLE,
        LogoTarget.MAP to LogoContainerStyle.RECTANGLE,
    )

    /**
     * Map logos draw from mapBackgrounds, while the other setters use backgrounds.
     */
    fun setMapContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.MAP] = style
        mapBackgrounds[style]?.let {
            currentBackgrounds[LogoTarget.MAP] = it
        }
    }

    fun setLogoContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.LOGO] = style
        backgrounds[style]?.let {
            currentBackgrounds[LogoTarget.LOGO] = it
        }
    }

    fun setAvatarContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.AVATAR] = style
        backgrounds[style]?.let {
            currentBackgrounds[LogoTarget.AVATAR] = it
        }
    }

    fun setBrandDetailsLogoContainerStyle(style: LogoContainerStyle) {
        currentStyles[LogoTarget.BRAND_DETAILS] = style
        backgrounds[style]?.let {
            currentBackgrounds[LogoTarget.BRAND_DETAILS] = it
        }
    }

    /**
     * Animated sources show a still frame, which also suits the bitmap-only request in loadImage.
     */
    private fun buildRequestOptions(scaleMode: Image.ScalingMode): RequestOptions {
        return RequestOptions()
            .set(GifOptions.DISABLE_ANIMATION, true)
            .setScaleMode(scaleMode)
    }

    private fun loadImage(
        imageView: ImageView,
        source: Image,
        onFailedImage: Int? = null,
        logoTarget: LogoTarget,
    ) {
        // Set before the request starts, so the text is present even if the load fails.
        imageView.setAccessibilityText(source.accessibilityText)

        val requestOptions = buildRequestOptions(source.scalingMode)

        // asBitmap makes the listener receive a Bitmap that the checker and factory can inspect.
        Glide.with(imageView.context)
            .asBitmap()
            .load(source.url)
            .apply(requestOptions)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    currentBackgrounds[logoTarget]?.let {
                        imageView.setBackgroundResource(it.second)
                    }

                    // loadLogo passes no fallback image, so a failed logo shows only the error
                    // background; clipToOutline trims the fallback to the view's outline.
                    onFailedImage?.let { failureImage ->
                        imageView.setImageResource(failureImage)
                        imageView.clipToOutline = true
                    }
                    // Returning true marks the failure as handled, so Glide does not apply its own
                    // error handling to the target.
                    return true
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // resource is a non-null Bitmap, so this block runs on every successful load.
                    resource?.let { bitmap ->
                        imageView.background =
                            backgroundFactory.buildBackgroundFrom(
                                context = imageView.context,
                                bitmap = bitmap,
                                logoTarget = logoTarget
                            )

                        val paddingAdjuster = LogoPaddingAdjuster(imageView)

                        // Padding is either recomputed or reset on every load, so a recycled view
                        // does not keep padding left from an earlier logo.
                        if (bitmapChecker.isUniform(bitmap)) {
                            paddingAdjuster.adjustPaddingFor(bitmap)
                        } else {
                            paddingAdjuster.resetPadding()
                        }
                    }
                    // Returning false lets Glide go on and place the bitmap in the view.
                    return false
                }
            })
            .into(imageView)
    }

    internal fun loadLogo(
        imageView: ImageView,
        source: Image,
    ) {
        loadImage(imageView, source, logoTarget = LogoTarget.LOGO)
    }

    internal fun loadAvatar(
        imageView: ImageView,
        source: Image,
        onFailedImage: Int? = null,
    ) {
        loadImage(imageView, source, onFailedImage, logoTarget = LogoTarget.AVATAR)
    }

    internal fun loadBrandDetailsLogo(
        imageView: ImageView,
        source: Image,
        onFailedImage: Int? = null,
    ) {
        loadImage(imageView, source, onFailedImage, logoTarget = LogoTarget.BRAND_DETAILS)
    }

    /**
     * Banners skip the style maps, request options and listener, and Glide.with(imageView) ties
     * the request to the view rather than to its context.
     */
    internal fun loadLogoBanner(
        imageView: ImageView,
        source: Image,
    ) {
        imageView.setAccessibilityText(source.accessibilityText)

        Glide.with(imageView)
            .load(source.url)
            .into(imageView)
    }
}
