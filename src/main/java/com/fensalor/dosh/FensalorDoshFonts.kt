package com.fensalor.dosh

import com.fensalor.dosh.R

import dosh.core.theme.PoweredByDoshFonts

/**
 * A [PoweredByDoshFonts] implementation that uses Fensalor's font resources. It is applied to the
 * Dosh theme in [Dosh.start].
 */
class FensalorDoshFonts : PoweredByDoshFonts {
    /**
     * Bold maps to the medium face; light, medium and regular all share the regular face.
     */
    override val bold: Int = R.font.gt_america_standard_medium
    override val light: Int = R.font.gt_america_standard_regular
    override val medium: Int = R.font.gt_america_standard_regular
    override val regular: Int = R.font.gt_america_standard_regular
}
