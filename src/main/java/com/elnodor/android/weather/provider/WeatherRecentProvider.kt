/*
 * Room-backed provider subclass with no members of its own.
 */
package com.elnodor.android.weather.provider

import com.elnodor.android.common.room.providers.RoomProvider

class WeatherRecentProvider : RoomProvider()
