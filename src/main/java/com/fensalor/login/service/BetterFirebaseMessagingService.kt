/*
 * Handles incoming Firebase messages. Data messages that carry both bmt_title and bmt_body become
 * a local notification that opens the Flutter root activity, with an optional deep link. All other
 * messages are passed to Braze. New tokens are handed to the push notifications service resolved
 * from Koin.
 */
package com.fensalor.login.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fensalor.R
import com.fensalor.flutter.activity.EmbeddedFlutterActivity
import com.fensalor.flutter.services.FlutterDeepLinkingService
import com.fensalor.flutter.services.FlutterPushNotificationsService
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.android.ext.android.getKoin
import timber.log.Timber

class BetterFirebaseMessagingService : FirebaseMessagingService() {
	private var smallIconId = R.drawable.ic_stat_notification

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		super.onMessageReceived(remoteMessage)
		Timber.i("onMessageReceived payload: " + remoteMessage.data)
		if (remoteMessage.data.containsKey("bmt_title") && remoteMessage.data.containsKey("bmt_body")) {
			val intent = EmbeddedFlutterActivity
					.getRootStartIntent(this)
					.apply {
						putExtra("notification_source", FlutterDeepLinkingService.NotificationSource.PUSH_NOTIFICATION.type)
						// The deep_link extra is added only when bmt_link is present in the
						// payload.
						if (remoteMessage.data.containsKey("bmt_link")) {
							putExtra("deep_link", remoteMessage.data.getOrDefault("bmt_link", null))
						}
					}

			// From Android 12 (S) onward a PendingIntent must declare its mutability, so
			// FLAG_IMMUTABLE is added only on those versions.
			val pendingFlags
					= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
					else PendingIntent.FLAG_UPDATE_CURRENT

			// A distinct request code per notification gives each one its own PendingIntent, so
			// every notification keeps its own extras.
			val pendingIntent = PendingIntent.getActivity(this, SystemClock.uptimeMillis().toInt(), intent, pendingFlags)

			val body = remoteMessage.data.getOrDefault("bmt_body", null)
			// The channel id must match the id of the channel created below, or the notification
			// has no channel to post to.
			val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "fensalor_01")
					.apply {
						setSmallIcon(smallIconId)
						setContentIntent(pendingIntent)
						setAutoCancel(true)
						setContentTitle(remoteMessage.data.getOrDefault("bmt_title", null))
						setContentText(body)
						setStyle(NotificationCompat.BigTextStyle().bigText(body))
					}
			val notification = builder.build()

			val notificationManagerCompat = NotificationManagerCompat.from(this)
			val channel = NotificationChannel(
					"fensalor_01",
					"Northwind",
					NotificationManager.IMPORTANCE_HIGH,
					)

			// The id comes from the uptime truncated to Int, so notifications posted at different
			// moments get different ids and do not replace each other.
			val notifyId = SystemClock.uptimeMillis().toInt()
			// The channel is created on every message; recreating a channel that already exists
			// leaves it in place rather than failing.
			notificationManagerCompat.createNotificationChannel(channel)
			Timber.i("onMessageReceived notifyId: $notifyId")
			notificationManagerCompat.notify(notifyId, notification)
		} else	{
			BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
		}
	}

	override fun onNewToken(newToken: String) {
		super.onNewToken(newToken)

		getKoin().get<FlutterPushNotificationsService>().handleNewToken(newToken)
	}
}
