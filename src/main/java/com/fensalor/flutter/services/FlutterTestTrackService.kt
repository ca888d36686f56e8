/*
 * Connects a Flutter method channel to the native FlutterTestTrack client and answers each call
 * with an Rx Single. getMethodFrom turns the incoming method name into a case of the sealed Method
 * class, and handle turns that case into work: refreshing the current visitor after a user lookup,
 * refreshing a visitor id sent from Dart, or reading a bundled split-registry JSON file.
 * User-lookup subscriptions are tracked in compositeDisposable.
 */
package com.fensalor.flutter.services

import android.content.res.AssetManager
import android.util.Log
import melletec.TestTrackCallback
import melletec.models.TestTrackException
import com.fensalor.common.BetterSchedulers
import com.fensalor.common.api.v8.UserRepository
import com.fensalor.common.rx.BetterSingleObserver
import com.fensalor.common.testTrack.FlutterTestTrack
import com.fensalor.flutter.FlutterMethodChannelService
import com.fensalor.logging.Logger
import io.flutter.plugin.common.MethodCall
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.FileNotFoundException
import org.koin.core.KoinComponent
import org.koin.core.inject

class FlutterTestTrackService(
  val testTrack: FlutterTestTrack,
  private val userRepo: UserRepository,
  private val schedulers: BetterSchedulers,
  private val assetManager: AssetManager
) : FlutterMethodChannelService(), KoinComponent {

  override val name: String
    get() = "com.fensalor.flutter.test-track"

  private val compositeDisposable = CompositeDisposable()
  private val logger: Logger by inject()

  sealed class Method {
    object NotifyAssignmentsUpdated : Method()
    class HandleVisitorIdUpdated(val arguments: Any?) : Method()
    object FetchFallbackSplitRegistry : Method()
  }

  /**
   * Unrecognised method names map to null rather than throwing.
   */
  override fun getMethodFrom(flutterMethodCall: MethodCall): Any? {
    return when (flutterMethodCall.method) {
      "handleVisitorIdUpdated" -> Method.HandleVisitorIdUpdated(flutterMethodCall.arguments)
      "notifyAssignmentsUpdated" -> Method.NotifyAssignmentsUpdated
      "fetchFallbackSplitRegistry" -> Method.FetchFallbackSplitRegistry
      else -> null
    }
  }

  /**
   * Expects a value produced by getMethodFrom; the unchecked cast throws for null or any
   * non-Method value.
   */
  override fun handle(method: Any?) = when (val method = method as Method) {
    Method.NotifyAssignmentsUpdated -> {
      Completable
        .create { emitter ->

          class TestTrackCallbackHandler(
            private val emitter: CompletableEmitter
          ) : TestTrackCallback {

            override fun onError(e: TestTrackException) {
              emitter.onError(e)
            }

            override fun onSuccess() {
              emitter.onComplete()
            }
          }

          // The lookup result is not passed on. On success, or on any error other than
          // TestTrackException, the current visitorId is refreshed. An empty Maybe makes toSingle
          // fail with NoSuchElementException, so having no user still leads to a refresh.
          userRepo
            .getDatabaseMaybe(null)
            .toSingle()
            .map { it.bettermentdbUserId }
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.mainThread())
            .subscribe(object : BetterSingleObserver<Long>(compositeDisposable) {
              override fun onError(e: Throwable) {
                if (e is TestTrackException) {
                  emitter.onError(e)
                } else {
                  testTrack.refreshVisitor(testTrack.visitorId, TestTrackCallbackHandler(emitter))
                }
              }

              override fun onSuccess(newRegularUserId: Long) {
                testTrack.refreshVisitor(testTrack.visitorId, TestTrackCallbackHandler(emitter))
              }
            })
        }
        .toSingleDefault(true)
        .map { it }
    }
    is Method.HandleVisitorIdUpdated -> {
      // Bad arguments become a failed Single instead of an exception thrown from handle. For
      // example, {"visitorId": 42} fails the String cast and yields "No visitorId provided".
      try {
        val arguments = method.arguments as? Map<*, *>
            ?: throw Exception("Error de-serializing method channel arguments: ${method.arguments}")
        val visitorId = arguments["visitorId"] as? String
            ?: throw Exception("No visitorId provided")

        Completable
          .create { emitter ->
            testTrack.refreshVisitor(visitorId,  object : TestTrackCallback {
              override fun onError(e: TestTrackException) {
                emitter.onError(e)
              }

              override fun onSuccess() {
                logger.log(Log.INFO, "TestTrack visitorId updated - $visitorId")
                emitter.onComplete()
              }
            })
          }
          .toSingleDefault(true)
      } catch (e: Exception) {
        Single.error<Boolean>(e)
      }
        .map { it }
    }
    Method.FetchFallbackSplitRegistry -> {
      try {
        // Reads the whole asset as text, and the use block closes the reader.
        Single.just(assetManager.open("mobile-android_split_registry.json").bufferedReader().use { it.readText() } as String)
      } catch (e: Exception) {
        // A missing asset yields an empty string instead of an error; any other failure is passed
        // on through Single.error.
        if (e is FileNotFoundException)
          Single.just("") as Single<String>
        else
          Single.error(e)
      }
        .map { it }
    }
  }
}
