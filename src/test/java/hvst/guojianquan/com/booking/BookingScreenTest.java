/*
 * Gives the booking screen tests a signed-in user whose hospital card is bound both on the server
 * and in the app's saved settings. It also gives them conditions and readers that go with the
 * inherited await and idle methods. Each condition is a Callable that reads the current list or
 * top fragment on every call, so repeated polls see fresh state. The started-activity lookup idles
 * and drains Robolectric's record of launched intents until the wanted class shows up.
 */
package hvst.guojianquan.com.booking;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.ScreenTest;
import hvst.guojianquan.com.comm.SharedUtil;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** Helpers of this area's screen tests. */
public abstract class BookingScreenTest extends ScreenTest {

    /** Signs in and binds the hospital card 100001, as ScanningbarcodeFragment leaves it. */
    protected String signInWithCard(String phone) throws Exception {
        String id = signIn(phone);
        // The card is bound on the server first. SharedUtil then stores the card number, bound
        // status "1" and name, so screens reading those settings see a bound user without going
        // through the scan screen.
        call("gjqLogin/bindingCard", "phone", phone, "cardNo", "100001");
        SharedUtil.saveCardNo(app(), "100001");
        SharedUtil.saveBindCardStatus(app(), "1");
        SharedUtil.saveName(app(), "王丽");
        return id;
    }

    protected static RecyclerView list(android.support.v4.app.Fragment f, int id) {
        return (RecyclerView) f.getView().findViewById(id);
    }

    protected static Callable<Boolean> rows(final android.support.v4.app.Fragment f, final int id, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView rv = list(f, id);
                // A laid-out child is required as well as the adapter count, because text0 reads
                // holders that exist only after layout.
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n && rv.getChildCount() > 0;
            }
        };
    }

    protected Callable<Boolean> onTop(final Class<?> c) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return c.isInstance(top());
            }
        };
    }

    /** The text of the latest SweetAlert / dialog shown. */
    protected static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    protected static String text0(RecyclerView rv, int pos, int id) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so a position without a
        // holder throws NullPointerException here.
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    /** The next activity started for the given class, skipping others (services, dialers...). */
    protected android.content.Intent started(Class<?> c) throws Exception {
        // Up to 500 rounds. Each round idles and then drains every activity started so far,
        // returning the first whose component class matches. Intents with no component or another
        // class are consumed and skipped.
        for (int i = 0; i < 500; i++) {
            idle();
            android.content.Intent next;
            while ((next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && c.getName().equals(next.getComponent().getClassName())) return next;
            }
        }
        throw new AssertionError("not started: " + c.getName());
    }
}
