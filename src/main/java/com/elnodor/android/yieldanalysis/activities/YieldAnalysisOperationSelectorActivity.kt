package com.elnodor.android.yieldanalysis.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnodor.android.camel.coroutines.CamelDispatchers
import com.elnodor.android.common.ui.ClimateBaseActivity
import com.elnodor.android.yieldanalysis.adapters.OperationAdapter
import com.elnodor.android.yieldanalysis.biz.YieldAnalysisQueries
import com.elnodor.android.yieldanalysis.models.IdNamePair
import com.elnodor.growers.android.R
import com.elnodor.growers.android.models.EvaOperation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Displays a list of available operations that the user can choose from
 */
class YieldAnalysisOperationSelectorActivity : ClimateBaseActivity(R.layout.activity_yield_analysis_operation_selector) {
    private var operationAdapter: OperationAdapter? = null
    private var selectedField: IdNamePair? = null
    private var selectedHybrid: IdNamePair? = null
    private var selectedSoil: IdNamePair? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.yield_analysis_operation)
        enableUpAsHome()

        // Use the currently-selected values of field/hybrid/soil to
        // restrict the list of available operations the user can choose from.
        selectedField = intent?.extras?.getSerializable(EXTRA_FIELD) as? IdNamePair
        selectedHybrid = intent?.extras?.getSerializable(EXTRA_HYBRID) as? IdNamePair
        selectedSoil = intent?.extras?.getSerializable(EXTRA_SOIL) as? IdNamePair

        // Initialize options list with the operations passed in by the caller.
        val selectedOperations = intent.getSerializableExtra(EXTRA_OPERATION) as? List<EvaOperation>
        // The list first shows the caller's operations, which may be null, and is replaced when
        // the query returns.
        operationAdapter = OperationAdapter(this, selectedOperations)
        findViewById<RecyclerView>(R.id.listview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.listview).setAdapter(operationAdapter)

        // The query runs off the main thread; missing field, hybrid or soil selections are passed
        // as null ids.
        lifecycleScope.launch(CamelDispatchers.IO) {
            val updatedOperations = YieldAnalysisQueries.queryAvailableOperationsForUI(this@YieldAnalysisOperationSelectorActivity,
                selectedField?.id,
                selectedHybrid?.id,
                selectedSoil?.id
            )

            // Update the list with the available operations on the main thread.
            withContext(CamelDispatchers.Main) {
                operationAdapter?.operations = updatedOperations
            }
        }
    }

    override fun onBackPressed() {
        val intentData = Intent()
        // A null adapter or null selection skips this block, so the result is RESULT_OK with no
        // operation extra and no alert; only an empty list keeps the screen open.
        operationAdapter?.selectedOperations?.let {
            // If no options are selected, display an alert rather than allowing the activity to close.
            if (it.isEmpty()) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.yield_analysis_no_operation_error_title)
                    .setMessage(R.string.yield_analysis_no_operation_error_message)
                    .setNegativeButton(R.string.ok) { dialog, _ -> dialog.cancel() }
                    .show()
                // Returning here leaves the activity open with no result set, so the user must
                // pick at least one operation before leaving.
                return
            }

            // Return the selected values from our list.
            intentData.putExtra(EXTRA_OPERATION, ArrayList(it))
        }

        // Return the selected operations to the calling activity.
        setResult(Activity.RESULT_OK, intentData)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is sent through onBackPressed so it gets the same empty-selection check and result
        // handling as Back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so any other menu item is consumed without further
        // handling.
        return true
    }

    companion object {
        private const val EXTRA_FIELD = "extra_field"
        private const val EXTRA_HYBRID = "extra_hybrid"
        private const val EXTRA_OPERATION = "extra_operation"
        private const val EXTRA_SOIL = "extra_soil"

        /** Write options to an Intent that launches this activity.
         * @param context Calling activity, from which to launch this activity.
         * @param evaOperation List of selected operations.
         */
        fun createIntent(context: Context,
                         evaOperation: List<EvaOperation?>?,
                         selectedField: IdNamePair?,
                         selectedHybrid: IdNamePair?,
                         selectedSoil: IdNamePair?
        ): Intent {
            val intent = Intent(context, YieldAnalysisOperationSelectorActivity::class.java)
            // Null pairs are stored as null extras and read back as null by the safe casts in
            // onCreate.
            intent.putExtra(EXTRA_FIELD, selectedField)
            intent.putExtra(EXTRA_HYBRID, selectedHybrid)
            intent.putExtra(EXTRA_SOIL, selectedSoil)
            if (evaOperation != null) {
                // The copy to ArrayList makes the extra Serializable, matching the cast to List
                // when the activity reads it back.
                intent.putExtra(EXTRA_OPERATION, ArrayList(evaOperation))
            }
            return intent
        }
    }
}
