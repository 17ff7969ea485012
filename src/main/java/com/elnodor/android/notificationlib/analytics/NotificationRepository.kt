/*
 * Looks up the operation tied to a notification on the IO dispatcher, going from notification id
 * to its user id, then to a field owned by that user, then to that field's operation id.
 */
package com.elnodor.android.notificationlib.analytics

import android.content.Context

import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.room.ClimateDb

import javax.inject.Inject

import kotlinx.coroutines.withContext

class NotificationRepository @Inject constructor() {

  suspend fun getOperationIdForNotification(
    context: Context,
    notificationId: String
  ) =
    withContext(CamelDispatchers.IO) {
      val notificationDao = ClimateDb.getDatabase(context).notificationDao
      val evaFieldDao = ClimateDb.getDatabase(context).evaFieldDao
      val userId = notificationDao.queryUserId(notificationId)
      var operationId = ""
      // Yields "" rather than null when the notification has no user, the user owns no field, or
      // the field has no operation id.
      if (userId != null) {
        val evaField = evaFieldDao.queryByOwnerId(userId)
        if (evaField != null) {
          operationId = evaField.operationId ?: ""
        }
      }
      operationId
    }
}
