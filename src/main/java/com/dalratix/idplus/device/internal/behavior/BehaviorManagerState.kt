/*
 * Run state of a BehaviorManager: it starts RUNNING and stop sets STOPPED.
 */
package com.dalratix.idplus.device.internal.behavior

enum class BehaviorManagerState { RUNNING, PAUSED, STOPPED }
