/*
 * Exercises the post detail screen XiangQingTwoFragment and the replies screen
 * HuiFuGengDuoFragment. openPost seeds the server with a post and comments, signs in as a second
 * member and opens the detail with a circle list's arguments. It leaves author, me, postId, detail
 * and list set for the test body, and comment and rowShows rely on that state. Each test acts on
 * rows of the list, then waits and checks the screen or the server through call. The reply tests
 * seed a comment with replies and open the reply list either from the detail or directly by
 * commentId.
 */
package hvst.guojianquan.com.circle;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.circlenew.HuiFuGengDuoFragment;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A post opened from a circle list (CircleTwoFragment.Qzdetails): read, like, collect, comment, reply, follow. */
public class PostTest extends CircleScreenTest {
    /**
     * Per-test state set by openPost or by a test itself; comment reads postId, so postId must be
     * set before comment is called.
     */
    String author;
    String me;
    String postId;
    XiangQingTwoFragment detail;
    RecyclerView list;

    /** Another member posts (with one comment of hers); I sign in and open the post as Qzdetails does. */
    void openPost() throws Exception {
        openPost(0);
    }

    /** The same with more comments before hers; the first page shows ten. */
    void openPost(int more) throws Exception {
        // Saves `more` numbered comments and then "补充：湿巾", so the latter is the newest and is
        // shown first.
        author = register("13900000001");
        postId = post(author, YUNMA, "待产包清单", "宝宝衣服三件");
        for (int i = 1; i <= more; i++) comment(author, "第" + i + "条");
        comment(author, "补充：湿巾");
        me = signIn("13900000002");
        startMain();
        Bundle args = new Bundle();
        args.putString("id", postId);
        args.putString("xiaoxi", "0");
        args.putString("menuId", YUNMA);
        detail = open(XiangQingTwoFragment.newInstance(args));
        list = detail.getView().findViewById(R.id.recyclerView);
        // The row count is the comments on the first page, capped at ten: more = 10 makes 11
        // comments and waits for min(11, 10) = 10 rows, while more = 0 waits for 1.
        await(rows(list, Math.min(more + 1, 10)));
    }

    void comment(String userId, String text) throws Exception {
        // The text goes through StringUnicode.stringToUnicode before it reaches the server, the
        // same step the reply seeding below uses.
        call("yunyubaohe/saveNewComment", "content", StringUnicode.stringToUnicode(text), "menuId", YUNMA, "reportId", postId, "userId", userId);
    }

    Callable<Boolean> rowShows(final int position, final int id, final String want) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Checks the item count first so rowText is never asked for a row the adapter does
                // not yet hold; await polls this until it is true.
                return list.getAdapter().getItemCount() > position && want.equals(rowText(list, position, id));
            }
        };
    }

    @Test
    public void readsAPostAndItsComments() throws Exception {
        openPost();
        assertEquals("待产包清单", rowText(list, 0, R.id.textView12));
        assertEquals("宝宝衣服三件", rowText(list, 0, R.id.textView1));
        // Row 0 carries the post's title, body and author together with the newest comment; the
        // author's phone 13900000001 is masked as 139****0001.
        assertEquals("139****0001", rowText(list, 0, R.id.textView16));
        assertEquals("补充：湿巾", rowText(list, 0, R.id.textView17));
    }

    @Test
    public void likesAndCollectsThePost() throws Exception {
        openPost();
        click(row(list, 0).findViewById(R.id.frameLayout2));
        // frameLayout2 and frameLayout3 are tapped in turn, and each must move its own counter on
        // row 0, textView15 and then textView22, to 1.
        await(rowShows(0, R.id.textView15, "1"));
        click(row(list, 0).findViewById(R.id.frameLayout3));
        await(rowShows(0, R.id.textView22, "1"));
        // The collect is also checked on the server: the detail fetched for me must report
        // collectType 1.
        assertEquals(1, call("yunyubaohe/selectNewNoteDetail/" + postId + "/" + me).getAsJsonObject("data").getAsJsonArray("invitation")
                .get(0).getAsJsonObject().get("collectType").getAsInt());
    }

    @Test
    public void keepsTheCommentsOfEveryLoadedPageWhenLikingThePost() throws Exception {
        openPost(10);
        // Eleven comments fill ten rows, and pulling swipeRefresh up loads the eleventh. The like
        // afterwards must still leave all 11 rows, not just the first page.
        dragUp(detail.getView().findViewById(R.id.swipeRefresh));
        await(rows(list, 11));
        click(row(list, 0).findViewById(R.id.frameLayout2));
        await(rowShows(0, R.id.textView15, "1"));
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void commentsOnThePostAndRepliesToAComment() throws Exception {
        openPost();
        ((EditText) detail.getView().findViewById(R.id.emojiEditText1)).setText("谢谢分享👍");
        click(detail.getView().findViewById(R.id.button1));
        // Comments are listed newest first, so my new comment takes row 0 and the seeded one moves
        // to row 1.
        await(rows(list, 2));
        assertEquals("谢谢分享👍", rowText(list, 0, R.id.textView17));
        // Tapping textView19 on the seeded comment makes the next send a reply to it. The reply
        // shows in that row's concent2, ending with ":好的", rather than as a new row.
        click(row(list, 1).findViewById(R.id.textView19));
        ((EditText) detail.getView().findViewById(R.id.emojiEditText1)).setText("好的");
        click(detail.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowText(list, 1, R.id.concent2).endsWith(":好的");
            }
        });
        // the next message after a reply is a new comment again
        ((EditText) detail.getView().findViewById(R.id.emojiEditText1)).setText("再问一句");
        click(detail.getView().findViewById(R.id.button1));
        // A third row with this text at the top shows the reply target was cleared once the reply
        // was sent.
        await(rows(list, 3));
        assertEquals("再问一句", rowText(list, 0, R.id.textView17));
    }

    @Test
    public void likesAComment() throws Exception {
        openPost();
        click(row(list, 0).findViewById(R.id.CxDzTu));
        // The comment's count CxDz on row 0 must reach 1 after CxDzTu is tapped.
        await(rowShows(0, R.id.CxDz, "1"));
    }

    @Test
    public void seesAllRepliesUnderACommentAndReplies() throws Exception {
        author = register("13900000003");
        postId = post(author, YUNMA, "顺产经验", "多走动");
        comment(author, "同意");
        // The commentId is taken from the first entry the server returns for this post's comments.
        String commentId = call("yunyubaohe/selectNewCommentById/" + postId + "/0/1/10").getAsJsonArray("data").get(0).getAsJsonObject().get("commentId").getAsString();
        for (String r : new String[]{"一", "二", "三"}) {
            // Three replies by the author are saved on the server in the order 一, 二, 三.
            call("yunyubaohe/saveNewReply", "commentId", commentId, "content", StringUnicode.stringToUnicode(r), "userId", author, "hftype", "0");
        }
        signIn("13900000004");
        startMain();
        Bundle args = new Bundle();
        args.putString("id", postId);
        // Unlike openPost, no "xiaoxi" argument is passed here.
        args.putString("menuId", YUNMA);
        detail = open(XiangQingTwoFragment.newInstance(args));
        list = detail.getView().findViewById(R.id.recyclerView);
        await(rows(list, 1));
        // textView21 under the comment opens HuiFuGengDuoFragment on top, and it must list all
        // three replies.
        click(row(list, 0).findViewById(R.id.textView21));
        HuiFuGengDuoFragment replies = (HuiFuGengDuoFragment) top();
        RecyclerView all = replies.getView().findViewById(R.id.recyclerView);
        await(rows(all, 3));
        ((EditText) replies.getView().findViewById(R.id.emojiEditText1)).setText("四");
        click(replies.getView().findViewById(R.id.btn_send));
        await(rows(all, 4));
        // Replies are listed oldest first, so my reply is appended at position 3 and shows my own
        // masked phone.
        assertEquals("四", rowText(all, 3, R.id.textView2));
        assertEquals("139****0004", rowText(all, 3, R.id.textView1));
    }

    @Test
    public void loadsTheNextPageOfReplies() throws Exception {
        author = register("13900000005");
        postId = post(author, YUNMA, "产后恢复", "慢慢来");
        comment(author, "说得对");
        String commentId = call("yunyubaohe/selectNewCommentById/" + postId + "/0/1/10").getAsJsonArray("data").get(0).getAsJsonObject().get("commentId").getAsString();
        for (int i = 1; i <= 11; i++) {
            call("yunyubaohe/saveNewReply", "commentId", commentId, "content", StringUnicode.stringToUnicode("回复" + i), "userId", author, "hftype", "0");
        }
        signIn("13900000006");
        startMain();
        Bundle args = new Bundle();
        // The reply list is opened directly, with the comment id and a nickname as its only
        // arguments.
        args.putString("commentId", commentId);
        args.putString("nickname", "139****0005");
        HuiFuGengDuoFragment replies = open(HuiFuGengDuoFragment.newInstance(args));
        RecyclerView all = replies.getView().findViewById(R.id.recyclerView);
        // Eleven replies fill a first page of ten, and dragging swipeRefresh up must load the
        // eleventh.
        await(rows(all, 10));
        dragUp(replies.getView().findViewById(R.id.swipeRefresh));
        await(rows(all, 11));
        // After idle the count must still be 11, so no further rows were added once the next page
        // arrived; the last row is the last reply saved.
        idle();
        assertEquals(11, all.getAdapter().getItemCount());
        assertEquals("回复11", rowText(all, 10, R.id.textView2));
    }

    @Test
    public void followsThePostsAuthor() throws Exception {
        openPost();
        click(row(list, 0).findViewById(R.id.imageViewGz));
        // The follow from row 0's imageViewGz is checked on both sides: my follow list holds one
        // entry, and the author's fans list starts with me.
        await(serverList("yunyubaohe/selectFollow/1/10/" + me + "/" + me, 1));
        assertEquals(me, call("yunyubaohe/selectFans/1/10/" + author + "/" + me).getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("user_id").getAsString());
    }
}
