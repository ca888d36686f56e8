package com.solsaren.poweredby.ui.feed

/** How a section lays out its items: side by side, or as a vertical list. */
enum class SectionLayout { HORIZONTAL, LIST }
