package it.brirevio.sara.network.notifications

/**
 * Passes soloDaLeggere = false, where notificationsToReadCoroutine passes true. The raw API result goes
 * back to the caller and nothing is posted here.
 */
suspend fun NotificationsRepository.notificationListCall() =
        retrofitWorker.createService(NotificationApi::class.java).getNotifications(soloDaLeggere = false)
