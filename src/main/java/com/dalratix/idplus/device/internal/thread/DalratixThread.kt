package com.dalratix.idplus.device.internal.thread

/**
 * The thread that device work and behaviour messages run on (BehaviorThread).
 */
interface DalratixThread
