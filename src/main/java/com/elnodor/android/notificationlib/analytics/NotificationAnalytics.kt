/*
 * Sends analytics events for notifications and notification settings through an injected Analytics
 * tracker. Each public method builds a fresh parameter map, maps the caller's alert type to a
 * taxonomy name and joins operation lists into one string, then hands off to track, which stamps
 * the taxonomy version and forwards feature, noun, verb and parameters. The tracker is filled in
 * by injecting into the opened Camel scope during construction, so events can be sent as soon as
 * the object exists.
 */
package com.elnodor.android.notificationlib.analytics

import android.content.Context

import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.common.analytics.Analytics

import javax.inject.Inject

import toothpick.ktp.KTP
import toothpick.ktp.delegate.EagerDelegateProvider

class NotificationAnalytics @Inject constructor() {
  /**
   * Set by the scope injection in init, not through the constructor; it must be resolved before
   * any track call.
   */
  private val climateAnalytics: Analytics by EagerDelegateProvider(Analytics::class.java)

  init {
    KTP.openCamelScope().inject(this)
  }

  /**
   * Card and settings clicks carry only the taxonomy_version that track adds.
   */
  fun notificationsCardClicked(context: Context) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    track(context, FEATURE_NOTIFICATIONS, NOUN_CARD, "clicked", parameters)
  }

  fun notificationClicked(context: Context, notificationType: String) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS, NOUN_NOTIFICATION, "clicked", parameters)
  }

  /**
   * Java callers get both a three- and a four-argument overload; the default empty imageType
   * leaves image_type out of the event.
   */
  @JvmOverloads
  fun notificationFieldClicked(
    context: Context,
    notificationType: String,
    fieldId: String,
    imageType: String = ""
  ) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    parameters["field_id"] = fieldId
    if (imageType.isNotEmpty()) {
      parameters["image_type"] = imageType
    }
    track(context, FEATURE_NOTIFICATIONS, NOUN_FIELD, "clicked", parameters)
  }

  fun notificationsSettingsClicked(context: Context) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    track(context, FEATURE_NOTIFICATIONS, NOUN_SETTINGS, "clicked", parameters)
  }

  fun notificationsEmailEnabled(
    context: Context,
    notificationType: String,
    operations: List<String>
  ) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    // The email and push enable and disable events share these same keys; only the feature, noun
    // and verb differ between them.
    parameters["operation_id"] = convertListToAttribute(operations)
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS_SETTINGS, NOUN_EMAIL, "enabled", parameters)
  }

  fun notificationsPushEnabled(
    context: Context,
    notificationType: String,
    operations: List<String>
  ) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    parameters["operation_id"] = convertListToAttribute(operations)
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS_SETTINGS, NOUN_PUSH_NOTIFICATION, "enabled", parameters)
  }

  fun notificationsEmailDisabled(
    context: Context,
    notificationType: String,
    operations: List<String>
  ) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    parameters["operation_id"] = convertListToAttribute(operations)
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS_SETTINGS, NOUN_EMAIL, "disabled", parameters)
  }

  fun notificationsPushDisabled(
    context: Context,
    notificationType: String,
    operations: List<String>
  ) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    parameters["operation_id"] = convertListToAttribute(operations)
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS_SETTINGS, NOUN_PUSH_NOTIFICATION, "disabled", parameters)
  }

  /**
   * Takes one operation id and stores it as given, unlike the list-based events that join several.
   */
  fun notificationsOpenedPush(context: Context, notificationType: String, operation: String) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    parameters["operation_id"] = operation
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS, NOUN_PUSH_NOTIFICATION, "opened", parameters)
  }

  fun notificationsLinkClicked(context: Context, notificationType: String) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS, NOUN_LINK, "clicked", parameters)
  }

  fun notificationsSettingsOperationUpdated(
    context: Context,
    allOperationsSelected: Boolean,
    listBefore: List<String>,
    listAfer: List<String>,
    notificationType: String
  ) {
    val parameters: MutableMap<Any, Any> = mutableMapOf()
    // Stored as the text "true" or "false", so every value in the map is a String.
    parameters[ALL_OPERATIONS] = allOperationsSelected.toString()
    parameters["operations_list_before"] = convertListToAttribute(listBefore)
    parameters["operations_list_after"] = convertListToAttribute(listAfer)
    parameters["notifications_type"] = convertAlertTypeToTaxonomyType(notificationType)
    track(context, FEATURE_NOTIFICATIONS_SETTINGS, NOUN_OPERATION, "updated", parameters)
  }

  /**
   * Joins with commas and no spaces: ["a", "b", "c"] gives "a,b,c", a single item gives itself,
   * and an empty list gives "".
   */
  private fun convertListToAttribute(list: List<String>): String {
    var commaSeparatedString = ""
    for (i in list.indices) {
      commaSeparatedString += if (i != list.size - 1) {
        list[i] + ","
      } else {
        list[i]
      }
    }
    return commaSeparatedString
  }

  /**
   * Matches the exact upper-case alert name; any other value, lower case included, becomes "" and
   * is still sent as notifications_type.
   */
  private fun convertAlertTypeToTaxonomyType(alertType: String): String {
    return when (alertType) {
      "PRECIP" -> NOTIFICATIONS_TYPE_RAINFALL
      "IMAGERY" -> NOTIFICATIONS_TYPE_IMAGERY
      "DATA_INBOX" -> NOTIFICATIONS_TYPE_DATA_INBOX
      "SOIL_GROWER" -> NOTIFICATIONS_TYPE_SOIL_TEST
      "HAIL_ALERT" -> NOTIFICATIONS_TYPE_HAIL
      else -> ""
    }
  }

  private fun track(
    context: Context, feature: String, noun: String, verb: String, parameters: MutableMap<Any, Any>
  ) {
    // Added to every event, overwriting any taxonomy_version a caller already put in the map.
    parameters["taxonomy_version"] = "v1"
    climateAnalytics.track(context, feature, noun, verb, parameters)
  }

  companion object {
    const val FEATURE_NOTIFICATIONS = "notifications"
    const val FEATURE_NOTIFICATIONS_SETTINGS = "notifications.settings"
    const val NOUN_CARD = "card"
    const val NOUN_NOTIFICATION = "notification"
    const val NOUN_FIELD = "field"
    const val NOUN_SETTINGS = "settings"
    const val NOUN_EMAIL = "email"
    const val NOUN_PUSH_NOTIFICATION = "push_notification"
    const val NOUN_LINK = "link"
    const val NOUN_OPERATION = "operation"
    const val ALL_OPERATIONS = "all_operations"
    const val NOTIFICATIONS_TYPE_RAINFALL = "rainfall"
    const val NOTIFICATIONS_TYPE_IMAGERY = "imagery_updates"
    const val NOTIFICATIONS_TYPE_DATA_INBOX = "data_inbox_updates"
    const val NOTIFICATIONS_TYPE_SOIL_TEST = "soil_test_updates"
    const val NOTIFICATIONS_TYPE_HAIL = "hail"
    const val VEGETATION_MAP = "vegetation_map"
    const val SCOUTING_MAP = "scouting_map"
  }
}
