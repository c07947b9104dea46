package hvst.guojianquan.com.circle;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.ScreenTest;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.concurrent.Callable;

/** Screen tests of the circle area: posts made through the server as FaTieFragment sends them, list rows, server lists. */
abstract class CircleScreenTest extends ScreenTest {
    static final String YUNMA = "b92e15df15a44d58ba6b2f0af96bed98";

    /** Registers and logs in another member on the server only (the app keeps the signed-in one); returns the id. */
    String register(String phone) throws Exception {
        call("gjqLogin/register", "phone", phone, "password", "mima123");
        return call("gjqLogin/login", "username", phone, "password", "mima123").getAsJsonObject("data").get("id").getAsString();
    }

    /** Publishes a text post as FaTieFragment sends it. */
    String post(String userId, String menuId, String title, String text) throws Exception {
        call("yunyubaohe/invitationSave", "title", StringUnicode.stringToUnicode(title), "userId", userId, "menuId", menuId,
                "jsonstr", "[{\"type\":\"1\",\"text\":\"" + StringUnicode.stringToUnicode(text).replace("\\", "\\\\") + "\",\"image\":\"0\"}]");
        return call("yunyubaohe/selectNewCircle/1/1/" + userId).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    static Callable<Boolean> rows(final RecyclerView list, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        };
    }

    /** The row at position as the list shows it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    String post0(String menuId) throws Exception {
        return call("yunyubaohe/selectCircleByType/1/10/0/0/" + menuId).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** True once the server's list at path (data.list) has n rows. */
    Callable<Boolean> serverList(final String path, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return CircleScreenTest.this.call(path).getAsJsonObject("data").getAsJsonArray("list").size() == n;
            }
        };
    }

    static Callable<Boolean> textIs(final Fragment f, final int id, final String want) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return want.equals(text(f, id));
            }
        };
    }

    /** True when a view of the activity's window shows the text (a Snackbar's message, for one). */
    boolean shows(String want) {
        return shows(activity.getWindow().getDecorView(), want);
    }

    private static boolean shows(View v, String want) {
        if (v instanceof TextView && want.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), want)) return true;
            }
        }
        return false;
    }
}
