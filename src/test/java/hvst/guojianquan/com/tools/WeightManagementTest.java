package hvst.guojianquan.com.tools;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.gengduogongju.GengDuoGongJuFragment;
import hvst.guojianquan.com.view.main.home.tizhongguanli.TiZhongGuanLiFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Weight management, 2nd generation (F9): open it from the tools page and set the pre-pregnancy data. */
public class WeightManagementTest extends ToolScreenTest {

    @Test
    public void f9_setsThePrePregnancyWeightAndHeight() throws Exception {
        String id = signIn("13800138091");
        addPregnancy(id, LocalDate.now().minusWeeks(20).toString());
        startMain();
        click(view(open(GengDuoGongJuFragment.newInstance()), R.id.TiZhongGuanLi));
        final TiZhongGuanLiFragment f = (TiZhongGuanLiFragment) top();
        await(() -> view(f, R.id.chartview1).getVisibility() == View.VISIBLE);
        // no pre-pregnancy data yet: recording a weight asks for it first
        click(view(f, R.id.JiLuTiZHong));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.tizhong)).setText("55");
        ((EditText) d.findViewById(R.id.shengao)).setText("162");
        click(d.findViewById(R.id.wanchenshezhi));
        // the cards reuse the id textView1, so the screen's own summary is read from its bound field
        await(() -> "孕前体重55kg   身高162cm".equals(((TextView) ReflectionHelpers.getField(f, "textView1")).getText().toString()));
        assertEquals(View.VISIBLE, view(f, R.id.relativeLayout1).getVisibility());
    }

    @Test
    public void f9_needsThePregnancyState() throws Exception {
        String id = signIn("13800138092");
        addBaby(id, "豆豆", LocalDate.now().minusDays(100).toString());
        startMain();
        GengDuoGongJuFragment tools = open(GengDuoGongJuFragment.newInstance());
        click(view(tools, R.id.TiZhongGuanLi));
        assertEquals("请切换到孕期状态", snackbar());
        assertTrue(top() instanceof GengDuoGongJuFragment);
    }
}
