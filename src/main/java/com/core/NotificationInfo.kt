/*
 * Bundles the texts, icon and sound resources and pending intent needed to build one notification.
 */
package com.core

import android.app.PendingIntent
import android.net.Uri

data class NotificationInfo(
  val titleText: String?,
  val contentText: String?,
  val fullContentText: String?,
  val iconResource: Int,
  val largeIconResource: Int,
  val soundResource: Uri?,
  val pendingIntent: PendingIntent?
)
