package com.solsaren.poweredby.ui

/** What an integration check looks at; only theme checks open details. */
enum class CheckType { THEME, JWT }
