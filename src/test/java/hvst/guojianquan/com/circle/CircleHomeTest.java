/*
 * Exercises the current circle home, a circle's own page, the list of all circles, and the post
 * editor against a live server. Each test signs a member in, seeds posts or joins through the
 * server helpers of CircleScreenTest, and then starts the main screen. It then opens a fragment
 * and waits on list row counts or server lists before asserting. Posts are checked both as the
 * screen renders them and as the server returns them, with title and text decoded from the escaped
 * form they are stored in.
 */
package hvst.guojianquan.com.circle;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.presenter.FaTiePresenter;
import hvst.guojianquan.com.request.FaTieRequest;
import hvst.guojianquan.com.view.main.circlenew.FaTieFragment;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;
import hvst.guojianquan.com.view.main.circletwo.CricleMainFragment;
import hvst.guojianquan.com.view.main.circletwo.GengDuoQzFragment;

import org.json.JSONArray;
import org.junit.Test;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

import okio.Okio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CircleHomeTest extends CircleScreenTest {

    @Test
    public void showsFeaturedCirclesAndLatestPostsAndFollowsAnAuthor() throws Exception {
        String me = signIn("13800000001");
        // This post comes from a second member in another circle, so the signed-in member has a
        // post they can follow in the list.
        post(register("13900000011"), "706b26dcbbbe4f728b02c5731f6abae3", "坐月子心得", "多休息");
        post(me, YUNMA, "第一次发帖", "大家好😀");
        startMain();
        final CircleTwoFragment home = open(CircleTwoFragment.newInstance());
        final RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        // The test does not depend on list order until every row is in, so it waits first.
        await(rows(list, 4));
        assertEquals("孕妈圈", text(home, R.id.ttv11));
        assertEquals("2帖子", text(home, R.id.ttv12));
        assertEquals("第一次发帖", rowText(list, 0, R.id.textView3));
        // Row 0 is the signed-in member's own newest post, and on it the follow button is hidden
        // rather than labelled.
        assertEquals(android.view.View.GONE, row(list, 0).findViewById(R.id.textViewGz).getVisibility());
        assertEquals("关注", rowText(list, 1, R.id.textViewGz));
        // row() binds a fresh view holder, so this click goes to the listener the adapter attached
        // for position 1.
        click(row(list, 1).findViewById(R.id.textViewGz));
        await(() -> "已关注".equals(rowText(list, 1, R.id.textViewGz)));
        // The server's follow list must hold exactly one entry afterwards, which proves the tap
        // reached the server and not just the label.
        assertEquals(1, call("yunyubaohe/selectFollow/1/10/" + me + "/" + me).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void pagesOnToTheLastPartialPageOfPosts() throws Exception {
        String me = signIn("13800000007");
        // Nine new posts are added to the ones already there.
        for (int i = 1; i <= 9; i++) post(me, YUNMA, "打卡" + i, "第" + i + "天");
        startMain();
        CircleTwoFragment home = open(CircleTwoFragment.newInstance());
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        // The server paths here request pages of 10, so the first load stops at 10 rows.
        await(rows(list, 10));
        dragUp(home.getView().findViewById(R.id.swipeRefresh));
        // After one pull-up the list must reach 11 rows, which shows the last partial page is
        // appended.
        await(rows(list, 11));
    }

    @Test
    public void aFeaturedCircleTappedWhileSignedOutOpensNothing() throws Exception {
        startMain();
        CircleTwoFragment home = open(CircleTwoFragment.newInstance());
        click(home.getView().findViewById(R.id.line11));
        // With no one signed in the tap must push nothing, so the home fragment is still on top.
        assertTrue(top() == home);
    }

    @Test
    public void opensACircleWithPinnedAndAllPostsAndJoinsIt() throws Exception {
        String me = signIn("13800000002");
        post(me, YUNMA, "孕32周打卡", "一切正常");
        startMain();
        CircleTwoFragment home = open(CircleTwoFragment.newInstance());
        await(rows((RecyclerView) home.getView().findViewById(R.id.recyclerView), 3));
        click(home.getView().findViewById(R.id.line11));
        final CricleMainFragment circle = (CricleMainFragment) top();
        // Once the count reads 2, the circle header has loaded; the count is the new post plus the
        // one the circle already held.
        await(textIs(circle, R.id.textView6, "2个帖子"));
        assertEquals("孕妈圈", text(circle, R.id.textView5));
        assertEquals("圈规：友善交流", text(circle, R.id.textView1));
        // The first child fragment is the circle's all-posts page; its list is filled separately
        // from the header.
        RecyclerView all = circle.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        await(rows(all, 2));
        assertEquals("孕32周打卡", rowText(all, 0, R.id.textView1));
        click(circle.getView().findViewById(R.id.imageView2));
        // Joining is checked on the server: the member's joined-circle list must reach one entry.
        await(serverList("yunyubaohe/selectMyNote/" + SharedUtil.getID(app()), 1));
    }

    @Test
    public void listsAllCirclesJoinsOneAndShowsItUnderMyCircles() throws Exception {
        signIn("13800000003");
        startMain();
        CircleTwoFragment home = open(CircleTwoFragment.newInstance());
        click(home.getView().findViewById(R.id.gengduo));
        GengDuoQzFragment more = (GengDuoQzFragment) top();
        final RecyclerView all = more.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        await(rows(all, 5));
        // textView2 on row 1 is the join button, and its label is expected to flip to the joined
        // state.
        click(row(all, 1).findViewById(R.id.textView2));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "已加入".equals(rowText(all, 1, R.id.textView2));
            }
        });
        ((android.support.v4.view.ViewPager) more.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        // The pager has to create its second page before getFragments().get(1) can be read.
        idle();
        RecyclerView mine = more.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.recyclerView);
        await(rows(mine, 1));
        assertEquals("男孩妈妈圈", rowText(mine, 0, R.id.textView1));
    }

    @Test
    public void publishesAPostWithTitleTextAndEmoji() throws Exception {
        signIn("13800000004");
        startMain();
        Bundle args = new Bundle();
        args.putString("menuId", YUNMA);
        args.putString("userId", SharedUtil.getID(app()));
        args.putString("title", "孕妈圈");
        // menuId, userId and title are the arguments the circle page reads, supplied here without
        // the home screen.
        CricleMainFragment circle = open(CricleMainFragment.newInstance(args));
        click(circle.getView().findViewById(R.id.imageView1));
        FaTieFragment editor = (FaTieFragment) top();
        ((EditText) editor.getView().findViewById(R.id.emojiEditText1)).setText("分享好心情");
        ((EditText) editor.getView().findViewById(R.id.emojiEditText2)).setText("今天产检顺利😀");
        // right_tv submits the post, and the server list for the circle then grows from 1 to 2.
        click(editor.getView().findViewById(R.id.right_tv));
        await(serverList("yunyubaohe/selectCircleByType/1/10/0/0/" + YUNMA, 2));
        // post0 takes the first entry of the circle's list, which the test expects to be the post
        // just published.
        JsonObject p = call("yunyubaohe/selectNewNoteDetail/" + post0(YUNMA) + "/0").getAsJsonObject("data").getAsJsonArray("invitation").get(0).getAsJsonObject();
        // Title and text come back in the escaped form they were sent in, so they are decoded
        // before comparing.
        assertEquals("分享好心情", StringUnicode.unicodeToString(p.get("title").getAsString()));
        assertEquals("今天产检顺利😀", StringUnicode.unicodeToString(p.getAsJsonArray("content").get(0).getAsJsonObject().get("text").getAsString()));
        // no photo was picked: one text block, no image
        assertEquals(1, p.getAsJsonArray("content").size());
        // A text-only block comes back with an empty image field.
        assertEquals("", p.getAsJsonArray("content").get(0).getAsJsonObject().get("image").getAsString());
    }

    @Test
    public void sendsOneImageBlockPerPhotoPicked() throws Exception {
        signIn("13800000006");
        startMain();
        Bundle args = new Bundle();
        args.putString("menuId", YUNMA);
        final FaTieFragment editor = open(FaTieFragment.newInstance(args));
        ((EditText) editor.getView().findViewById(R.id.emojiEditText2)).setText("两张B超");
        // the picker hands back two photos, as Matisse does
        ClipData picked = ClipData.newRawUri("", photo());
        picked.addItem(new ClipData.Item(photo()));
        Intent result = new Intent();
        result.setClipData(picked);
        // 101 is the request code the editor handles for picked photos; the result is fed in
        // directly instead of through an activity.
        editor.onActivityResult(101, Activity.RESULT_OK, result);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ImageView) editor.getView().findViewById(R.id.imageView1)).getDrawable() != null
                        && ((ImageView) editor.getView().findViewById(R.id.imageView2)).getDrawable() != null;
            }
        });
        // jsonstr() builds the blocks the editor would send, and a block whose image field is "1"
        // stands for a photo.
        JSONArray blocks = editor.jsonstr();
        int images = 0;
        for (int i = 0; i < blocks.length(); i++) {
            if ("1".equals(blocks.getJSONObject(i).getString("image"))) images++;
        }
        assertEquals(2, images);
        // deleting the first photo leaves one image block
        click(editor.getView().findViewById(R.id.delete1));
        // The count is taken again on each check, because the blocks shrink only after the delete
        // has been handled.
        await(() -> {
            JSONArray left = editor.jsonstr();
            int n = 0;
            for (int i = 0; i < left.length(); i++) {
                if ("1".equals(left.getJSONObject(i).getString("image"))) n++;
            }
            return n == 1;
        });
    }

    private static Uri photo() throws Exception {
        File f = File.createTempFile("photo", ".png");
        // The path is relative to the working directory, so the test must run from the module
        // root.
        Files.copy(new File("src/main/res/mipmap-xhdpi/personal_head.png").toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return Uri.fromFile(f);
    }

    @Test
    public void keepsTheImagesSentWithAPostAndServesThem() throws Exception {
        signIn("13800000006");
        startMain();
        Bundle args = new Bundle();
        args.putString("menuId", YUNMA);
        FaTieFragment editor = open(FaTieFragment.newInstance(args));
        // These bytes must come back unchanged, so any rewriting on upload or download fails the
        // comparison below.
        byte[] image = {(byte) 0xFF, (byte) 0xD8, '\r', '\n', 0, (byte) 0x80, (byte) 0xD9};
        File photo = new File(app().getCacheDir(), "belly.jpg");
        Files.write(photo.toPath(), image);
        HashMap<String, String> map = new HashMap<>();
        map.put("title", "孕照");
        map.put("userId", SharedUtil.getID(app()));
        map.put("menuId", YUNMA);
        map.put("jsonstr", "[{\"type\":\"1\",\"text\":\"\",\"image\":\"1\"},{\"type\":\"1\",\"text\":\"\",\"image\":\"1\"}]");
        // The presenter is called directly with one file but two image blocks, which tests how the
        // server pairs files with blocks.
        new FaTiePresenter(new FaTieRequest(editor, app()), editor).fatie(Collections.singletonList(photo), map);
        await(serverList("yunyubaohe/selectCircleByType/1/10/0/0/" + YUNMA, 2));
        JsonArray blocks = call("yunyubaohe/selectNewNoteDetail/" + post0(YUNMA) + "/0").getAsJsonObject("data").getAsJsonArray("invitation").get(0).getAsJsonObject().getAsJsonArray("content");
        // The first block's image field is a URL, and the whole response body must equal the bytes
        // written above.
        assertArrayEquals(image, Okio.buffer(Okio.source(new URL(blocks.get(0).getAsJsonObject().get("image").getAsString()).openStream())).readByteArray());
        // There was no second file, so the second image block ends up with an empty image field.
        assertEquals("", blocks.get(1).getAsJsonObject().get("image").getAsString());
    }

    @Test
    public void refusesAPostWithoutTitle() throws Exception {
        signIn("13800000005");
        startMain();
        Bundle args = new Bundle();
        args.putString("menuId", YUNMA);
        FaTieFragment editor = open(FaTieFragment.newInstance(args));
        ((EditText) editor.getView().findViewById(R.id.emojiEditText2)).setText("只有正文");
        click(editor.getView().findViewById(R.id.right_tv));
        // shows() walks the activity's view tree for any TextView whose text matches.
        assertTrue(shows("请填写标题"));
        // The count stays at 1, the post that was already there, so the refused post never reached
        // the server.
        assertEquals(1, call("yunyubaohe/selectCircleByType/1/10/0/0/" + YUNMA).getAsJsonObject("data").get("zs").getAsInt());
    }

}
