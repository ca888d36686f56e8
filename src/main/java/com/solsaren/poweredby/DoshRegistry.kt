package com.solsaren.poweredby

/**
 * A typed key under which a service locator can be registered with the SDK.
 */
class DoshServiceKey<T>

/**
 * What a registered service locator receives to look up the services it depends on.
 */
interface DoshRegistry
