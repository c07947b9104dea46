package hvst.guojianquan.com.baby;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.ScreenTest;
import hvst.guojianquan.com.view.main.home.erbao.EbQbListFragment;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Screen tests of the baby area: a signed-in mother with one baby, and the growth records the server holds. */
abstract class BabyScreenTest extends ScreenTest {
    protected static final String PHONE = "13800000007";
    protected String userId;
    protected String babyId;

    /** Signs in, adds a baby born on the date, starts MainActivity and returns the baby's id. */
    protected String signedInWithBaby(String name, String birthday) throws Exception {
        userId = signIn(PHONE);
        addBaby(userId, name, birthday);
        startMain();
        babyId = call("childCare/getMomBabyList/" + userId).getAsJsonArray("data").get(0).getAsJsonObject().get("babyId").getAsString();
        return babyId;
    }

    protected Bundle args(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /** Hands the open screen a photo of the given size as the system picker would, and returns its file. */
    protected File pickPhoto(String name, int width, int height) throws Exception {
        File photo = new File(app().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(photo);
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }

    /** The records of one type the server holds for the baby, newest first (dataId, typeData). */
    protected JsonArray records(String typeId) throws Exception {
        JsonArray out = new JsonArray();
        for (JsonElement g : call("childCare/getOndeDataByBabyId/" + babyId + "/" + typeId + "/1").getAsJsonObject("data").getAsJsonArray("list")) {
            out.addAll(g.getAsJsonObject().getAsJsonArray("listData"));
        }
        return out;
    }

    /** The growth record's babies the server holds for the user. */
    protected JsonArray babies() throws Exception {
        return call("childCare/getMomBabyList/" + userId).getAsJsonArray("data");
    }

    protected JsonObject record(String dataId) throws Exception {
        return call("childCare/getErBaoDatailsById/" + dataId).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** The rows of the first day in the list of all the baby's records (EbQbListFragment), as "type value unit". */
    protected List<String> listed() throws Exception {
        final ExpandableListView list = (ExpandableListView) open(EbQbListFragment.newInstance(args("babyId", babyId))).getView().findViewById(R.id.expandableList);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > 0;
            }
        });
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getExpandableListAdapter().getChildrenCount(0); i++) {
            View row = list.getExpandableListAdapter().getChildView(0, i, false, null, list);
            rows.add(((TextView) row.findViewById(R.id.text1)).getText() + " " + ((TextView) row.findViewById(R.id.text2)).getText());
        }
        return rows;
    }

}
