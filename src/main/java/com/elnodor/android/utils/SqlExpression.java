/*
 * Immutable holder for the text of an SQL condition. SqlField builds leaf comparisons through the
 * package-private builders, and or, and and not combine expressions. String values are wrapped in
 * single quotes with inner quotes doubled; other values are appended in their string form.
 */
package com.elnodor.android.utils;

public class SqlExpression {
    private final String clause;

    private SqlExpression(String clause){
        // Every instance holds non-null text, so callers can append getClause without checks.
        if(clause == null){
            throw new IllegalArgumentException("clause must not be null");
        }

        this.clause = clause;
    }

    public String getClause() {
        return clause;
    }

    public static SqlExpression or(SqlExpression... sqlExpressions){
        if(sqlExpressions == null){
            throw new IllegalArgumentException("sqlExpressions must not be null");
        }

        final StringBuilder finalClause = new StringBuilder();

        // Parentheses keep a group intact when it is nested in another expression: or(a, b) with
        // "x = 1" and "y = 2" gives "(x = 1 OR y = 2)", and zero arguments give "()".
        finalClause.append("(");
        for (int i = 0; i < sqlExpressions.length; i++) {
            if (i > 0){
                finalClause.append(" OR ");
            }
            // A null element here throws NullPointerException.
            finalClause.append(sqlExpressions[i].getClause());
        }
        finalClause.append(")");

        return new SqlExpression(finalClause.toString());
    }

    public static SqlExpression and(SqlExpression... sqlExpressions){
        if(sqlExpressions == null){
            throw new IllegalArgumentException("sqlExpressions must not be null");
        }

        final StringBuilder finalClause = new StringBuilder();

        // Same layout as or, with " AND " between terms, e.g. "(x = 1 AND y = 2)".
        finalClause.append("(");
        for (int i = 0; i < sqlExpressions.length; i++) {
            if (i > 0){
                finalClause.append(" AND ");
            }
            finalClause.append(sqlExpressions[i].getClause());
        }
        finalClause.append(")");

        return new SqlExpression(finalClause.toString());
    }

    public static SqlExpression not(SqlExpression sqlExpression){
        if(sqlExpression == null){
            throw new IllegalArgumentException("sqlExpression must not be null");
        }

        // Adds no parentheses of its own, so an operand from or or and stays grouped, while "NOT x
        // = 1" depends on SQL operator precedence.
        final String finalClause = "NOT " + sqlExpression.getClause();

        return new SqlExpression(finalClause.toString());
    }

    // -------- Builders used by SqlField

    static SqlExpression like(String fieldName, String likeValue){
        // Only quotes are escaped: % and _ pass through as LIKE wildcards, so the caller supplies
        // them.
        return new SqlExpression(fieldName + " LIKE '" + (likeValue == null ? null : escapeSql(likeValue)) + "'");
    }

    static SqlExpression in(String fieldName, boolean isStringField, Object... values){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        finalClause.append(" IN (");

        // E.g. ("id", false, 1, 2) gives "id IN (1, 2)"; when isStringField is true, each value
        // must be a String or the cast throws.
        for (int i = 0; i < values.length; i++) {
            if (i > 0){
                finalClause.append(", ");
            }

            if(isStringField){
                finalClause.append("'");
                finalClause.append(escapeSql((String) values[i]));
                finalClause.append("'");
            } else {
                finalClause.append(values[i]);
            }
        }
        finalClause.append(")");

        return new SqlExpression(finalClause.toString());
    }

    static SqlExpression eq(String fieldName, boolean isStringField, Object value){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        finalClause.append(" = ");

        // E.g. ("name", true, "it's") gives "name = 'it''s'".
        if(isStringField){
            finalClause.append("'");
            finalClause.append(escapeSql((String) value));
            finalClause.append("'");
        } else {
            finalClause.append(value);
        }

        return new SqlExpression(finalClause.toString());
    }

    static SqlExpression ne(String fieldName, boolean isStringField, Object value){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        finalClause.append(" <> ");

        if(isStringField){
            finalClause.append("'");
            finalClause.append(escapeSql((String) value));
            finalClause.append("'");
        } else {
            finalClause.append(value);
        }

        return new SqlExpression(finalClause.toString());
    }

    static SqlExpression gt(String fieldName, boolean isStringField, Object value){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        finalClause.append(" > ");

        if(isStringField){
            finalClause.append("'");
            finalClause.append(escapeSql((String) value));
            finalClause.append("'");
        } else {
            finalClause.append(value);
        }

        return new SqlExpression(finalClause.toString());
    }

    static SqlExpression lt(String fieldName, boolean isStringField, Object value){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        finalClause.append(" < ");

        if(isStringField){
            finalClause.append("'");
            finalClause.append(escapeSql((String) value));
            finalClause.append("'");
        } else {
            finalClause.append(value);
        }

        return new SqlExpression(finalClause.toString());
    }

    static SqlExpression between(String fieldName, boolean isStringField, Object value1, Object value2){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        finalClause.append(" BETWEEN ");

        // Both bounds are quoted the same way, e.g. "age BETWEEN 18 AND 30".
        if(isStringField){
            finalClause.append("'");
            finalClause.append(escapeSql((String) value1));
            finalClause.append("'");
        } else {
            finalClause.append(value1);
        }

        finalClause.append(" AND ");

        if(isStringField){
            finalClause.append("'");
            finalClause.append(escapeSql((String) value2));
            finalClause.append("'");
        } else {
            finalClause.append(value2);
        }

        return new SqlExpression(finalClause.toString());
    }

    static SqlExpression isNull(String fieldName){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        // Uses the postfix ISNULL form that SQLite accepts.
        finalClause.append(" ISNULL");

        return new SqlExpression(finalClause.toString());
    }

    static SqlExpression notNull(String fieldName){
        final StringBuilder finalClause = new StringBuilder();

        finalClause.append(fieldName);
        // Uses the postfix NOTNULL form that SQLite accepts.
        finalClause.append(" NOTNULL");

        return new SqlExpression(finalClause.toString());
    }

    static String escapeSql(String str) {
        // Doubling each single quote is the SQL way to write one inside a quoted literal; a null
        // argument throws NullPointerException.
        return str.replaceAll("'", "''");
    }
}
