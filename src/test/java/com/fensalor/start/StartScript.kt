package com.fensalor.start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.dalratix.idplus.SDKAppDataPublic
import com.dalratix.idplus.scanner.license.LicenseBackScannerActivity
import com.fensalor.common.util.segment.SegmentUtil
import com.fensalor.flutter.FlutterManager
import com.fensalor.logging.DatadogLogger
import com.segment.analytics.Analytics
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Plays what the program's start has around it under Robolectric: the Dart side of the Flutter engine
 * (stand-in in stubs/io/flutter) and the activity manager. It starts the launcher activity, runs
 * script steps and returns what they printed: each step, each reply to a `call`, and each call the app
 * makes to the Dart side (`dart <- channel method arguments`).
 *
 * Steps: `call <channel> <method> <json>`, `start <activity, service or receiver class> <json extras> [data uri]`,
 * `tap <view id name>`, `type <view id name> <text>`, `back`, `wait <ms>`, `shot <name>`.
 * Use it inside a Robolectric test and [close] it afterwards. Robolectric keeps static state between
 * tests while each test gets a new Application and Koin: the objects that cache what Koin gave them are
 * reset first.
 */
class StartScript : AutoCloseable {

    private val app: android.app.Application = RuntimeEnvironment.getApplication()
    private val out = StringBuilder()
    private val stack = ArrayDeque<Started>()
    private var pendingReplies = 0

    private class Started(val controller: ActivityController<out Activity>, val intent: Intent, val caller: Started?, val forResult: Boolean) {
        val activity: Activity get() = controller.get()
    }

    init {
        resetSingletons()
        DartExecutor.dartSide = DartExecutor.DartSide { channel, call, result ->
            print("dart <- $channel ${call.method} ${toJson(call.arguments)}")
            result?.success(null)
        }
        // Android creates the manifest's content providers as the process starts; Robolectric leaves them.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        print("start ${launch.component!!.className}")
        open(launch, null, false)
        settle()
    }

    /** A finger down and up on [view] where it is drawn (`tap x y`), at that share of its width, half its height. */
    fun tap(view: View, across: Float = 0.5f): String {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return run("tap ${at[0] + (view.width * across).toInt()} ${at[1] + view.height / 2}")
    }

    /** Runs the steps (blank lines and lines starting with # are skipped) and returns all printed so far. */
    fun run(vararg lines: String): String {
        lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { step(it) }
        return output()
    }

    fun output(): String = out.toString()

    val topActivity: Activity? get() = stack.lastOrNull()?.activity

    private fun step(line: String) {
        print("> $line")
        val words = line.split(Regex("\\s+"), limit = 2)
        val rest = words.getOrElse(1) { "" }
        when (words[0]) {
            "call" -> {
                val (channel, method, json) = rest.split(Regex("\\s+"), limit = 3).let { Triple(it[0], it[1], it.getOrElse(2) { "null" }) }
                call(channel, method, fromJson(JSONTokener(json).nextValue()))
            }
            "start" -> {
                val parts = rest.split(Regex("\\s+"), limit = 2)
                val intent = Intent().setClassName(app, parts[0])
                val more = parts.getOrElse(1) { "" }.trim()
                val end = if (more.startsWith("{")) more.lastIndexOf('}') + 1 else 0
                if (end > 0) JSONObject(more.substring(0, end)).let { json ->
                    json.keys().forEach { putExtra(intent, it, fromJson(json.get(it))) }
                }
                more.substring(end).trim().takeIf { it.isNotEmpty() }?.let { intent.data = Uri.parse(it) }
                val cls = Class.forName(parts[0])
                @Suppress("UNCHECKED_CAST")
                when {
                    android.app.Service::class.java.isAssignableFrom(cls) ->
                        Robolectric.buildService(cls as Class<android.app.Service>, intent).create().startCommand(0, 1)
                    android.content.BroadcastReceiver::class.java.isAssignableFrom(cls) ->
                        (cls.getDeclaredConstructor().newInstance() as android.content.BroadcastReceiver).onReceive(app, intent)
                    else -> deliver(intent, null, false)
                }
            }
            "tap" -> rest.split(Regex("\\s+")).mapNotNull { it.toFloatOrNull() }.takeIf { it.size == 2 }?.let { touch(it[0], it[1]) }
                ?: view(rest).performClick()
            "type" -> rest.split(Regex("\\s+"), limit = 2).let { (view(it[0]) as TextView).text = it.getOrElse(1) { "" } }
            "scroll" -> rest.split(Regex("\\s+")).let { view(it[0]).scrollBy(0, it[1].toInt()) }
            "back" -> @Suppress("DEPRECATION") topActivity?.onBackPressed()
            "wait" -> pause(rest.trim().toLong())
            "shot" -> shot(rest.trim())
            else -> throw IllegalArgumentException("unknown step: $line")
        }
        settle()
    }

    /** A call from the Dart side; the reply is printed when it comes (waits up to 5 s for it). */
    fun call(channel: String, method: String, arguments: Any?) {
        val engine = FlutterEngine.running.lastOrNull() ?: error("no Flutter engine is running")
        pendingReplies++
        val label = "$channel $method"
        engine.dartExecutor.call(channel, MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) = reply("< $label: ${toJson(result)}")
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                reply("< $label: error $errorCode $errorMessage")
            override fun notImplemented() = reply("< $label: notImplemented")
        })
        val before = pendingReplies
        val end = System.currentTimeMillis() + 5000
        while (pendingReplies >= before && pendingReplies > 0 && System.currentTimeMillis() < end) {
            settle()
            if (pendingReplies >= before) Thread.sleep(5)
        }
    }

    private fun reply(line: String) {
        pendingReplies--
        print(line)
    }

    private fun view(idName: String): android.view.View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        require(id != 0) { "no view id named $idName" }
        return stack.reversed().firstNotNullOfOrNull { it.activity.findViewById(id) }
            ?: error("no view $idName on screen")
    }

    /** A finger down and up at (x, y) on the top activity's window, as the screen delivers it. */
    private fun touch(x: Float, y: Float) {
        val decor = topActivity?.window?.decorView ?: error("nothing on screen")
        val time = android.os.SystemClock.uptimeMillis()
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun pause(ms: Long) {
        val end = System.currentTimeMillis() + ms
        var idled = 0L
        while (idled < ms || System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            idled += 10
            settle()
        }
    }

    /** Draws the top activity's window and the windows opened over it (dialogs, sheets), dimmed behind as they ask. */
    private fun shot(name: String) {
        val view = topActivity?.window?.decorView ?: error("nothing on screen")
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        roots.drop(roots.indexOf(view).coerceAtLeast(0)).filter { it === view || it.isShown }.forEach { root ->
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (root !== view && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Robolectric leaves a window at the top left: it goes where its gravity puts it on the screen.
            val at = Rect().also { if (root !== view && params != null) Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, view.width, view.height), it) }
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/shots/$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        print("shot ${file.path}")
    }

    /** Runs what is due on the main thread, starts what the app started, hands back the results of what finished. */
    fun settle() {
        var busy = true
        while (busy) {
            busy = false
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(app).nextStartedActivity
            if (started != null) {
                val caller = stack.lastOrNull()
                val forResult = caller != null && shadowOf(caller.activity).peekNextStartedActivityForResult()?.intent?.filterEquals(started) == true
                if (forResult) shadowOf(caller!!.activity).nextStartedActivityForResult
                print("start ${started.component?.className}")
                deliver(started, caller, forResult)
                busy = true
            }
            val finished = stack.lastOrNull { it.activity.isFinishing }
            if (finished != null) {
                stack.remove(finished)
                val result = shadowOf(finished.activity)
                finished.controller.pause().stop().destroy()
                val mrz = (finished.activity as? LicenseBackScannerActivity)?.let { " idmrzData=" + SDKAppDataPublic.scanResult?.idmrzData } ?: ""
                print("finish ${finished.activity.javaClass.name} ${result.resultCode}$mrz")
                val caller = finished.caller
                if (finished.forResult && caller != null && caller in stack) {
                    shadowOf(caller.activity).receiveResult(finished.intent, result.resultCode, result.resultIntent)
                }
                stack.lastOrNull()?.controller?.let { if (!it.get().isFinishing) it.resume() }
                busy = true
            }
        }
    }

    private fun deliver(intent: Intent, caller: Started?, forResult: Boolean) {
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) stack.removeLast().controller.pause().stop().destroy()
        }
        val top = stack.lastOrNull()
        val info = app.packageManager.getActivityInfo(intent.component!!, 0)
        val singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (top != null && singleTop && top.activity.javaClass.name == intent.component!!.className) {
            top.controller.newIntent(intent)
        } else {
            open(intent, caller, forResult)
        }
    }

    private fun open(intent: Intent, caller: Started?, forResult: Boolean) {
        stack.lastOrNull()?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        stack.addLast(Started(Robolectric.buildActivity(cls, intent).also { shadowOf(it.get()).setIsTaskRoot(stack.isEmpty()) }.setup(), intent, caller, forResult))
    }

    private fun print(line: String) {
        println(line)
        out.append(line).append('\n')
    }

    /** Destroys what runs and resets what the process would not keep between two starts. */
    override fun close() {
        while (stack.isNotEmpty()) stack.removeLast().controller.pause().stop().destroy()
        DartExecutor.dartSide = null
        FlutterEngine.running.clear()
        stopKoin()
        Timber.uprootAll()
        resetProcessLifecycle()
        resetSegment()
    }

    companion object {
        /** Builds anew or clears the objects that cache what an earlier Koin gave them. */
        @JvmStatic
        fun resetSingletons() {
            DatadogLogger::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
            renewFlutterManagerServices()
            resets.forEach { it() }
        }

        /** Further resets other parts may add (for their own singletons). */
        @JvmStatic
        val resets = mutableListOf<() -> Unit>()

        /**
         * Segment's client outlives the Application it was built for, and its queued calls would reach the next
         * test's main looper before its integrations are set: the next Application builds its own.
         */
        @JvmStatic
        fun resetSegment() {
            val fields = listOf(SegmentUtil::class.java.getDeclaredField("segment"), Analytics::class.java.getDeclaredField("singleton"))
                .onEach { it.isAccessible = true }
            val client = fields.firstNotNullOfOrNull { it.get(null) as Analytics? }
            fields.forEach { it.set(null, null) }
            if (client != null) {
                client.shutdown()
                (Analytics::class.java.getDeclaredField("analyticsExecutor").apply { isAccessible = true }.get(client) as ExecutorService)
                    .awaitTermination(5, TimeUnit.SECONDS)
            }
            // Its worker posts the calls it held to the main looper: they go, and don't reach the next test.
            (Analytics::class.java.getDeclaredField("HANDLER").apply { isAccessible = true }.get(null) as Handler)
                .removeCallbacksAndMessages(null)
        }

        /** The process's lifecycle owner and start-up outlive the Application: the next start gets them as new. */
        private fun resetProcessLifecycle() {
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            val owner = ProcessLifecycleOwner.get()
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true,
                "registry" to LifecycleRegistry(owner)).forEach { (name, value) ->
                ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
            }
        }

        /** FlutterManager holds the channel services an earlier Koin gave it: each is swapped for the current Koin's. */
        private fun renewFlutterManagerServices() {
            @Suppress("UNCHECKED_CAST")
            val services = FlutterManager::class.java.getDeclaredField("services").apply { isAccessible = true }.get(null) as Array<Any>
            services.indices.forEach { i -> runCatching { services[i] = KoinJavaComponent.get(services[i].javaClass) } }
        }

        fun fromJson(value: Any?): Any? = when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> HashMap<String, Any?>().apply { value.keys().forEach { put(it, fromJson(value.get(it))) } }
            is JSONArray -> ArrayList<Any?>().apply { for (i in 0 until value.length()) add(fromJson(value.get(i))) }
            else -> value
        }

        fun toJson(value: Any?): String = when (value) {
            null -> "null"
            is String -> JSONObject.quote(value)
            else -> JSONObject.wrap(value)?.toString()?.replace("\\/", "/") ?: value.toString()
        }

        private fun putExtra(intent: Intent, key: String, value: Any?) {
            when (value) {
                null -> intent.putExtra(key, null as String?)
                is String -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                else -> intent.putExtra(key, Bundle().apply { putString(key, value.toString()) })
            }
        }
    }
}
