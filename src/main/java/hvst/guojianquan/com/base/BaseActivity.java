/*
 * Base activity that, on each creation, installs a push message handler and an immersive status
 * bar, and gives subclasses an error alert and a lazily built progress dialog. The handler turns
 * each notification it is asked to build into a row in the local database. Keyed by the message's
 * "type" extra, it also copies ids from the extra map into public static fields. Those statics are
 * class-wide and are only ever overwritten, never reset here, so they hold the latest values any
 * message set. The progress dialog lives from its first show until onStop drops it, and the status
 * bar set up in onCreate is released in onDestroy.
 */
package hvst.guojianquan.com.base;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.util.DateUtil;
import hvst.guojianquan.com.util.DbManagerUtil;
import hvst.guojianquan.com.widget.StartProgressDialog;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Silences lint's warning about an activity class that is not registered in the manifest.
 */
@SuppressLint("Registered")
public class BaseActivity extends SupportActivity {
    /**
     * Null until the first showProgressDialog call and again after each onStop; it is an instance
     * field, so each activity has its own dialog.
     */
    protected StartProgressDialog progressDialog;
    //通知ID
    public static String tongzhiid = "-1";
    //通知类型
    public static String type = "-1";
    //推送ID
    public static String pushId = "-1";
    //报告ID
    public static String reportId = "-1";
    //问题ID
    public static String problemId;
    //页面ID
    public static String menuId;

    /**
     * These five fields, like problemId and menuId above, start as null rather than "-1". Each is
     * written only by the push types that carry it: doctorId by 23, departmentId by 24, list by 10
     * to 14, shopLink by 34 and 44, blockList by 44. For comparison, problemId is written by 6 and
     * 26, and menuId by 1, 2, 3 and 10 to 14.
     */
    public static String doctorId;
    public static String blockList;
    /**
     * Holds the raw "list" extra string exactly as received; nothing in this class parses it.
     */
    public static String list;
    public static String departmentId;
    /**
     * Of these five, only shopLink is also stored as a database column (types 34 and 44); the
     * other four live only in memory.
     */
    public static String shopLink;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MyApplication.mPushAgent must already be non-null here, or this call throws
        // NullPointerException. The call runs on every subclass creation, so the agent is handed a
        // new but identically behaving handler each time.
        MyApplication.mPushAgent.setMessageHandler(createMessageHandler());
        // 在BaseActivity里初始化
        ImmersionBar.with(this).init();
    }

    /**
     * Builds the handler in a static context, so it holds no reference to an activity.
     */
    private static UmengMessageHandler createMessageHandler() {
        // Each time any subclass is created, a new handler is built here for onCreate to set on
        // the shared push agent.
        UmengMessageHandler umAppAdapter = new UmengMessageHandler() {
            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Only defers to the base handling; the database row and the static fields are
                // produced in getNotification, not here.
                super.dealWithNotificationMessage(context, msg);
            }

            // Records the message as a database row and updates the statics, then returns the base
            // class's notification unchanged. The bookkeeping therefore adds side effects without
            // changing what is displayed. Row columns are title, content, date, type, the
            // type-specific ids, status and phone.
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // A fresh row is built per message; nothing is reused between calls.
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", msg.title);
                contentValues.put("content", msg.text);
                // The date is the device's current time when the notification is built, not a
                // value sent with the message.
                contentValues.put("date", DateUtil.getNowDateDefault());
                // Both checks guard the branch chain: a null extra map or a missing "type" value
                // falls to the else and yields type "100". A type that matches no branch, for
                // example "5" or "40", puts no type column at all, yet the row is still inserted
                // below.
                if (msg.extra != null && msg.extra.get("type") != null) {
                    // Type "0" only stores the "wdid" extra as flagId; none of the static fields
                    // change for it.
                    if ("0".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "0");
                        contentValues.put("flagId", msg.extra.get("wdid"));
                    } else if ("1".equals(msg.extra.get("type"))) {
                        // Type "1" stores the "id" extra as flagId and also copies it to
                        // tongzhiid, along with type and menuId; pushId and reportId keep their
                        // earlier values.
                        contentValues.put("type", "1");
                        contentValues.put("flagId", msg.extra.get("id"));
                        tongzhiid = msg.extra.get("id");
                        // The static type is set by every matched branch except "0", so after a
                        // type "0", unmatched or typeless message it still names the previous
                        // message's type.
                        type = msg.extra.get("type");
                        menuId = msg.extra.get("menuId");
                    } else if ("2".equals(msg.extra.get("type"))) {
                        // Types "2" and "3" share one pattern: reportId and pushId go into both
                        // the row and the statics, plus type and menuId. A missing key yields null
                        // from the map, and that null then overwrites the static's previous value.
                        contentValues.put("type", "2");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        menuId = msg.extra.get("menuId");
                    } else if ("3".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "3");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        menuId = msg.extra.get("menuId");
                    } else if ("6".equals(msg.extra.get("type"))) {
                        // Type "6" writes reportId to the row but not pushId. Among the statics it
                        // updates only problemId and type, so pushId and reportId keep whatever an
                        // earlier message set.
                        contentValues.put("type", "6");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        problemId = msg.extra.get("problemId");
                        type = msg.extra.get("type");
                    } else if ("10".equals(msg.extra.get("type"))) {
                        // Types "10" to "14" follow the type "2" pattern and additionally keep the
                        // raw "list" extra in the static list. A message of these types without
                        // "list" sets it to null.
                        contentValues.put("type", "10");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        list = msg.extra.get("list");
                        menuId = msg.extra.get("menuId");
                    } else if ("11".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "11");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        list = msg.extra.get("list");
                        menuId = msg.extra.get("menuId");
                    } else if ("12".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "12");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        list = msg.extra.get("list");
                        menuId = msg.extra.get("menuId");
                    } else if ("13".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "13");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        list = msg.extra.get("list");
                        menuId = msg.extra.get("menuId");
                    } else if ("14".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "14");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        list = msg.extra.get("list");
                        menuId = msg.extra.get("menuId");
                    } else if ("15".equals(msg.extra.get("type"))) {
                        // From "15" on, most branches use a shorter pattern: reportId and pushId
                        // go into the row and statics, plus type, and menuId is left untouched.
                        // Worked example: a type "2" push with menuId "m" followed by a type "15"
                        // push leaves menuId at "m".
                        contentValues.put("type", "15");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("16".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "16");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("17".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "17");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("18".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "18");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("19".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "19");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("20".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "20");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("21".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "21");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");

                    } else if ("22".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "22");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("23".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "23");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        // Type "23" adds doctorId, which goes only into the static, not the row.
                        doctorId = msg.extra.get("doctorId");
                    } else if ("24".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "24");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        // Type "24" likewise adds departmentId to memory only.
                        departmentId = msg.extra.get("departmentId");
                    } else if ("25".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "25");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("26".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "26");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                        // Type "26" also refreshes problemId, which only this branch and type "6"
                        // do.
                        problemId = msg.extra.get("problemId");
                    } else if ("27".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "27");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("28".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "28");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("29".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "29");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("30".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "30");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("31".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "31");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("32".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "32");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("33".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "33");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("34".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "34");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        // Type "34" adds shopLink as both a row column and a static.
                        contentValues.put("shopLink", msg.extra.get("shopLink"));
                        shopLink = msg.extra.get("shopLink");
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("35".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "35");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("36".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "36");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("37".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "37");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("41".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "41");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("42".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "42");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("43".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "43");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        type = msg.extra.get("type");
                    } else if ("44".equals(msg.extra.get("type"))) {
                        contentValues.put("type", "44");
                        contentValues.put("reportId", msg.extra.get("reportId"));
                        contentValues.put("pushId", msg.extra.get("pushId"));
                        contentValues.put("shopLink", msg.extra.get("shopLink"));
                        shopLink = msg.extra.get("shopLink");
                        pushId = msg.extra.get("pushId");
                        reportId = msg.extra.get("reportId");
                        // Type "44" is the only branch that sets blockList. Like "34", it also
                        // stores shopLink, and it leaves menuId unchanged.
                        blockList = msg.extra.get("blockList");
                        type = msg.extra.get("type");
                    }
                } else {
                    // Reached only when the extra map is null or has no "type" value; no static
                    // field is touched in this case.
                    contentValues.put("type", "100");
                }
                // Every row, whatever its type, is given status "0"; no branch sets this column.
                contentValues.put("status", "0");
                // Tags the row, under the column "phone", with the user name SharedUtil returns
                // for this context at delivery time.
                contentValues.put("phone", SharedUtil.getUserName(context));
                // The insert runs before the notification is returned, so an exception thrown here
                // would also stop the notification from being built.
                DbManagerUtil.insert(context, contentValues);
                // Display is left entirely to the base class; only the side effects above are
                // added.
                return super.getNotification(context, msg);
            }
        };
        return umAppAdapter;
    }

    /**
     * 请求错误,弹窗提示
     *
     * @param content 错误描述
     */
    protected void requestFailure(String content) {
        // Builds a new error-style dialog on every call and keeps no reference to it, so callers
        // cannot dismiss it later and each failure shows its own dialog.
        new SweetAlertDialog(BaseActivity.this, SweetAlertDialog.ERROR_TYPE)
                .setContentText(content).show();
    }

    /**
     * 显示网络请求的ProgressDialog
     */
    protected void showProgressDialog() {
        // Creates the dialog lazily on the first call after creation or after onStop. Both
        // branches then start it, so calling again while it is shown just calls
        // startProgressDialog again.
        if (progressDialog == null) {
            progressDialog = new StartProgressDialog(BaseActivity.this);
            progressDialog.startProgressDialog();
        } else {
            progressDialog.startProgressDialog();
        }
    }

    /**
     * 取消显示网络请求的ProgressDialog
     */
    protected void dismissProgressDialog() {
        // The null check covers calls made before any show or after onStop. The isShowing check
        // skips stopping a dialog that is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.stopProgressDialog();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses before dropping the reference; reversing the two lines would leave a visible
        // dialog that nothing can stop.
        dismissProgressDialog();
        // With the reference dropped, the next showProgressDialog call builds a new dialog for
        // this activity.
        progressDialog = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made by ImmersionBar.with(this).init() in onCreate,
        // pairing the two calls for the same activity.
        ImmersionBar.with(this).destroy();
    }
}
