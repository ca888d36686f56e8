package melletec.models

// AppVersionBuild is a metadata description of the build of an app.
data class AppVersionBuild(val appName: String, val version: String, val buildTimestamp: String)
