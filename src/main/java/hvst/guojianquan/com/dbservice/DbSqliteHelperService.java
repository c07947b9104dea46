/*
 * Declares three writes that report success as a boolean and two reads that return rows as maps,
 * either a list or a single one; filter clauses pair with string argument arrays.
 */
package hvst.guojianquan.com.dbservice;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

/**
 * 操作本地数据库接口
 */
public interface DbSqliteHelperService {
    public boolean addInfo(String dbName, ContentValues values);

    public boolean delInfo(String dbName, String whereClause, String[] whereArgs);

    public boolean updateInfo(String tablename, ContentValues values, String whereClause, String[] whereArgs);

    public List<Map<String, Object>> listInfo(String tableName, String selection, String[] selectionArgs, String groupBy,String orderBy);

    public Map<String, Object> mapInfo(String tableName, String selection, String[] selectionArgs);

}
