/*
 * Default toolbar styling: a purple background, a transparent separator, white title and icons, an
 * 18 sp title and a back-caret drawable, each of which a caller can override through the
 * constructor.
 */
package dosh.core.theme

import dosh.core.R

internal data class DefaultToolbarStyle(
    override val backButton: PoweredByDoshImage? = PoweredByDoshImage.AsResource(R.drawable.dosh_back_caret),
    override val backgroundColor: PoweredByDoshColor = PoweredByDoshCommonColors.PURPLE,
    override val separatorColor: PoweredByDoshColor = PoweredByDoshCommonColors.TRANSPARENT,
    override val titleColor: PoweredByDoshColor = PoweredByDoshCommonColors.WHITE,
    override val iconColor: PoweredByDoshColor = PoweredByDoshCommonColors.WHITE,
    override val titleFont: Int? = null,
    override val titleSize: PoweredByDoshDimension = 18.sp
) : PoweredByDoshToolbarStyle
