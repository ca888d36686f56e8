package com.dalratix.idplus.device.internal.sigmaDeviceConfig.model

/**
 * Behaviour capture settings: the bundle interval in ms, the share of sessions sampled (0 to 1)
 * and the base URL that bundles are uploaded to.
 */
class Behavioral(val bundleGenerationInterval: Long, val sampleRate: Float, val host: String)
