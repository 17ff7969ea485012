/*
 * Models operation entries and turns a list of them into a display label, an id list or a SQL IN
 * argument. The companion helpers are marked JvmStatic so Java can call them without the Companion
 * qualifier. getOperationIdList yields the List<String> form that getSqlInOperatorArg takes.
 */
package com.elnodor.growers.android.models

import android.content.Context
import com.elnodor.growers.android.R
import java.io.Serializable

/**
 * An operation entry. An entry without owner id and without operation id stands for "all operations".
 * Empty strings and nulls are treated alike when comparing.
 */
data class EvaOperation(
        val operationOwnerId: String?,
        val operationName: String?,
        val sharingSource: String?,
        val operationId: String? = null) : Serializable {
    /**
     * Compares only the owner and operation ids and ignores name and sharing source, so
     * ("o1","A",s,"x") matches ("o1","B",t,"x").
     */
    fun idsEquals(other: EvaOperation): Boolean {
        return testEq(operationOwnerId, other.operationOwnerId)
                && testEq(operationId, other.operationId)
    }

    /**
     * A whitespace-only owner id counts as missing here, but a whitespace-only operation id does
     * not.
     */
    fun isAllOperations(): Boolean {
        return (operationOwnerId.isNullOrBlank() && operationId.isNullOrEmpty())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvaOperation) return false
        if (!testEq(operationOwnerId, other.operationOwnerId)) return false
        if (!testEq(operationName, other.operationName)) return false
        if (!testEq(sharingSource, other.sharingSource)) return false
        if (!testEq(operationId, other.operationId)) return false
        return true
    }

    /**
     * Folds empty strings into null before comparing, so "" equals null, while " " differs from
     * both.
     */
    private fun testEq(left: String?, right: String?): Boolean {
        val l = if (left.isNullOrEmpty()) null else left;
        val r = if (right.isNullOrEmpty()) null else right;
        return l == r;
    }

    override fun hashCode(): Int {
        var result = operationOwnerId?.hashCode() ?: 0
        result = 31 * result + (operationName?.hashCode() ?: 0)
        result = 31 * result + (sharingSource?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun buildUiDisplay(context: Context, operations: List<EvaOperation>?): String {
            val builder = StringBuilder()
            if (hasAll(operations)) {
                operations?.filter { !it.isAllOperations() }?.let {
                    if (it.size == 1) {
                        builder.append(it[0].operationName)
                    } else {
                        builder.append(context.getString(R.string.eva_all_operations_label))
                    }
                }
            } else {
                operations?.let {
                    if (!it.isEmpty()) {
                        if (it.size == 1) {
                            builder.append(it[0].operationName)
                        } else {
                            // The count is passed twice: once to pick the plural form and once as
                            // the format argument.
                            builder.append(context.resources.getQuantityString(R.plurals.pref_summary_x_operations, it.size, it.size))
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun hasAll(operations: List<EvaOperation>?): Boolean {
            return operations?.any { it.isAllOperations() } ?: false
        }

        @JvmStatic
        fun getOperationIdList(operations: List<EvaOperation>?): List<String>? =
                operations?.dropWhile { it.isAllOperations() }
                        ?.mapNotNull { it.operationId }

        // Builds a quoted, comma separated list for a SQL IN clause, or null when there is nothing to list
        @JvmStatic
        fun getSqlInOperatorArg(operationIds: List<String>?): String? =
                operationIds?.filterNotNull()?.takeIf { it.isNotEmpty() }
                        ?.let { it.joinToString(separator = ",", prefix = "(", postfix = ")", transform = { item -> "'${item.replace("'", "''")}'" }) }
    }
}
