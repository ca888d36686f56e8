package com.solsaren.poweredby.core.nav

import androidx.fragment.app.FragmentFactory

/**
 * Global holder for the FragmentFactory.
 */
internal object FragmentFactoryUtil {
  /**
   * Null until set; one assignment replaces it for every reader.
   */
  var fragmentFactory: FragmentFactory? = null
}
