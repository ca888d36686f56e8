/*
 * Serves config lookups through a Retrofit proxy of the same interface, which is built once on
 * first use. Its Gson maps camelCase properties to snake_case JSON keys and sends every Visitor
 * through VisitorDeserializer. The OkHttp client is pinned to HTTP/1.1 and logs every call, and
 * the RxJava2 adapter lets each call return a Single.
 */
package melletec.api

import melletec.models.AppVisitorConfig
import melletec.models.Visitor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class TestTrackHttpService(private val baseUrl: String) : TestTrackService {
  /**
   * Retrofit reads baseUrl only here, so a bad base URL fails on the first call rather than in the
   * constructor.
   */
  private val testTrackService by lazy {
    val gsonBuilder = GsonBuilder()
    gsonBuilder.registerTypeAdapter(Visitor::class.java, VisitorDeserializer())
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)

    val gson = gsonBuilder.create()

    val logging = HttpLoggingInterceptor()
    // BODY logs headers plus full request and response bodies.
    logging.level = HttpLoggingInterceptor.Level.BODY

    val okHttpBuilder = OkHttpClient.Builder()
    okHttpBuilder.protocols(listOf(Protocol.HTTP_1_1))
    // force HTTP/1.1
    okHttpBuilder.addInterceptor(logging)
    okHttpBuilder.readTimeout(60, TimeUnit.SECONDS) // read timeout in 60 secs

    val retrofitBuilder = Retrofit.Builder()
    retrofitBuilder.baseUrl(baseUrl)
    retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson))
    retrofitBuilder.callFactory(okHttpBuilder.build())
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    retrofitBuilder.build().create(TestTrackService::class.java)
  }

  override fun getAppVisitorConfig(
    appName: String,
    version: String,
    buildTimestamp: String,
    visitorId: String
  ): Single<AppVisitorConfig> {
    return testTrackService.getAppVisitorConfig(appName, version, buildTimestamp, visitorId)
  }
}
