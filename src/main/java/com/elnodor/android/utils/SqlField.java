/*
 * Typed column handle that turns Java values into SqlExpression comparisons. Each method checks
 * the value's runtime type, not T: Strings are quoted as text, Dates become their epoch
 * milliseconds from getTime and are compared as numbers, and anything else is appended as is.
 */
package com.elnodor.android.utils;

import java.util.Date;

public class SqlField<T> {
    /**
     * A field named "*", for code that needs every column.
     */
    public static SqlField<String> ALL = new SqlField<>("*");

    private final String fieldName;

    public SqlField(String name) {
        this.fieldName = name;
    }

    public String getFieldName() {
        return fieldName;
    }

    public SqlExpression like(String likeValue) {
        return SqlExpression.like(fieldName, likeValue);
    }

    public SqlExpression eq(T value) {

        if (value instanceof String) {
            return SqlExpression.eq(fieldName, true, value);
        } else if (value instanceof Date) {
            // Dates are stored as numbers, so the millisecond value is passed unquoted.
            return SqlExpression.eq(fieldName, false, ((Date)value).getTime());
        } else {
            return SqlExpression.eq(fieldName, false, value);
        }
    }

    public SqlExpression ne(T value){

        if(value instanceof String){
            return SqlExpression.ne(fieldName, true, value);
        } else if (value instanceof Date) {
            return SqlExpression.ne(fieldName, false, ((Date)value).getTime());
        } else {
            return SqlExpression.ne(fieldName, false, value);
        }
    }

    public SqlExpression gt(T value){

        if(value instanceof String){
            return SqlExpression.gt(fieldName, true, value);
        } else if (value instanceof Date) {
            return SqlExpression.gt(fieldName, false, ((Date)value).getTime());
        } else {
            return SqlExpression.gt(fieldName, false, value);
        }
    }

    public SqlExpression lt(T value){

        if(value instanceof String){
            return SqlExpression.lt(fieldName, true, value);
        } else if (value instanceof Date) {
            return SqlExpression.lt(fieldName, false, ((Date)value).getTime());
        } else {
            return SqlExpression.lt(fieldName, false, value);
        }
    }

    public SqlExpression between(T value1, T value2) {
        // Only value1's type picks the branch; if value1 is a Date, value2 must be one too or the
        // cast throws.
        if (value1 instanceof String) {
            return SqlExpression.between(fieldName, true, value1, value2);
        } else if (value1 instanceof Date) {
            return SqlExpression.between(fieldName, false, ((Date) value1).getTime(), ((Date) value2).getTime());
        } else {
            return SqlExpression.between(fieldName, false, value1, value2);
        }
    }

    public SqlExpression isNull(){
        return SqlExpression.isNull(fieldName);
    }

    public SqlExpression notNull(){
        return SqlExpression.notNull(fieldName);
    }
}
