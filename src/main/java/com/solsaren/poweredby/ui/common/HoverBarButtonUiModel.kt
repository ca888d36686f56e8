/*
 * Texts for HoverBarButtonView: the outer message and the inner button's label.
 */
package com.solsaren.poweredby.ui.common

data class HoverBarButtonUiModel(val buttonMessage: String, val innerButtonMessage: String)
