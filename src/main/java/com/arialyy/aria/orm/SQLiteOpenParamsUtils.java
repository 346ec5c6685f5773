/*
 * Builds SQLite open parameters with a fixed flag set through static calls on the platform
 * builder.
 */
package com.arialyy.aria.orm;

import android.database.sqlite.SQLiteDatabase;

/**
 * newBuilder returns an empty OpenParams builder. applyOpenFlags sets CREATE_IF_NECESSARY together
 * with NO_LOCALIZED_COLLATORS on the given builder and returns it for chaining.
 */
public abstract class SQLiteOpenParamsUtils {

    public static SQLiteDatabase.OpenParams.Builder newBuilder() {
        return new SQLiteDatabase.OpenParams.Builder();
    }

    public static SQLiteDatabase.OpenParams.Builder applyOpenFlags(SQLiteDatabase.OpenParams.Builder paramsBuilder) {
        return paramsBuilder.setOpenFlags(
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

}
