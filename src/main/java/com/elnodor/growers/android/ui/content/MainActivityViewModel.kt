/*
 * Backs the main screen with observable state about EVA field data, country features and logout.
 * Dependencies are injected through Toothpick in the init block, and the country features query is
 * then exposed as LiveData. verifyFieldsAndOperations waits until no EVA sync is pending or
 * active, or checks for a past successful EVA sync, then refreshes the distinct operations and
 * flags an account with no fields. showFtuxSyncIfNeeded opens the first-run flow or starts
 * foreground syncs. checkLocalDataAndLogOut runs the logout sequence only when no local dirty data
 * exists.
 */
package com.elnodor.growers.android.ui.content

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.camel.extensions.openCamelScope
import com.elnodor.android.camel.sync.DependencySyncStatsDao
import com.elnodor.android.common.room.ClimateDb
import com.elnodor.android.common.room.CountryFeaturesDao
import com.elnodor.android.common.room.EvaFieldDao
import com.elnodor.android.sync.Dependencies
import com.elnodor.growers.android.biz.LogoutSequence
import com.elnodor.growers.android.models.EvaOperation
import com.elnodor.growers.android.ui.BaseActivity
import com.elnodor.sync
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class MainActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val countryFeaturesDao: CountryFeaturesDao by inject()

    private val evaFieldDao: EvaFieldDao by inject()

    private val dependencySyncStatsDao: DependencySyncStatsDao by inject()

    /**
     * Starts false and is only ever posted true here, once the EVA field table is found empty.
     */
    internal val _noFieldsForAccount = MutableLiveData(false)
    val noFieldsForAccount: LiveData<Boolean> = _noFieldsForAccount
    internal val _operations = MutableLiveData<List<EvaOperation>>(emptyList())
    val operations: LiveData<List<EvaOperation>> = _operations

    private val _hasLocalDirtyData: MutableLiveData<Boolean> = MutableLiveData(false)

    var countryFeatures: LiveData<List<String>>

    init {
        // Injection has to happen before the next line reads countryFeaturesDao through its
        // delegate.
        KTP.openCamelScope().inject(this)
        countryFeatures = countryFeaturesDao.queryAsyncFeatures()
    }

    fun verifyFieldsAndOperations(lifecycle: Lifecycle) {
        getApplication<Application>().sync(lifecycle) { sync, _ ->
            if (sync != null) {
                viewModelScope.launch(CamelDispatchers.IO) {
                    // The pending and active lists are concatenated, so EVA counts as busy while
                    // it appears in either one. Each emission re-checks the combined list.
                    sync.pendingSyncs.combine(sync.activeSyncs) { pending, active -> pending + active }.collect { syncData ->
                        // Once EVA is neither pending nor active, refresh the data and stop watching
                        if (syncData.none { it.name == Dependencies.EVA.name }) {
                            // Operations are posted only when they differ from the current value,
                            // which avoids redundant LiveData notifications.
                            if (_operations.value != evaFieldDao.getDistinctOperations()) {
                                _operations.postValue(evaFieldDao.getDistinctOperations())
                            }
                            if (evaFieldDao.count() == 0) {
                                _noFieldsForAccount.postValue(true)
                            }
                            // Cancels the launched coroutine, which ends the collection, so the
                            // refresh runs at most once per call.
                            cancel()
                        }
                    }
                }
            } else {
                viewModelScope.launch(CamelDispatchers.IO) {
                    // Without a sync object, data is refreshed only if EVA has a recorded last
                    // success; otherwise nothing is posted.
                    if (dependencySyncStatsDao.queryLastSuccess(Dependencies.EVA.name) != null) {
                        if (_operations.value != evaFieldDao.getDistinctOperations()) {
                            _operations.postValue(evaFieldDao.getDistinctOperations())
                        }

                        if (evaFieldDao.count() == 0) {
                            _noFieldsForAccount.postValue(true)
                        }
                    }
                }
            }
        }
    }

    fun showFtuxSyncIfNeeded(activity: BaseActivity) {
        // Runs in the activity's lifecycle scope, so it is cancelled with the activity rather than
        // with the view model.
        activity.lifecycleScope.launch {
            if (activity.managers.storeManager.ftuxStoreManager.isFtuxNeeded()) {
                val intent = FtuxActivity.createStartActivityIntent(activity, false)
                activity.startActivity(intent)
            } else {
                activity.applicationContext.sync(*Dependencies.ALL_FOREGROUND_DEPENDENCIES.toTypedArray())
            }
        }
    }

    /**
     * Returns the shared LiveData at once. The check result is posted later from the IO
     * dispatcher, and the value stays false until then.
     */
    fun checkLocalDataAndLogOut(activity: BaseActivity, logoutSequence: LogoutSequence): LiveData<Boolean> {
        viewModelScope.launch(CamelDispatchers.IO) {
            val hasLocalDirtyData = ClimateDb.getDatabase(activity.applicationContext).hasLocalDirtyData()
            _hasLocalDirtyData.postValue(hasLocalDirtyData)

            // With dirty data present, no logout runs here, and the caller must react to the
            // posted true value.
            if (!hasLocalDirtyData) {
                logoutSequence.runSequence()
            }
        }
        return _hasLocalDirtyData
    }

}
