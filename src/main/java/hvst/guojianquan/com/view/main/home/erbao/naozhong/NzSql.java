/*
 * Stores alarms in the nzlist table through one shared instance. addNz writes rows, and deleteNz,
 * updateNz and updateNzQ find them again using their "HH:mm" time string as the key. getNzByPage,
 * getNzCount and getAllNz read rows back into NzBean objects or a count. Each method opens the
 * database through the helper on the calling thread, and the two list reads also sleep for one
 * second.
 */
package hvst.guojianquan.com.view.main.home.erbao.naozhong;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class NzSql {

    private NzDbHelper dbHelper;

    private String table_black_num = "nzlist";

    /**
     * 单例对象
     */
    private static NzSql instance;

    /**
     * Builds the instance lazily. Only the first caller's Context is used; later ones are ignored.
     */
    public static synchronized NzSql getInstance(Context context) {
        if (instance == null) {
            instance = new NzSql(context);
        }
        return instance;
    }

    /**
     * 构造函数进行初始化
     */
    private NzSql(Context context) {
        dbHelper = new NzDbHelper(context, table_black_num + ".db", null, 1);
    }


    /**
     * time has no unique constraint, so adding an existing time creates a second row, and the
     * time-keyed methods below then affect both.
     */
    public void addNz(String time,String title,String flag,String isno,int h,int m) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("title", title);
        values.put("flag", flag);
        values.put("isno", isno);
        values.put("h", h);
        values.put("m", m);
        db.insert(table_black_num, null, values);
    }

    public void deleteNz(String time){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(table_black_num,"time = ?",new String[]{time});
    }

    public boolean updateNz(String time,String isno){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("isno",isno);
        // True when at least one row with this time was changed.
        return db.update(table_black_num,contentValues,"time=?",new String[]{time})!=0;

    }

    /**
     * time1 selects the rows and time becomes their new key; for example, time1 "07:05" and time
     * "08:30" moves the alarm to 08:30. The count of updated rows is discarded.
     */
    public void updateNzQ(String time1,String time,String title,String flag,String isno,int h,int m){
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("time",time);
        contentValues.put("title",title);
        contentValues.put("flag",flag);
        contentValues.put("isno",isno);
        contentValues.put("h",h);
        contentValues.put("m",m);
        db.update(table_black_num,contentValues,"time=?",new String[]{time1});

    }

    //分页查询数据的方法
    public List<NzBean> getNzByPage(int offSet,int pageSize){

        List<NzBean> smsInfos = new ArrayList<>();

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // offSet is a page number, not a row offset. offSet 2 with pageSize 10 skips 20 rows and
        // returns rows 21 to 30, newest _id first.
        String sql = "select * from "+table_black_num+" order by _id desc limit "+(pageSize)+" offset "+ (offSet * pageSize) +";";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()){
            String time = cursor.getString(cursor.getColumnIndex("time"));
            // These positional reads match the column order in NzDbHelper; h and m are not read
            // here.
            String title = cursor.getString(2);
            String flag = cursor.getString(3);
          String isno = cursor.getString(4);

            NzBean smsInfo = new NzBean();
            smsInfo.setTime(time);
            smsInfo.setTitle(title);
            smsInfo.setFlag(flag);
            smsInfo.setIsno(isno);
            smsInfos.add(smsInfo);
        }
        //key 要记得释放掉..
        cursor.close();

        //睡眠1s
        SystemClock.sleep(1000);
        return smsInfos;
    }

    public int getNzCount() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // count(*) always yields exactly one row, so moveToNext succeeds and an empty table gives
        // 0.
        Cursor cursor = db.query(table_black_num, new String[]{"count(*)"}, null, null, null, null, null);
        cursor.moveToNext();
        int count = cursor.getInt(0);
        cursor.close();
        return count;


    }

    public List<NzBean> getAllNz(){

        List<NzBean> result = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // With no ORDER BY, rows come back in whatever order SQLite returns. Unlike getNzByPage,
        // this method also fills h and m.
        Cursor cursor = db.query(table_black_num, null, null, null, null, null, null);
        while (cursor.moveToNext()){
            String time = cursor.getString(cursor.getColumnIndex("time"));
            String title = cursor.getString(2);
            String flag = cursor.getString(3);
            String isno = cursor.getString(4);
            int h = cursor.getInt(5);
            int m = cursor.getInt(6);
            NzBean bean = new NzBean();

            bean.setTime(time);
            bean.setTitle(title);
            bean.setFlag(flag);
            bean.setIsno(isno);
            bean.setH(h);
            bean.setM(m);

            result.add(bean);
        }
        cursor.close();

        //睡眠1s
        SystemClock.sleep(1000);
        return result;
    }




}
