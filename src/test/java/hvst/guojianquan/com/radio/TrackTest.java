/*
 * Covers the full player, MusicsDetailedFragment, and the reply list, MusicsHuiFuGengDuoFragment.
 * The tests skip and like a track, open its transcript, and keep the elapsed time running across a
 * pause and resume. They also post comments and replies, page both lists ten rows at a time, and
 * refuse an empty comment. Most tests reach the player through openPlaying, which plays a row of
 * channel 1 and opens the player by the mini player's cover. Some tests seed comments or replies
 * through call() before startMain. Lists are read from the laid-out rows or from their adapters.
 */
package hvst.guojianquan.com.radio;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.MusicsHuiFuGengDuoAdapter;
import hvst.guojianquan.com.adapter.MusicsPlAdapter;
import hvst.guojianquan.com.request.entity.MusicsGengDuoHuiFuEntity;
import hvst.guojianquan.com.request.entity.MusicsPlEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsHuiFuGengDuoFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One track with full controls and its comments and replies. */
public class TrackTest extends RadioScreenTest {

    /** Plays a track of channel 1 in its list and opens the player by its cover, as the app does. */
    private MusicsDetailedFragment openPlaying(int track) throws Exception {
        Bundle b = new Bundle();
        b.putString("channelId", "1");
        final MusicsListFragment f = open(MusicsListFragment.newInstance(b));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list(f.getView(), R.id.recyclerView).getChildCount() > 0;
            }
        });
        // track is a row index: 0 is the first track of channel 1 and 1 is the second.
        click(list(f.getView(), R.id.recyclerView).getChildAt(track));
        // Waits for the static MyService.yinyuecxflag to become true before the cover is clicked.
        await(() -> MyService.yinyuecxflag);
        click(f.getView().findViewById(R.id.musicsimg));
        final MusicsDetailedFragment d = (MusicsDetailedFragment) top();
        await(new Callable<Boolean>() {
            public Boolean call() {
                // The album label in textView3 shows that the player has filled in the track's
                // details.
                return shown(d, "textView3").equals("专辑:胎教音乐");
            }
        });
        return d;
    }

    /**
     * Returns the first laid-out row of the comment list, where the newest comment appears.
     */
    private static android.view.View row(MusicsDetailedFragment d) {
        return list(d.getView(), R.id.recyclerView).getChildAt(0);
    }

    @Test
    public void skipsLikesAndOpensTranscriptAndRecommendation() throws Exception {
        String id = signIn("13800138103");
        startMain();
        // Track 1 is the second of two. Skipping from it wraps around to the first track.
        final MusicsDetailedFragment d = openPlaying(1);
        assertEquals("胎教音乐·摇篮曲", shown(d, "titleTv"));
        assertEquals("睡前摇篮曲", shown(d, "textView7"));
        click(d.getView().findViewById(R.id.xiayishou));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shown(d, "titleTv").equals("胎教音乐·晨曲");
            }
        });
        assertTrue(player().isPlaying());
        // ypdz1 likes the track, and the server then reports musicDzFlag 1 for this member on the
        // first track.
        click(d.getView().findViewById(R.id.ypdz1));
        assertEquals("1", call("appRadio/getMusicList/1/" + id).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("musicList").get(0).getAsJsonObject().get("musicDzFlag").getAsString());
        // wengao opens the transcript in a BrowserFragment whose url ends with the draft path of
        // track 1.
        click(d.getView().findViewById(R.id.wengao));
        assertTrue(((BrowserFragment) top()).getArguments().getString("param_url").endsWith("appRadio/getDraftContent/1"));
    }

    @Test
    public void keepsShowingTheElapsedTimeAfterTheAppComesBack() throws Exception {
        signIn("13800138111");
        startMain();
        MusicsDetailedFragment d = openPlaying(0);
        // Takes the activity through a full pause, stop, start and resume cycle through
        // instrumentation.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        String before = shown(d, "textView1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds later the elapsed time text must have changed, so the timer runs again
        // after the resume.
        assertNotEquals(before, shown(d, "textView1"));
    }

    @Test
    public void commentsRepliesAndLikesAComment() throws Exception {
        signIn("13800138104");
        startMain();
        final MusicsDetailedFragment d = openPlaying(0);
        ((EditText) d.getView().findViewById(R.id.emojiEditText1)).setText("很好听");
        // button1 sends the text of emojiEditText1 as a comment.
        click(d.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list(d.getView(), R.id.recyclerView).getChildCount() == 1;
            }
        });
        assertEquals("很好听", ((android.widget.TextView) row(d).findViewById(R.id.textView2)).getText().toString());
        // textView4 is the row's like control. The click here produces the like count asserted
        // below.
        click(row(d).findViewById(R.id.textView4));
        // Clicking the comment text picks that comment as the reply target, so the next send posts
        // a reply to it.
        click(row(d).findViewById(R.id.textView2));
        ((EditText) d.getView().findViewById(R.id.emojiEditText1)).setText("谢谢");
        click(d.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ((android.widget.TextView) row(d).findViewById(R.id.textView5)).getText().toString().equals("共1条回复");
            }
        });
        assertEquals("赞 1", ((android.widget.TextView) row(d).findViewById(R.id.textView4)).getText().toString());
        // The reply count label opens the reply list for that comment.
        click(row(d).findViewById(R.id.textView5));
        final MusicsHuiFuGengDuoFragment h = (MusicsHuiFuGengDuoFragment) top();
        ((EditText) h.getView().findViewById(R.id.emojiEditText1)).setText("同感");
        // In the reply list, textView5 is the send button.
        click(h.getView().findViewById(R.id.textView5));
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Two rows are expected, the earlier reply and this one. The new reply is listed
                // first.
                return list(h.getView(), R.id.recyclerView).getChildCount() == 2;
            }
        });
        assertEquals("同感", ((android.widget.TextView) list(h.getView(), R.id.recyclerView).getChildAt(0).findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void loadsTheNextPageOfCommentsOnLoadMore() throws Exception {
        String id = signIn("13800138108");
        // Seeds twenty comments on track 1, so two pages of ten are needed.
        for (int i = 1; i <= 20; i++) call("appRadio/radioPl", "musicId", "1", "memberId", id, "content", "评论" + i);
        startMain();
        final MusicsDetailedFragment d = openPlaying(0);
        await(() -> count(d) == 10);
        View more = d.getView().findViewById(R.id.swipeRefresh);
        // Calls loadmore on the refresh layout by reflection, as a pull-up would.
        ReflectionHelpers.callInstanceMethod(more, "loadmore");
        await(() -> count(d) == 20);
        List<MusicsPlEntity> rows = ((MusicsPlAdapter) list(d.getView(), R.id.recyclerView).getAdapter()).getList();
        // Newest comes first. Page one holds comments 20 down to 11, so index 9 is comment 11.
        // Page two holds 10 down to 1, so index 19 is comment 1.
        assertEquals("评论11", rows.get(9).getPlContent());
        assertEquals("评论1", rows.get(19).getPlContent());
        // that was the last page: no empty page is asked for, which would hide the comments
        assertFalse((Boolean) ReflectionHelpers.getField(more, "mEnableLoadmore"));
    }

    @Test
    public void repliesThenLoadsTheNextPageOfReplies() throws Exception {
        String id = signIn("13800138109");
        call("appRadio/radioPl", "musicId", "1", "memberId", id, "content", "很好听");
        // Looks up the id of the seeded comment from the first page of ten comments on track 1.
        String plId = call("appRadio/radioPlList/1/1/10").getAsJsonArray("data").get(0).getAsJsonObject().get("plId").getAsString();
        for (int i = 1; i <= 19; i++) call("appRadio/radioHf", "plId", plId, "memberId", id, "content", "回复" + i);
        startMain();
        Bundle b = new Bundle();
        b.putString("plid", plId);
        b.putString("nickname", "13800138109");
        // The reply list is opened directly by comment id and nickname, not through the player.
        final MusicsHuiFuGengDuoFragment h = open(MusicsHuiFuGengDuoFragment.newInstance(b));
        await(() -> count(h) == 10);
        ((EditText) h.getView().findViewById(R.id.emojiEditText1)).setText("同感");
        click(h.getView().findViewById(R.id.textView5));
        await(() -> "同感".equals(((android.widget.TextView) list(h.getView(), R.id.recyclerView).getChildAt(0).findViewById(R.id.textView2)).getText().toString()));
        View more = h.getView().findViewById(R.id.swipeRefresh);
        ReflectionHelpers.callInstanceMethod(more, "loadmore");
        // Twenty rows: the new reply plus nineteen seeded ones. Page one holds the new reply and
        // replies 19 to 11, and page two holds 10 to 1, so index 19 is the first seeded reply.
        await(() -> count(h) == 20);
        List<MusicsGengDuoHuiFuEntity> rows = ((MusicsHuiFuGengDuoAdapter) list(h.getView(), R.id.recyclerView).getAdapter()).getList();
        // The reply posted from the screen is compared after StringUnicode.unicodeToString, while
        // the seeded replies are compared as stored.
        assertEquals("同感", StringUnicode.unicodeToString(rows.get(0).getHfContent()));
        assertEquals("回复1", rows.get(19).getHfContent());
        assertFalse((Boolean) ReflectionHelpers.getField(more, "mEnableLoadmore"));
    }

    @Test
    public void repliesInAPlayerShownAgain() throws Exception {
        String id = signIn("13800138110");
        call("appRadio/radioPl", "musicId", "1", "memberId", id, "content", "很好听");
        startMain();
        final MusicsDetailedFragment d = openPlaying(0);
        await(() -> count(d) == 1);
        // a second player opens over this one and is closed again
        Bundle b = new Bundle();
        // The second player is opened on track 2 of channel 1 and then closed with back.
        b.putString("mMusicsId", "2");
        b.putString("channelId", "1");
        open(MusicsDetailedFragment.newInstance(b));
        activity.onBackPressed();
        idle();
        assertTrue(top() == d);
        // After returning to the first player, replying to its comment must still reach the server
        // and update the row.
        click(row(d).findViewById(R.id.textView2));
        ((EditText) d.getView().findViewById(R.id.emojiEditText1)).setText("谢谢");
        click(d.getView().findViewById(R.id.button1));
        await(() -> ((android.widget.TextView) row(d).findViewById(R.id.textView5)).getText().toString().equals("共1条回复"));
    }

    @Test
    public void showsTheRefusalOfAnEmptyComment() throws Exception {
        signIn("13800138107");
        startMain();
        // no reply left chosen by another test (the keyboard that would reset it never closes here)
        ReflectionHelpers.setStaticField(MusicsDetailedFragment.class, "huifuflag", "0");
        MusicsDetailedFragment d = openPlaying(0);
        // Sends with the input left empty.
        click(d.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return refusal() != null;
            }
        });
        // The refusal must name the empty content, and no comment row is added.
        assertEquals("评论内容不能为空", refusal().getContentText());
        assertEquals(0, list(d.getView(), R.id.recyclerView).getChildCount());
    }

    /**
     * Returns the first SweetAlertDialog among all dialogs shown so far, or null if there is none,
     * which keeps the wait polling.
     */
    private static SweetAlertDialog refusal() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog) return (SweetAlertDialog) dialog;
        }
        return null;
    }
}
