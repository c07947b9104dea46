package hvst.guojianquan.com.radio;

import android.content.ComponentName;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import hvst.guojianquan.com.ScreenTest;
import hvst.guojianquan.com.MusicsService.MyService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of this area's screen tests: the player service and laid-out lists. */
public abstract class RadioScreenTest extends ScreenTest {
    protected MyService service;

    /** The player service as the medical home tab starts it; binding to it hands out its binder, as Android does. The tracks of musics.json last a minute. */
    @Before
    public void startPlayer() {
        for (int i = 1; i <= 4; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/radio/" + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        service = Robolectric.buildService(MyService.class).create().startCommand(0, 1).get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), MyService.class), service.onBind(null));
    }

    protected MyService.MusicBinder player() {
        return (MyService.MusicBinder) service.onBind(null);
    }

    /** The text of the TextView the screen keeps in the named (ButterKnife-bound) field. */
    protected static String shown(Object screen, String field) {
        return ((android.widget.TextView) ReflectionHelpers.getField(screen, field)).getText().toString();
    }
}
