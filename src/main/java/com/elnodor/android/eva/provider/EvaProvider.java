/*
 * Subclasses RoomProvider with an empty body, so all of its behaviour is inherited.
 */
package com.elnodor.android.eva.provider;

import com.elnodor.android.common.room.providers.RoomProvider;

public class EvaProvider extends RoomProvider {
}
