/*
 * Inserts one row into the message record table, opening a writable database through a new
 * UseSqlite helper on every call.
 */
package hvst.guojianquan.com.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import hvst.guojianquan.com.dbservice.UseSqlite;

/**
 * Writes pushed messages to the local msg_record table.
 */
public class DbManagerUtil {

    public static void insert(Context context, ContentValues values) {
        SQLiteDatabase db = new UseSqlite(context).getWritableDatabase();
        try {
            db.insert(UseSqlite.MSG_RECORD_TABLE_NAME, null, values);
        } finally {
            // Runs even when insert throws, so the database handle is not left open.
            db.close();
        }
    }
}
