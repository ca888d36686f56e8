/*
 * Lists three kinds of location accuracy as enum constants: vertical, bearing, speed.
 */
package com.dalratix.idplus.device.internal.viewModel.location

enum class AccuracyMetric { VERTICAL, BEARING, SPEED }
