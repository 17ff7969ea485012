/*
 * Runs SQL built at runtime against the Room database, in a style modelled on ContentProvider and
 * SQLiteDatabase calls. Reads go from a Uri or table string through SQLiteQueryBuilder into the
 * @RawQuery methods and return a Cursor, or null on failure. Inserts, updates and deletes compile
 * a statement on ClimateDb, bind values by their Kotlin type and close the statement once it has
 * run.
 */
package com.elnodor.android.common.room

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.elnodor.android.common.utils.StringUtils
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.net.URLDecoder

@Dao
abstract class RawQueryDao {

    @RawQuery
    abstract fun query(query: SupportSQLiteQuery): Cursor?

    @RawQuery
    abstract fun queryNumDirtyRecords(query: SupportSQLiteQuery): Int

    /**
     * The table name is put into the SQL string because bound parameters can only stand for
     * values, not for table names.
     */
    fun createQueryNumDirtyRecords(table: String): SupportSQLiteQuery =
            SimpleSQLiteQuery("SELECT count(*) FROM $table WHERE dirtyFlag <> 0")


    /**
     * The Uri path without its leading slash is URL-decoded and used as the table expression, so
     * "/a%2Cb" becomes "a,b".
     */
    fun query(uri: Uri,
              projection: Array<String>? = null,
              selection: String? = null,
              selectionArgs: Array<String>? = null,
              sortOrder: String? = null,
              groupBy: String? = null,
              having: String? = null,
              limit: String? = null
    ): Cursor? {
        var tables = uri.path
        // The check keeps substring(1) from running on a null or empty path.
        if (!TextUtils.isEmpty(tables)) {
            tables = URLDecoder.decode(tables?.substring(1), "UTF-8")
        }
        // When the instance is an SQLiteDatabase, the query goes through SQLiteInstrumentation;
        // otherwise it goes to the table-string overload below.
        return if ((this as Any) !is SQLiteDatabase) {
            query(
                    tables,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                    groupBy,
                    having,
                    limit)
        } else {
            SQLiteInstrumentation.query(this as SQLiteDatabase,
                    tables,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder,
                    groupBy,
                    having,
                    limit)
        }
    }

    /**
     * Any exception while running the query is logged and turned into a null return, so callers
     * must treat null as a failure.
     */
    fun query(tables: String?,
              projection: Array<String>? = null,
              selection: String? = null,
              selectionArgs: Array<String>? = null,
              sortOrder: String? = null,
              groupBy: String? = null,
              having: String? = null,
              limit: String? = null
    ): Cursor? {
        val qb = SQLiteQueryBuilder()
        qb.tables = tables
        // Replace sql_operations_modified_date with localModifiedDate in the built query
        var query = qb.buildQuery(projection, selection, groupBy, having, sortOrder, limit)
        query = query.replace("sql_operations_modified_date", "localModifiedDate")
        val queryObj = SimpleSQLiteQuery(query, selectionArgs)
        try {
            return query(queryObj)
        } catch (e: Exception) {
            Log.e(RawQueryDao::class.java.name, e.message)
            return null
        }
    }

    /**
     * With names [a, b] and two values, this builds "INSERT INTO t (a,b) VALUES (?,?)". It returns
     * the row id that executeInsert reports.
     */
    fun insert(context: Context, table: String, names: Array<String>, values: Array<Any>): Long {
        val sqlStatement = "INSERT INTO $table (" + StringUtils.insertDelimiters(names, ",") +
                ") VALUES (" + StringUtils.repeatDelimited(values.size, "?", ",") + ")"
        return ClimateDb.getDatabase(context).compileStatement(sqlStatement).use { statement ->
            bindValues(statement, values)
            statement.executeInsert()
        }
    }

    /**
     * Values take placeholders 1..n and selectionArgs continue from n+1, so every ? in `where`
     * must come after the SET part. With names [a, b] the clause is "a = ?,b = ?". Returns the
     * number of rows changed.
     */
    fun update(context: Context, table: String, where: String, selectionArgs: Array<String>, names: Array<String>, values: Array<Any>): Int {
        var set = ""
        // The loop runs over values, so names must have at least as many entries as values, or
        // indexing names throws.
        for (i in values.indices) {
            set += names[i] + " = ?"
            if (i < values.size - 1) {
                set += ","
            }
        }

        val sqlStatement = "UPDATE $table SET $set WHERE $where"

        return ClimateDb.getDatabase(context).compileStatement(sqlStatement).use { statement ->
            bindValues(statement, values)
            bindValues(statement, selectionArgs, values.size)
            statement.executeUpdateDelete()
        }
    }

    /**
     * selectionArgs are bound from the first placeholder, since the WHERE clause holds the only ?
     * marks.
     */
    fun delete(context: Context, table: String, where: String, selectionArgs: Array<String>): Int {
        val sqlStatement = "DELETE FROM $table WHERE $where"
        return ClimateDb.getDatabase(context).compileStatement(sqlStatement).use { statement ->
            bindValues(statement, selectionArgs, 0)
            statement.executeUpdateDelete()
        }
    }

    private fun bindValues(sqlStatement: SupportSQLiteStatement, values: Array<Any>) {
        bindValues(sqlStatement, values, 0)
    }

    /**
     * SQLite placeholders are 1-based, so the +1 maps array index 0 to parameter 1, and startIndex
     * shifts past earlier bindings.
     */
    private fun bindValues(sqlStatement: SupportSQLiteStatement, values: Array<String>, startIndex: Int) {
        for (i in values.indices) {
            sqlStatement.bindString(i + startIndex + 1, values[i])
        }
    }

    /**
     * Int is widened to long. Any other type, such as Double or Boolean, throws before the
     * statement runs, so nothing is written.
     */
    private fun bindValues(sqlStatement: SupportSQLiteStatement, values: Array<Any>, startIndex: Int) {
        for (i in values.indices) {
            val value = values[i]
            when (value) {
                is String -> sqlStatement.bindString(i + startIndex + 1, value)
                is Long -> sqlStatement.bindLong(i + startIndex + 1, value)
                is Int -> sqlStatement.bindLong(i + startIndex + 1, value.toLong())
                is ByteArray -> sqlStatement.bindBlob(i + startIndex + 1, value)
                else -> throw RuntimeException("Room insert: unsupported type")
            }
        }
    }
}
