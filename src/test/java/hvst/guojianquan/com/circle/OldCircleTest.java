/*
 * Covers the second-generation board screens and the first-generation share circle, opening each
 * screen straight from newInstance. Board posts and comments are seeded through the escaped-text
 * server calls, and the share circle through index.php calls keyed by card number. Share-circle
 * tests need signInWithCard first, because those calls and the screens look members up by card
 * number. Results are checked in rendered rows and in server lists.
 */
package hvst.guojianquan.com.circle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.circlenew.CircleNewFragment;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circlenew.XiangQingFragment;

import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.circle.CircleFragment;
import hvst.guojianquan.com.view.main.circle.PublishTieFragment;
import hvst.guojianquan.com.view.main.circle.ViewTieFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 2nd- and 1st-generation circle screens, which nothing in the app opens: opened directly with newInstance. */
public class OldCircleTest extends CircleScreenTest {

    @Test
    public void browsesThePregnantMomsBoard() throws Exception {
        String me = signIn("13600000001");
        post(me, YUNMA, "二胎妈妈报到", "你好");
        startMain();
        CircleNewFragment boards = open(CircleNewFragment.newInstance());
        // The first child of the boards page is the pregnant moms board, and it has its own child
        // fragments.
        final Fragment pregnant = boards.getChildFragmentManager().getFragments().get(0);
        // The rule text appearing is the signal that the board header has loaded.
        await(textIs(pregnant, R.id.textView1, "圈规：友善交流"));
        RecyclerView all = pregnant.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Two rows are expected: the post just made plus the one the board already held.
        await(rows(all, 2));
        assertEquals("二胎妈妈报到", rowText(all, 0, R.id.textView1));
    }

    /** Opens a board post's page as a list row does. */
    private XiangQingFragment openPost(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        // A list row passes "0" under this key, and the test does the same.
        args.putString("xiaoxi", "0");
        return open(XiangQingFragment.newInstance(args));
    }

    @Test
    public void readsABoardPostAndCommentsOnIt() throws Exception {
        String me = signIn("13600000002");
        String id = post(me, YUNMA, "产检排队", "人很多");
        startMain();
        XiangQingFragment detail = openPost(id);
        RecyclerView list = detail.getView().findViewById(R.id.recyclerView);
        // With no comments the list still shows one row, and row 0 carries the post's title.
        await(rows(list, 1));
        assertEquals("产检排队", rowText(list, 0, R.id.textView12));
        ((EditText) detail.getView().findViewById(R.id.emojiEditText1)).setText("我也是");
        click(detail.getView().findViewById(R.id.button1));
        // The new comment shows up in row 0's comment text once the post reloads.
        await(() -> rowText(list, 0, R.id.textView17).equals("我也是"));
    }

    @Test
    public void loadsMoreCommentsAndRepliesToTheLastOne() throws Exception {
        String me = signIn("13600000006");
        String id = post(me, YUNMA, "孕期补钙", "每天一杯奶");
        for (int i = 1; i <= 11; i++) {
            call("yunyubaohe/saveComment", "content", StringUnicode.stringToUnicode("评论" + i), "menuId", YUNMA, "reportId", id, "userId", me);
        }
        // With 11 comments and pages of 10, page 2 holds only one comment, the first one posted,
        // and its id is kept for the reply check.
        String first = call("yunyubaohe/selectCommentById/" + id + "/2/10").getAsJsonArray("data").get(0).getAsJsonObject().get("commentId").getAsString();
        startMain();
        XiangQingFragment detail = openPost(id);
        RecyclerView list = detail.getView().findViewById(R.id.recyclerView);
        await(rows(list, 10));
        dragUp(detail.getView().findViewById(R.id.swipeRefresh));
        await(rows(list, 11));
        // Position 10 is the 11th row, the one added by the second page.
        assertEquals("评论1", rowText(list, 10, R.id.textView17));
        // Tapping textView19 on that row aims the next send at that comment as a reply.
        click(row(list, 10).findViewById(R.id.textView19));
        ((EditText) detail.getView().findViewById(R.id.emojiEditText1)).setText("谢谢");
        click(detail.getView().findViewById(R.id.button1));
        await(() -> call("yunyubaohe/selectReplyById/" + first + "/1/10").getAsJsonObject("data").get("zs").getAsInt() == 1);
        // The input box is cleared after a successful reply.
        await(() -> ((EditText) detail.getView().findViewById(R.id.emojiEditText1)).getText().length() == 0);
    }

    @Test
    public void likesAndCommentsOnAPostAgainAfterASecondPostIsClosed() throws Exception {
        String me = signIn("13600000008");
        String id = post(me, YUNMA, "待产包清单", "提前准备");
        String other = post(me, YUNMA, "月嫂推荐", "求推荐");
        startMain();
        XiangQingFragment detail = openPost(id);
        RecyclerView list = detail.getView().findViewById(R.id.recyclerView);
        await(rows(list, 1));
        XiangQingFragment second = openPost(other);
        await(rows((RecyclerView) second.getView().findViewById(R.id.recyclerView), 1));
        // The second post's page is closed with back before any action on the first, so its state
        // must not leak into the first.
        click(second.getView().findViewById(R.id.back_iv));
        await(() -> top() == detail);
        click(row(list, 0).findViewById(R.id.frameLayout2));
        // textView15 holds the like count, which goes from 0 to 1.
        await(() -> rowText(list, 0, R.id.textView15).equals("1"));
        ((EditText) detail.getView().findViewById(R.id.emojiEditText1)).setText("收藏了");
        click(detail.getView().findViewById(R.id.button1));
        await(() -> rowText(list, 0, R.id.textView17).equals("收藏了"));
        // The comment must land on the first post; the second post's comment list stays empty.
        assertEquals(0, call("yunyubaohe/selectCommentById/" + other + "/1/10").getAsJsonArray("data").size());
    }

    @Test
    public void showsACommentsRepliesOnceWhenItsRowIsBoundAgain() throws Exception {
        XiangQingFragment.pinglunshuaxin = 1; // as on a fresh start, not left by an earlier test's comment
        String me = signIn("13600000009");
        String id = post(me, YUNMA, "顺产经验", "分享一下");
        call("yunyubaohe/saveComment", "content", StringUnicode.stringToUnicode("谢谢分享"), "menuId", YUNMA, "reportId", id, "userId", me);
        String comment = call("yunyubaohe/selectCommentById/" + id + "/1/10").getAsJsonArray("data").get(0).getAsJsonObject().get("commentId").getAsString();
        call("yunyubaohe/saveReply", "commentId", comment, "content", StringUnicode.stringToUnicode("不客气"), "userId", me);
        startMain();
        XiangQingFragment detail = openPost(id);
        RecyclerView list = detail.getView().findViewById(R.id.recyclerView);
        await(rows(list, 1));
        // laidOut gives the list's real child, unlike row(), so this reads the reply text as
        // actually bound on screen.
        String replies = ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.textView20)).getText().toString();
        assertTrue(replies.endsWith(": 不客气"));
        // a like shows the page again in the same rows
        click(list.getChildAt(0).findViewById(R.id.frameLayout2));
        await(() -> rowText(list, 0, R.id.textView15).equals("1"));
        // After the like rebinds the same row, the reply text must be unchanged, not shown twice.
        assertEquals(replies, ((TextView) laidOut(list).getChildAt(0).findViewById(R.id.textView20)).getText().toString());
    }

    @Test
    public void refreshesAnEmptyShareCircle() throws Exception {
        signInWithCard("13600000007");
        startMain();
        CircleFragment circle = open(CircleFragment.newInstance());
        Fragment one = circle.getChildFragmentManager().getFragments().get(0);
        SmartRefreshLayout refresh = one.getView().findViewById(R.id.swipeRefresh);
        refresh.autoRefresh();
        // With no posts, the refresh still has to finish and stop its indicator.
        await(() -> !refresh.isRefreshing());
    }

    /** Signs in with a bound hospital card: the 1st-gen circle knows members by card number. */
    String signInWithCard(String phone) throws Exception {
        String id = signIn(phone);
        // The card is bound on the server and then saved locally, because the app reads the card
        // number and bind status from SharedUtil, not from the server.
        call("gjqLogin/bindingCard", "phone", phone, "cardNo", "100001");
        SharedUtil.saveCardNo(app(), "100001");
        SharedUtil.saveBindCardStatus(app(), "1");
        return id;
    }

    JsonArray sharePosts() throws Exception {
        // Share circle posts for term 13 under card 100001, first page only.
        return call("index.php?g=&m=article&a=tie_info&term_id=13&cardId=100001&p=1").getAsJsonArray("data");
    }

    @Test
    public void publishesAShareCirclePost() throws Exception {
        signInWithCard("13600000003");
        startMain();
        Bundle args = new Bundle();
        args.putInt("flag", 0);
        PublishTieFragment editor = open(PublishTieFragment.newInstance(args));
        ((EditText) editor.getView().findViewById(R.id.editText1)).setText("晒晒B超");
        ((EditText) editor.getView().findViewById(R.id.editText2)).setText("宝宝很健康");
        click(editor.getView().findViewById(R.id.right_tv));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return sharePosts().size() == 1;
            }
        });
        // Share-circle titles are stored as typed, with no escape decoding needed.
        assertEquals("晒晒B超", sharePosts().get(0).getAsJsonObject().get("post_title").getAsString());
    }

    @Test
    public void browsesTheShareCircleList() throws Exception {
        signInWithCard("13600000004");
        // The post is added directly on the server with an empty smeta field, so the list screen
        // has exactly one row to show.
        call("index.php?g=&m=article&a=add_post", "post_title", "第一帖", "post_content", "内容", "smeta", "", "cardId", "100001", "term", "13");
        startMain();
        CircleFragment circle = open(CircleFragment.newInstance());
        RecyclerView list = circle.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        await(rows(list, 1));
    }

    @Test
    public void readsASharePostAndComments() throws Exception {
        signInWithCard("13600000005");
        call("index.php?g=&m=article&a=add_post", "post_title", "求推荐月嫂", "post_content", "坐标广州", "smeta", "", "cardId", "100001", "term", "13");
        final String id = sharePosts().get(0).getAsJsonObject().get("id").getAsString();
        startMain();
        Bundle args = new Bundle();
        args.putString("articleId", id);
        args.putString("termId", "13");
        // articleId and termId are the arguments the post page reads to load this post.
        ViewTieFragment tie = open(ViewTieFragment.newInstance(args));
        await(textIs(tie, R.id.textView2, "求推荐月嫂"));
        ((EditText) tie.getView().findViewById(R.id.editText1)).setText("私信你");
        // imageView2 sends the comment typed in editText1.
        click(tie.getView().findViewById(R.id.imageView2));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The server's comment list for the post must reach one entry.
                return OldCircleTest.this.call("index.php?g=&m=article&a=comment_info&articl_id=" + id).getAsJsonObject("data").getAsJsonArray("list").size() == 1;
            }
        });
    }
}
