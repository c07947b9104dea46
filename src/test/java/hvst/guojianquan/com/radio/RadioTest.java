/*
 * Drives the radio screens against the test server: the channel browser, a channel's track list
 * with its mini player, the floating ball and the random track on the medical home tab. Each test
 * signs in with its own phone number and starts the main screen. Most tests then open a fragment
 * and wait on a condition before asserting. Playback is read through player(), the binder of the
 * service started before each test. Server counters are read back as JSON with call().
 */
package hvst.guojianquan.com.radio;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.home.PregnantMotherFragment;
import hvst.guojianquan.com.view.main.home.radiostation.GengDuodtFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Radio: channels, a channel's tracks with the mini player, one track with full controls, comments and replies. */
public class RadioTest extends RadioScreenTest {
    @Test
    public void browsesChannelsAndOpensOne() throws Exception {
        signIn("13800138101");
        startMain();
        final GengDuodtFragment f = open(GengDuodtFragment.newInstance());
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for the group list to get an adapter, because reading its item count
                // before then would fail on a null adapter.
                return list(f.getView(), R.id.recyclerView1).getAdapter() != null;
            }
        });
        RecyclerView groups = list(f.getView(), R.id.recyclerView1);
        // The channel data holds two groups. Clicking the second one fills recyclerView with its
        // channels, and the test checks the title of the first row.
        assertEquals(2, groups.getAdapter().getItemCount());
        click(groups.getChildAt(1));
        RecyclerView channels = list(f.getView(), R.id.recyclerView);
        assertEquals("孕育小课堂", ((android.widget.TextView) channels.getChildAt(0).findViewById(R.id.textView1)).getText().toString());
        // Clicking a channel row must push the track list fragment on top of the browser.
        click(channels.getChildAt(0));
        assertTrue(top() instanceof MusicsListFragment);
    }

    @Test
    public void showsAnEmptyChannelList() throws Exception {
        // the server answers with no channel groups at all
        restartServerWithData("radio_channels.json", channels -> "[]");
        signIn("13800138100");
        startMain();
        final GengDuodtFragment f = open(GengDuodtFragment.newInstance());
        await(() -> list(f.getView(), R.id.recyclerView1).getAdapter() != null);
        // An empty answer still sets an adapter with zero items, and nothing is opened over the
        // browser.
        assertEquals(0, list(f.getView(), R.id.recyclerView1).getAdapter().getItemCount());
        assertTrue(top() == f);
    }

    /**
     * Opens a channel's track list by id and returns once at least one track row is laid out. An
     * id with no tracks would leave this wait unmet.
     */
    private MusicsListFragment openChannel(String channelId) throws Exception {
        android.os.Bundle b = new android.os.Bundle();
        b.putString("channelId", channelId);
        final MusicsListFragment f = open(MusicsListFragment.newInstance(b));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list(f.getView(), R.id.recyclerView).getChildCount() > 0;
            }
        });
        return f;
    }

    @Test
    public void playsPausesAndSkipsInAChannel() throws Exception {
        signIn("13800138102");
        startMain();
        final MusicsListFragment f = openChannel("1");
        // textView3 holds the track count of channel 1, which has two tracks.
        assertEquals("共2首", shown(f, "textView3"));
        click(list(f.getView(), R.id.recyclerView).getChildAt(0));
        assertEquals("胎教音乐·晨曲", shown(f, "musicsname"));
        // Clicking the first row starts playback, and jinduend pauses it again on the next click.
        assertTrue(player().isPlaying());
        click(f.getView().findViewById(R.id.jinduend));
        assertTrue(!player().isPlaying());
        // xiayishou moves to the second track. The title changes asynchronously, so the test waits
        // for it instead of asserting at once.
        click(f.getView().findViewById(R.id.xiayishou));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shown(f, "musicsname").equals("胎教音乐·摇篮曲");
            }
        });
        // After these plays, the first track's broadcastCount in the server's channel listing must
        // read 321.
        assertEquals("321", call("appRadio/getMusicList/1/0").getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("musicList").get(0).getAsJsonObject().get("broadcastCount").getAsString());
        // the player opened from the mini player shows the track now playing
        click(f.getView().findViewById(R.id.musicsimg));
        // The cover of the mini player opens the detailed player, which must show the subtitle of
        // the second track, now playing.
        final MusicsDetailedFragment d = (MusicsDetailedFragment) top();
        await(() -> shown(d, "textView7").equals("睡前摇篮曲"));
        // the medical tab closes the player when its view goes; the controls then find nothing loaded
        player().closeMedia();
        // Once closeMedia has run, jindustrat starts nothing, and getCurrent reports -1 for no
        // loaded media.
        click(f.getView().findViewById(R.id.jindustrat));
        assertTrue(!player().isPlaying());
        assertEquals(-1, player().getCurrent());
    }

    @Test
    public void tellsWhyAChannelTheServerLacksHasNoNextTrack() throws Exception {
        signIn("13800138108");
        startMain();
        MusicsListFragment f = openChannel("1");
        click(list(f.getView(), R.id.recyclerView).getChildAt(0));
        android.os.Bundle b = new android.os.Bundle();
        b.putString("channelId", "99");
        MusicsListFragment gone = open(MusicsListFragment.newInstance(b));
        // Counts the dialogs shown so far, so the wait only looks at dialogs that appear after the
        // click.
        final int shown = ShadowDialog.getShownDialogs().size();
        click(gone.getView().findViewById(R.id.xiayishou));
        await(() -> ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size()).stream()
                .anyMatch(d -> d instanceof SweetAlertDialog && "专辑不存在".equals(((SweetAlertDialog) d).getContentText())));
        // The failed skip leaves the first track of channel 1 loaded.
        assertEquals("胎教音乐·晨曲", player().getName());
    }

    @Test
    public void ballKeepsPlayingNextTrackAndOpensThePlayer() throws Exception {
        signIn("13800138105");
        startMain();
        MusicsListFragment f = openChannel("1");
        click(list(f.getView(), R.id.recyclerView).getChildAt(0));
        activity.onBackPressed(); // the channel list is closed before the track ends
        idle();
        View ball = null;
        // Searches the views added to the window manager for the floating ball button. If several
        // views hold it, the last one found is kept.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (v.findViewById(R.id.alert_window_imagebtn) != null) ball = v.findViewById(R.id.alert_window_imagebtn);
        }
        // Sixty-one seconds is past the 60000 ms length of each track, so the first track ends and
        // the service goes on by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return player().isPlaying() && player().getName().equals("胎教音乐·摇篮曲");
            }
        });
        // The automatic play of the second track raises its broadcastCount to 281.
        assertEquals("281", call("appRadio/getMusicInfo1/2").getAsJsonArray("data").get(0).getAsJsonObject().get("broadcastCount").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The ball opens the detailed player on the track now playing, with the same play count in
        // textView5.
        click(ball);
        final MusicsDetailedFragment d = (MusicsDetailedFragment) top();
        await(() -> shown(d, "textView7").equals("睡前摇篮曲"));
        assertEquals("281次播放", shown(d, "textView5"));
    }

    @Test
    public void playsTheSameTrackAgainInSingleLoopMode() throws Exception {
        signIn("13800138112");
        startMain();
        MusicsListFragment f = openChannel("1");
        click(list(f.getView(), R.id.recyclerView).getChildAt(0));
        player().changeMode(); // all tracks -> random
        // changeMode returns the mode it switches to, and the second call must land on
        // SINGLE_CYCLE.
        assertEquals(MyService.SINGLE_CYCLE, player().changeMode());
        // After 61 seconds the first track has ended. Single loop must restart it, so the name
        // stays the same and the position is back under 60000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(player().isPlaying());
        assertEquals("胎教音乐·晨曲", player().getName());
        assertTrue(player().getCurrent() < 60000);
    }

    @Test
    public void playsARandomTrackFromTheMedicalHome() throws Exception {
        String id = signIn("13800138106");
        // The card is bound on the server and the bound status is saved locally before startMain,
        // so the main screen starts with a bound card.
        call("gjqLogin/bindingCard", "cardNo", "100001", "phone", "13800138106");
        SharedUtil.saveBindCardStatus(app(), "1");
        startMain();
        // The medical home tab is looked up in the first fragment's child fragments, by its class
        // name as tag.
        final PregnantMotherFragment medicalHomeTab = (PregnantMotherFragment) activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag(PregnantMotherFragment.class.getName());
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the tab shows a track name in ttvMusics1.
                return !shown(medicalHomeTab, "ttvMusics1").isEmpty();
            }
        });
        // llayt1 plays the track named in ttvMusics1, so the binder's name must match the text
        // shown.
        click(medicalHomeTab.getView().findViewById(R.id.llayt1));
        assertTrue(player().isPlaying());
        assertEquals(shown(medicalHomeTab, "ttvMusics1"), player().getName());
    }
}
