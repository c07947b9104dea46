/*
 * Opens the nzlist SQLite database for NzSql and creates its single table on first use; onUpgrade
 * does nothing.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NzDbHelper extends SQLiteOpenHelper {

    public NzDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // NzSql relies on the column order _id, time, title, flag, isno, h, m, since it reads
        // title, flag, isno, h and m by positions 2 to 6.
        db.execSQL("create table nzlist(_id integer primary key autoincrement, time varchar(20) , title varchar(20) ,flag varchar(20) ,isno varchar(20),h integer,m integer);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
