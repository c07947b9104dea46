package hvst.guojianquan.com.personal;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.load.engine.cache.DiskCache;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.ScreenTest;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.LoginFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;
import hvst.guojianquan.com.view.main.personal.mymodify.NicknameFragment;
import hvst.guojianquan.com.view.main.personal.mypost.MyPostFragment;
import hvst.guojianquan.com.view.main.personal.setup.AboutUs.AboutUs;
import hvst.guojianquan.com.view.main.personal.setup.SetUpFragment;
import hvst.guojianquan.com.view.main.personal.setup.pswdmod.PasswordModification;

import org.junit.After;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The personal centre tab T4 and what it opens (jobs R1, R3, R4, R9, R10, A7, A14); its controls are the ids PersonalFragment_ViewBinding binds. */
public class PersonalTest extends ScreenTest {
    private static final String PHONE = "13800000041";

    /** Tinker and the default EventBus keep this test's instances in static fields; the next test needs them fresh. */
    @After
    public void forgetStatics() {
        ReflectionHelpers.setStaticField(com.tencent.tinker.lib.tinker.Tinker.class, "sInstance", null);
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    }

    private PersonalFragment personal() throws Exception {
        startMain();
        final PersonalFragment[] found = new PersonalFragment[1];
        await(() -> (found[0] = find(activity.getSupportFragmentManager().getFragments())) != null);
        return found[0];
    }

    private static PersonalFragment find(java.util.List<Fragment> list) {
        for (Fragment f : list) {
            if (f instanceof PersonalFragment) return (PersonalFragment) f;
            PersonalFragment in = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    private static void press(Fragment f, int id) {
        click(f.getView().findViewById(id));
    }

    private SetUpFragment setUp() throws Exception {
        press(personal(), R.id.right_tv);
        return (SetUpFragment) top();
    }

    @Test
    public void r1_showsMyNameNicknameAndDoctors() throws Exception {
        signIn(PHONE);
        call("gjqLogin/bindingCard", "cardNo", "100001", "phone", PHONE);
        call("personal/uploadNickName/" + java.net.URLEncoder.encode("小雨妈妈", "UTF-8") + "/" + PHONE);
        SharedUtil.saveCardNo(app(), "100001");
        final PersonalFragment p = personal();
        await(() -> text(p, R.id.textView3).equals("王丽") && text(p, R.id.textView1).equals("小雨妈妈"));
        assertEquals("李医生", text(p, R.id.textView8));
    }

    @Test
    public void r3_changesMyNickname() throws Exception {
        signIn(PHONE);
        final PersonalFragment p = personal();
        press(p, R.id.relativeLayout9);
        press(top(), R.id.TableRow3);
        NicknameFragment nick = (NicknameFragment) top();
        type(nick, R.id.editText1, "豆豆妈");
        press(nick, R.id.preserve);
        await(() -> text(p, R.id.textView1).equals("豆豆妈"));
        assertEquals("豆豆妈", call("personal/grzx/null/" + PHONE).getAsJsonObject("data").get("nickName").getAsString());
    }

    @Test
    public void r4_listsAndDeletesMyPosts() throws Exception {
        String id = signIn(PHONE);
        for (String title : new String[]{"第一次胎动", "孕期瑜伽打卡"}) {
            call("yunyubaohe/invitationSave", "userId", id, "menuId", "b92e15df15a44d58ba6b2f0af96bed98", "title", title, "jsonstr", "[]");
        }
        press(personal(), R.id.relativeLayout11);
        final MyPostFragment[] posts = new MyPostFragment[1];
        await(() -> (posts[0] = (MyPostFragment) top().getChildFragmentManager().getFragments().get(0)).getView() != null && rows(posts[0]) == 2);
        RecyclerView rv = (RecyclerView) posts[0].getView().findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView3));
        await(() -> rows(posts[0]) == 1);
        assertEquals(1, call("yunyubaohe/selectMyNotes/" + id + "/1/10").getAsJsonObject("data").get("sum").getAsInt());
    }

    private static int rows(Fragment f) {
        RecyclerView.Adapter a = ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    @Test
    public void r9_r10_showsAndClearsTheImageCacheAndTheVersion() throws Exception {
        signIn(PHONE);
        File dir = new File(app().getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, "cached.0"));
        out.write(new byte[4096]);
        out.close();
        final SetUpFragment set = setUp();
        final String empty = Formatter.formatFileSize(app(), 0);
        assertFalse(empty.equals(text(set, R.id.cacheSize)));
        press(set, R.id.relativeLayout2);
        await(() -> empty.equals(text(set, R.id.cacheSize)));
        press(set, R.id.relativeLayout4);
        assertEquals("1.0", text((AboutUs) top(), R.id.textView1));
    }

    @Test
    public void a7_changesThePassword() throws Exception {
        signIn(PHONE);
        press(setUp(), R.id.relativeLayout1);
        PasswordModification pw = (PasswordModification) top();
        type(pw, R.id.editText1, "mima123");
        type(pw, R.id.editText2, "xinmima456");
        type(pw, R.id.editText3, "xinmima456");
        press(pw, R.id.button1);
        await(() -> top() instanceof SetUpFragment);
        assertEquals("xinmima456", SharedUtil.getPassword(app()));
        assertTrue(call("gjqLogin/login", "username", PHONE, "password", "xinmima456").get("success").getAsBoolean());
    }

    @Test
    public void a7_refusesAWrongOldPassword() throws Exception {
        signIn(PHONE);
        press(setUp(), R.id.relativeLayout1);
        PasswordModification pw = (PasswordModification) top();
        type(pw, R.id.editText1, "cuowu000");
        type(pw, R.id.editText2, "xinmima456");
        type(pw, R.id.editText3, "xinmima456");
        press(pw, R.id.button1);
        assertTrue(top() instanceof PasswordModification);
        assertFalse(call("gjqLogin/login", "username", PHONE, "password", "xinmima456").get("success").getAsBoolean());
    }

    @Test
    public void a14_logsOut() throws Exception {
        signIn(PHONE);
        press(setUp(), R.id.btn1);
        await(() -> top() instanceof LoginFragment);
        assertFalse(SharedUtil.getLoginFlag(app()));
        assertEquals("", SharedUtil.getID(app()));
    }
}
