/*
 * Declares a provider that adds nothing of its own and inherits all behavior from RoomProvider.
 */
package com.elnodor.android.productasset.providers;

import com.elnodor.android.common.room.providers.RoomProvider;

public class ProductAssetProvider extends RoomProvider {

}
