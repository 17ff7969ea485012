/*
 * Shows a checkable list of operations in which one entry, the one whose isAllOperations() is
 * true, acts as a select-all toggle for the others. Setting operations splits the list into that
 * entry (mAllOperation) and the actual operations, adjusts the selection to fit the new list, and
 * redraws. Row clicks change the shared _selectedOperations list, and bind reads that list back to
 * set each checkbox. selectedOperations is the same mutable list object as _selectedOperations, so
 * callers see every change live.
 */
package com.elnodor.android.yieldanalysis.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnodor.android.camel.extensions.addUnique
import com.elnodor.growers.android.R
import com.elnodor.growers.android.models.EvaOperation

class OperationAdapter(private val context: Context, selected: List<EvaOperation>?) : RecyclerView.Adapter<OperationAdapter.OperationViewHolder>() {
    private val actualOperations = mutableListOf<EvaOperation>()
    var operations: List<EvaOperation>? = null
        set(value) {
            field = value

            actualOperations.clear()
            value?.forEach {
                if (it.isAllOperations()) {
                    mAllOperation = it
                }
                else {
                    actualOperations.add(it)
                }
            }

            // This runs after actualOperations is rebuilt, so it tests the old selection against
            // the new list. For example, a selection of {A, B} with a new list [All, A, B] becomes
            // [All, A, B].
            if (isSelectedAll()) {
                _selectedOperations.clear()
                value?.let {
                    _selectedOperations.addAll(it)
                }
            }

            // Drops selections that are not in the new list. If value is null, contains yields
            // null rather than false, so nothing is removed.
            _selectedOperations.removeIf {
                value?.contains(it) == false
            }

            notifyDataSetChanged()
        }

    private val _selectedOperations = mutableListOf<EvaOperation>()
    val selectedOperations = _selectedOperations

    private var mAllOperation: EvaOperation? = null

    /**
     * Seeds the selection before any operations list is set, so the first setter call can keep
     * these items or drop them.
     */
    init {
        if (selected != null && selected.isNotEmpty()) {
            _selectedOperations.addAll(selected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.yield_operation_item, parent, false)
        return OperationViewHolder(view)
    }

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        // The position indexes the full list, including the all entry, so that entry gets its own
        // row.
        holder.bind(operations?.get(position))
    }

    override fun getItemCount(): Int {
        return operations?.count() ?: 0
    }

    private fun isSelectedAll(): Boolean {
        // The isNotEmpty guard is needed because containsAll on an empty list is always true.
        // Without it, an empty list would count as all selected.
        return (selectedOperations.containsAll(actualOperations) && actualOperations.isNotEmpty()) || selectedOperations.contains(mAllOperation)
    }

    inner class OperationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var mOperation: EvaOperation? = null

        init {
            itemView.findViewById<LinearLayout>(R.id.row).setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The checkbox still shows the state from before this click
                    itemView.findViewById<CheckBox>(R.id.checkbox).also {
                        // Checked here means this click unchecks the row.
                        if (it.isChecked) {
                            if (mOperation?.isAllOperations() == true) {
                                // Unchecking the all entry clears every selection.
                                _selectedOperations.clear()
                            }
                            else {
                                mOperation?.let { _selectedOperations.remove(it) }
                                // Unchecking a single operation also unchecks the all entry.
                                mAllOperation?.let { _selectedOperations.remove(it) }
                            }
                        }
                        else {
                            if (mOperation?.isAllOperations() == true) {
                                _selectedOperations.clear()
                                // Checking the all entry selects it together with every actual
                                // operation.
                                mAllOperation?.let { _selectedOperations.add(it) }
                                _selectedOperations.addAll(actualOperations)
                            }
                            else {
                                mOperation?.let { _selectedOperations.add(it) }
                                // If this click completed the set of actual operations, the all
                                // entry is checked too.
                                if (isSelectedAll()) {
                                    mAllOperation?.let {
                                        _selectedOperations.addUnique(it)
                                    }
                                }
                            }
                        }
                    }

                    // The whole list is redrawn because one click can change the all entry's row
                    // and other rows at once.
                    notifyDataSetChanged()
                }
            })
        }

        fun bind(operation: EvaOperation?) {
            mOperation = operation

            itemView.findViewById<TextView>(R.id.text).text = operation?.operationName ?: ""
            itemView.findViewById<CheckBox>(R.id.checkbox).isChecked = selectedOperations.contains(operation)
        }
    }
}
