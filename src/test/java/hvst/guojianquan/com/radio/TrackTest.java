package hvst.guojianquan.com.radio;

import android.os.Bundle;
import android.widget.EditText;

import cn.pedant.SweetAlert.SweetAlertDialog;

import hvst.guojianquan.com.MusicsService.MyService;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsDetailedFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsHuiFuGengDuoFragment;
import hvst.guojianquan.com.view.main.home.radiostation.MusicsListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One track with full controls (O3) and its comments and replies (O4). */
public class TrackTest extends AreaScreenTest {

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
        click(list(f.getView(), R.id.recyclerView).getChildAt(track));
        await(() -> MyService.yinyuecxflag);
        click(f.getView().findViewById(R.id.musicsimg));
        final MusicsDetailedFragment d = (MusicsDetailedFragment) top();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return shown(d, "textView3").equals("专辑:胎教音乐");
            }
        });
        return d;
    }

    private static android.view.View row(MusicsDetailedFragment d) {
        return list(d.getView(), R.id.recyclerView).getChildAt(0);
    }

    @Test
    public void o3_skipsLikesAndOpensTranscriptAndRecommendation() throws Exception {
        String id = signIn("13800138103");
        startMain();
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
        click(d.getView().findViewById(R.id.ypdz1));
        assertEquals("1", call("appRadio/getMusicList/1/" + id).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("musicList").get(0).getAsJsonObject().get("musicDzFlag").getAsString());
        click(d.getView().findViewById(R.id.wengao));
        assertTrue(((BrowserFragment) top()).getArguments().getString("param_url").endsWith("appRadio/getDraftContent/1"));
    }

    @Test
    public void o4_commentsRepliesAndLikesAComment() throws Exception {
        signIn("13800138104");
        startMain();
        final MusicsDetailedFragment d = openPlaying(0);
        ((EditText) d.getView().findViewById(R.id.emojiEditText1)).setText("很好听");
        click(d.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list(d.getView(), R.id.recyclerView).getChildCount() == 1;
            }
        });
        assertEquals("很好听", ((android.widget.TextView) row(d).findViewById(R.id.textView2)).getText().toString());
        click(row(d).findViewById(R.id.textView4));
        click(row(d).findViewById(R.id.textView2));
        ((EditText) d.getView().findViewById(R.id.emojiEditText1)).setText("谢谢");
        click(d.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return ((android.widget.TextView) row(d).findViewById(R.id.textView5)).getText().toString().equals("共1条回复");
            }
        });
        assertEquals("赞 1", ((android.widget.TextView) row(d).findViewById(R.id.textView4)).getText().toString());
        click(row(d).findViewById(R.id.textView5));
        final MusicsHuiFuGengDuoFragment h = (MusicsHuiFuGengDuoFragment) top();
        ((EditText) h.getView().findViewById(R.id.emojiEditText1)).setText("同感");
        click(h.getView().findViewById(R.id.textView5));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list(h.getView(), R.id.recyclerView).getChildCount() == 2;
            }
        });
        assertEquals("同感", ((android.widget.TextView) list(h.getView(), R.id.recyclerView).getChildAt(0).findViewById(R.id.textView2)).getText().toString());
    }

    @Test
    public void o4_showsTheRefusalOfAnEmptyComment() throws Exception {
        signIn("13800138107");
        startMain();
        MusicsDetailedFragment d = openPlaying(0);
        click(d.getView().findViewById(R.id.button1));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return refusal() != null;
            }
        });
        assertEquals("评论内容不能为空", refusal().getContentText());
        assertEquals(0, list(d.getView(), R.id.recyclerView).getChildCount());
    }

    private static SweetAlertDialog refusal() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog) return (SweetAlertDialog) dialog;
        }
        return null;
    }
}
