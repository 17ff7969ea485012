/*
 * Reads stored locations from the Room DAO as LiveData or as a paging source. It also pulls every
 * location from the GraphQL API by following page cursors. Each GraphQL node is converted into a
 * Location entity and collected into one list that is returned to the caller. The fetch path calls
 * only the API and never writes to the DAO.
 */
package com.elnodor.android.camel.locations

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import toothpick.ktp.delegate.EagerDelegateProvider

class CamelLocations {

    private val locationsApi: LocationsApi by EagerDelegateProvider(LocationsApi::class.java)
    private val locationsDao: LocationsDao by EagerDelegateProvider(LocationsDao::class.java)

    val locations : LiveData<List<Location>>
        get() {
            return locationsDao.getAll()
        }

    val locationsAsPagedList: DataSource.Factory<Int, Location>
        get() {
            return locationsDao.getAllDataSource()
        }

    /**
     * Fetches locations and returns them in a flat array list.
     */
    suspend fun fetchLocations(): List<Location> {
        val locations = arrayListOf<Location>()
        // A null token requests the first page, and the recursive calls append to this same list
        // in place.
        fetchLocations(null, locations)
        return locations
    }

    /**
     * Internally fetches locations recursively with GraphQL,and adds them to the provided list.
     */
    internal suspend fun fetchLocations(nextToken: String?, locations: MutableList<Location>) {
        val response = locationsApi.getLocations(nextToken)

        // A null response, or any missing level in it, is treated as an empty page instead of an
        // error.
        val locationNodes = response?.data()?.locationsDomain()?.locations()?.nodes() ?: emptyList()
        for (apolloLocation in locationNodes) {
            locations.add(apolloLocation.convertToRoomEntity())
        }

        val pageInfo = response?.data()?.locationsDomain()?.locations()?.pageInfo
        val newNextPageToken = pageInfo?.endCursor

        // Recursion continues only when hasNextPage is true and endCursor is non-null. For
        // example, a page with cursor "c1" leads to a fetch with "c1", but hasNextPage true with a
        // null cursor stops. Each page adds one level of suspend recursion.
        pageInfo?.hasNextPage?.let {
            if (it && newNextPageToken != null) {
                fetchLocations(newNextPageToken, locations)
            }
        }
    }

    /**
     * Geometry is null when the node has none, while properties are always wrapped into
     * LocationProperties.
     */
    private fun LocationQuery.Node.convertToRoomEntity(): Location {
        return Location(
            id = id(),
            locationForm = locationForm(),
            locationGeometry = this.geometry?.let {
                LocationGeometry(
                    coordinates = it.coordinates.toString()
                )
            },
            properties = properties().let {
                LocationProperties(
                    name = it.name,
                    taxon = it.taxon,
                    tenantId = it.tenantId,
                    locationTypeId = it.locationTypeId,
                    area = it.area
                )
            }
        )
    }
}
