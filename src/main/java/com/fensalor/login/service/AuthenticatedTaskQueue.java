/*
 * Holds tasks in a static concurrent queue and runs them on one background thread, but only while
 * FlutterAuthService reports a usable auth token. addTaskAndExecute enqueues a task and then
 * schedules a drain. tryExecute schedules a drain without adding anything. Tasks still queued when
 * the token is unusable stay there until a later drain.
 */
package com.fensalor.login.service;

import com.fensalor.flutter.services.FlutterAuthService;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import timber.log.Timber;

public class AuthenticatedTaskQueue {
    private static final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private static final ScheduledExecutorService queueExecutor = Executors.newSingleThreadScheduledExecutor();

    private static final Runnable dequeueTask = new Runnable() {
        @Override
        public void run() {
            if (queue.size() == 0) {
                return;
            }

            // The token is checked again before each task, so if it stops being usable part way
            // through, the drain stops and keeps the remaining tasks.
            while (!queue.isEmpty() &&
                    FlutterAuthService.INSTANCE.isAuthTokenUsable()) {
                // A task that throws has already been removed, so it is logged and dropped, and
                // the loop goes on with the next task.
                try {
                    Runnable task = queue.remove();
                    task.run();
                } catch (Exception e) {
                    Timber.e(e, "exception while running task");
                }
            }
        }
    };

    public static void addTaskAndExecute(Runnable taskToQueue) {
        queue.add(taskToQueue);
        queueExecutor.execute(dequeueTask);
    }

    public static void tryExecute() {
        queueExecutor.execute(dequeueTask);
    }
}
