package dosh.core

/**
 * Marks the settings objects that the SDK's dependencies are built from.
 */
interface DependencyProperties
