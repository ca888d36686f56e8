/*
 * Supplies the RxJava schedulers for main-thread and IO work behind one interface.
 */
package com.fensalor.common;

import io.reactivex.Scheduler;

public interface BetterSchedulers {
    Scheduler mainThread();
    Scheduler io();
}
