/*
 * Creates the splash activity so that the push agent can be taken from MyApplication, then
 * dispatches three messages straight to that agent. It reads msg_record back in id order to check
 * each row's columns, along with the static fields BaseActivity keeps from the messages. One
 * message carries a report and push id, one a shop link and block list, and one has no extras at
 * all.
 */
package hvst.guojianquan.com.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import hvst.guojianquan.com.dbservice.UseSqlite;
import hvst.guojianquan.com.view.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A push reaches BaseActivity's handler and is stored as a msg_record row. */
@RunWith(RobolectricTestRunner.class)
public class PushRecordTest {

    private static Map<String, String> extra(String... kv) {
        Map<String, String> m = new HashMap<String, String>();
        // Pairs keys with values from an even-length argument list; an odd count fails at kv[i +
        // 1].
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    @Test
    public void pushesAreStoredByType() {
        Robolectric.buildActivity(SplashActivity.class).create();
        PushAgent agent = MyApplication.mPushAgent;
        agent.dispatch(new UMessage("帖子", "有新回复", extra("type", "2", "reportId", "7", "pushId", "9", "menuId", "3")));
        agent.dispatch(new UMessage("商城", "上新", extra("type", "44", "reportId", "1", "pushId", "2", "shopLink", "http://s/1", "blockList", "[x]")));
        // A message with null extras; its stored type must be "100", as the third row checks.
        agent.dispatch(new UMessage("通知", "无类型", null));

        SQLiteDatabase db = new UseSqlite(RuntimeEnvironment.getApplication()).getReadableDatabase();
        Cursor c = db.rawQuery("select title,content,type,reportId,pushId,shopLink,status,date from msg_record order by id", null);
        assertEquals(3, c.getCount());
        c.moveToNext();
        assertEquals("帖子", c.getString(0));
        assertEquals("有新回复", c.getString(1));
        assertEquals("2", c.getString(2));
        assertEquals("7", c.getString(3));
        assertEquals("9", c.getString(4));
        // A push without shopLink stores SQL NULL, not an empty string.
        assertNull(c.getString(5));
        assertEquals("0", c.getString(6));
        // date must be 19 characters long, e.g. a yyyy-MM-dd HH:mm:ss text.
        assertEquals(19, c.getString(7).length());
        c.moveToNext();
        assertEquals("44", c.getString(2));
        assertEquals("http://s/1", c.getString(5));
        c.moveToNext();
        assertEquals("100", c.getString(2));
        c.close();
        // After the third, extra-less push, pushId and blockList still hold the second message's
        // values.
        assertEquals("2", BaseActivity.pushId);
        assertEquals("[x]", BaseActivity.blockList);
    }
}
