/*
 * Opens the app's local SQLite database through SQLiteOpenHelper and, when the database is first
 * created, builds the msg_record table with an integer primary key and text columns.
 */
package hvst.guojianquan.com.dbservice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * sqlite data operation
 */
public class UseSqlite extends SQLiteOpenHelper {
	private static String name = "mydbase.db"; // 数据库名字
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing database; onCreate
	 * runs only when the database file does not yet exist.
	 */
	private static int version = 1; // 数据库版本
	public static String MSG_RECORD_TABLE_NAME="msg_record";
	public UseSqlite(Context context) {
		super(context, name, null, version);
	}
	
	  // create table   
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table " + MSG_RECORD_TABLE_NAME + " (id integer primary key," +
				"title varchar(100),content varchar(500),phone varchar(12),type varchar(2),status varchar(2),date varchar(30)," +
				"flagId varchar(30),reportId varchar(30),pushId varchar(30),shopLink varchar(500))");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
