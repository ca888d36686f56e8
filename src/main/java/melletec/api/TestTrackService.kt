/*
 * Declares the one endpoint that fetches a visitor's config for a single app build, with each
 * argument filling the path segment named by its @Path.
 */
package melletec.api

import melletec.models.AppVisitorConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface TestTrackService {
  @GET("api/v1/apps/{app_name}/versions/{version}/builds/{build_timestamp}/visitors/{visitor_id}/config")
  fun getAppVisitorConfig(
    @Path("app_name") appName: String,
    @Path("version") version: String,
    @Path("build_timestamp") buildTimestamp: String,
    @Path("visitor_id") visitorId: String
  ): Single<AppVisitorConfig>
}
