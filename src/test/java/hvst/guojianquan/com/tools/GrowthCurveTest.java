package hvst.guojianquan.com.tools;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.BaByListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgQuXianFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzAddlistFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzListFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzLuRuFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.SgTzUpDatelistFragment;
import hvst.guojianquan.com.view.main.home.shengaotizhong.ShenGaoTiZhongFragment;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Height/weight curves (G1–G6): register a child, list and delete, curves, table, add and correct a measurement. */
public class GrowthCurveTest extends ToolScreenTest {
    private static final String BIRTHDAY = LocalDate.now().minusDays(400).toString();

    private String momId;

    /** T2's "height and weight" entry, as a signed-in user. */
    private void openFromT2(String phone) throws Exception {
        momId = signIn(phone);
        startMain();
        PregnantMotherFragment t2 = (PregnantMotherFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(PregnantMotherFragment.class.getName());
        click(view(t2, R.id.ll_shengaotizhongjilu));
    }

    private JsonArray records(String babyId) throws Exception {
        return call("heiWeight/selectRecord/" + babyId).getAsJsonObject("data").getAsJsonArray("list");
    }

    @Test
    public void g1_registersAChildWithTheFirstMeasurementAndShowsItsCurves() throws Exception {
        openFromT2("13800138071");
        await(() -> top() instanceof SgTzLuRuFragment);
        SgTzLuRuFragment form = (SgTzLuRuFragment) top();
        ((TextView) view(form, R.id.textView1)).setText(BIRTHDAY);
        ((EditText) view(form, R.id.editText1)).setText("小米");
        click(view(form, R.id.radioButton1));
        ((EditText) view(form, R.id.editText3)).setText("76.5");
        ((EditText) view(form, R.id.editText2)).setText("10.2");
        click(view(form, R.id.button1));
        await(() -> top() instanceof ShenGaoTiZhongFragment);
        String babyId = top().getArguments().getString("babyId");
        assertEquals("76.5", records(babyId).get(0).getAsJsonObject().get("height").getAsString());
        assertEquals("1", records(babyId).get(0).getAsJsonObject().get("sex").getAsString());
    }

    @Test
    public void g1_refusesAChildWithoutANickname() throws Exception {
        openFromT2("13800138072");
        await(() -> top() instanceof SgTzLuRuFragment);
        SgTzLuRuFragment form = (SgTzLuRuFragment) top();
        ((TextView) view(form, R.id.textView1)).setText(BIRTHDAY);
        click(view(form, R.id.button1));
        assertEquals("请填写宝宝昵称", snackbar());
        assertTrue(top() instanceof SgTzLuRuFragment);
        assertEquals("暂无宝宝", call("heiWeight/selectBabyList/" + momId).get("message").getAsString());
    }
}
