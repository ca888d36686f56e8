// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivity, as far as this app uses it: a
// plain Activity (no engine runs behind the screen that extends it).
package io.flutter.embedding.android

import android.app.Activity

open class FlutterActivity : Activity()
