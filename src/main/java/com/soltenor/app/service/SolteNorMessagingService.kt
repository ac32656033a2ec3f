/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification payload into a
 * system notification that opens MainActivity. The fair image, type and title from the data
 * payload travel two ways: as extras on the tap intent and as Hawk entries flagged unread. On
 * Android O and later the channel is registered before posting, and all notifications share one
 * ID, so a newer one replaces the previous.
 */
package com.soltenor.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.orhanobut.hawk.Hawk
import com.soltenor.app.R
import com.soltenor.app.ui.main.MainActivity
import timber.log.Timber

class SolteNorMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.e("From: ${remoteMessage.from}")
        // The data map is logged only when it has entries; data-only messages end after this
        // logging, since only the notification branch below posts anything.
        remoteMessage.data?.let {
            if (!it.isNullOrEmpty()) {
                Timber.e("Message data payload: %s", remoteMessage.data)
            }
        }
        remoteMessage.notification?.let {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.apply {
                putExtra("notif", "yes")
                // A key missing from the data payload puts a null extra.
                putExtra("notif_fair_image", remoteMessage.data?.get("fair_image"))
                putExtra("notif_fair_type", remoteMessage.data?.get("fair_type"))
                putExtra("notif_fair_title", remoteMessage.data?.get("fair_title"))
            }
            // Stored too, unread, for MainActivity.onCreate when the tap starts the app afresh.
            listOf("image", "type", "title").forEach { key ->
                Hawk.put("notif_fair_$key", remoteMessage.data["fair_$key"])
            }
            Hawk.put("notif_fair_read", false)
            // With both flags, an existing MainActivity in the task is reused: activities above it
            // are cleared and it receives this intent through onNewIntent instead of being
            // recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // extras, so the tap always carries the latest message's fair data.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            Timber.e("Message Notification Body: " + it.body)
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(it.title)
                .setContentText(it.body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
            // Channels exist only from Android O; creating one again with the same ID leaves it
            // unchanged, so doing it for every message has no further effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val channel = NotificationChannel(CHANNEL_ID, "Fair", importance).apply {
                    description = "Desc"
                }
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    companion object {
        const val CHANNEL_ID: String = "soltenor"
        const val NOTIFICATION_ID: Int = 0
    }
}
