/*
 * Drives the personal tab's entries for registration orders, reservations, classes, follow-up
 * records, hospital stays and pregnancy states against the stub server, and checks both the
 * screens and the server's data afterwards. Each test first seeds the account through call,
 * usually after signInWithCard, then presses a control of the tab found by personal and reads the
 * screen on top. The helper tab waits for a child fragment of that screen to show an exact row
 * count, which is how tests wait for data that loads asynchronously. registration creates paid
 * orders whose day decides whether they land in the current or the historical reservation list.
 */
package hvst.guojianquan.com.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.login.zhuangtai.XiuGaiYunQiFragment;
import hvst.guojianquan.com.view.main.home.checkresult.MomAndBabyListFragment;
import hvst.guojianquan.com.view.main.personal.guahaodingdan.GuaHaoDingDanFragment;
import hvst.guojianquan.com.view.main.personal.guanlizhuangtai.GuanLiZhuangTaiFragment;
import hvst.guojianquan.com.view.main.personal.mybeforehand.HistoricalReservation;
import hvst.guojianquan.com.view.main.personal.mybeforehand.Inspectionproject;
import hvst.guojianquan.com.view.main.personal.myClassroom.ReservationClass;
import hvst.guojianquan.com.view.main.personal.hospitalization.MyHospitalizationFragment;
import hvst.guojianquan.com.view.main.home.scanningbarcode.ScanningbarcodeFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the personal tab opens for orders, appointments, classes, check results, hospital stays and states. */
public class PersonalScreensTest extends PersonalBase {
    /**
     * Every test here signs in with this one phone, and the server calls that name a phone use it
     * too, so all seeded data belongs to the same account.
     */
    private static final String PHONE = "13800000001";

    /** Signs in and binds the hospital card 100001, as ScanningbarcodeFragment leaves it. */
    private String signInWithCard() throws Exception {
        // The id from signIn is returned so tests can use it as the customer or user id in later
        // server calls.
        String id = signIn(PHONE);
        call("gjqLogin/bindingCard", "phone", PHONE, "cardNo", "100001");
        // The card is set in the app's preferences as well as on the server, so the app sees a
        // bound card without going through a scan; myHospitalStaysWithoutABoundCardAskToScanIt
        // shows the case where only signIn runs.
        SharedUtil.saveCardNo(app(), "100001");
        SharedUtil.saveBindCardStatus(app(), "1");
        return id;
    }

    /** A paid registration with the doctor 孙丽 on the given day, as OrderSubmitInfo and WeChat's notice leave it. */
    private void registration(LocalDate day) throws Exception {
        // The order time is the day's ISO text, two spaces and the start time, so a day ahead
        // gives a future slot and a day back a past one; the trade number is read from the data
        // object of the response.
        String trade = call("doctorAppointment/addRegisterTradeInfo", "patientid", "100001", "regdoctorid", "D103", "regdoctorname", "孙丽", "regdeptname", "门诊产科",
                "regdatetime", day + "  08:00", "startDate", "08:00", "name", "王丽", "phone", PHONE, "hospid", "2", "orderMoneny", "10")
                .getAsJsonObject("data").get("tradeno").getAsString();
        // Marking the trade paid on the stub server is what makes the order count as a paid
        // registration.
        stubserver.Payments.markPaid(server, trade);
    }

    /** The tab of the screen on top once it shows n rows. */
    private <T extends Fragment> T tab(Class<T> c, int n) throws Exception {
        // The host is read once, before polling, so screens pushed later do not change whose
        // children are searched.
        final Fragment host = top();
        // A list carries the match out of the lambda; adding at index 0 keeps the latest poll's
        // fragment first, which is what get(0) returns.
        final java.util.List<T> found = new java.util.ArrayList<>();
        // The view check comes before count, so rows are only counted on a fragment whose view
        // exists.
        await(() -> { T f = find(host.getChildFragmentManager().getFragments(), c); found.add(0, f); return f != null && f.getView() != null && count(f) == n; });
        return found.get(0);
    }

    @Test
    public void showsMyRegistrationOrdersFromThePersonalTab() throws Exception {
        signInWithCard();
        registration(LocalDate.now().plusDays(1));
        press(personal(), R.id.relativeLayout13);
        final GuaHaoDingDanFragment orders = (GuaHaoDingDanFragment) top();
        // The single paid registration made for tomorrow must show as exactly one order row.
        await(() -> count(orders) == 1);
    }

    @Test
    public void showsCurrentAndPastReservationsAndCallsTheHotline() throws Exception {
        signInWithCard();
        // Two days ahead lands in the current list and three days back in the history, so each tab
        // is awaited at exactly one row.
        registration(LocalDate.now().plusDays(2));
        registration(LocalDate.now().minusDays(3));
        press(personal(), R.id.relativeLayout1);
        Inspectionproject now = tab(Inspectionproject.class, 1);
        tab(HistoricalReservation.class, 1);
        // The first current row's title joins the department and the doctor with one space.
        assertEquals("门诊产科 孙丽", ((TextView) row(now, 0).findViewById(R.id.textView1)).getText().toString());
        // Pressing relativeLayout1 on the reservation screen raises an AlertDialog; its positive
        // button starts an activity whose data is the tel URI checked below.
        press(top(), R.id.relativeLayout1);
        click(((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals("tel:55500000", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void pullingAnEmptyHistoryEndsTheRefresh() throws Exception {
        signInWithCard();
        press(personal(), R.id.relativeLayout1);
        // With no registrations, the history tab is awaited at zero rows before its refresh layout
        // is taken.
        final SmartRefreshLayout pull = (SmartRefreshLayout) tab(HistoricalReservation.class, 0).getView().findViewById(R.id.swipeRefresh);
        // The await only ends once isRefreshing turns false, so an empty result must still close
        // the refresh.
        pull.autoRefresh();
        await(() -> !pull.isRefreshing());
    }

    @Test
    public void signsInToOneClassByScanAndCancelsAnother() throws Exception {
        String id = signInWithCard();
        // Both activities are signed up before the tab opens, so the booked list is awaited at two
        // rows.
        for (String activityId : new String[]{"A1", "A2"}) call("component/activitySign", "activityId", activityId, "customerId", id);
        press(personal(), R.id.relativeLayout5);
        final ReservationClass booked = tab(ReservationClass.class, 2);
        assertEquals("样例诊所甲", ((TextView) row(booked, 0).findViewById(R.id.textView3)).getText().toString());
        // textView6 on row 1 starts the scanner for a result; the test then returns a URL whose
        // last segment is A2.
        click(row(booked, 1).findViewById(R.id.textView6));
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "https://class.example/activity/A2"));
        // The server's class list with 80 in its path is polled until it counts one entry, showing
        // the scan reached the server.
        await(() -> call("myClass/myClassRoom/" + PHONE + "/80/1").getAsJsonObject("data").get("total").getAsInt() == 1);
        // textView5 on row 0 cancels a class; the booked list must empty, and the query with 50 in
        // its path must then count none.
        click(row(booked, 0).findViewById(R.id.textView5));
        await(() -> count(booked) == 0);
        assertEquals(0, call("myClass/myClassRoom/" + PHONE + "/50/1").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void followOpensWhoseRecordsForACardWithTwoPeople() throws Exception {
        signInWithCard();
        // With card 100001 bound, only the class of the screen on top is checked.
        press(personal(), R.id.relativeLayout7);
        await(() -> top() instanceof MomAndBabyListFragment);
    }

    @Test
    public void showsMyHospitalStays() throws Exception {
        signInWithCard();
        press(personal(), R.id.relativeLayout6);
        final MyHospitalizationFragment stays = (MyHospitalizationFragment) top();
        final ListView list = (ListView) stays.getView().findViewById(R.id.listView);
        // The adapter is polled until set and holding one stay; item 0's text must contain the
        // stay number.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(list.getAdapter().getItem(0).toString().contains("Z2023001"));
    }

    @Test
    public void myHospitalStaysWithoutABoundCardAskToScanIt() throws Exception {
        signIn(PHONE);
        // Without a bound card the press must already have put ScanningbarcodeFragment on top,
        // since there is no await.
        press(personal(), R.id.relativeLayout6);
        assertTrue(top() instanceof ScanningbarcodeFragment);
    }

    @Test
    public void editsThePregnancyFromThePersonalTab() throws Exception {
        String id = signIn(PHONE);
        addPregnancy(id, LocalDate.now().minusDays(70).toString());
        press(personal(), R.id.AddZhuangTai);
        final Fragment manage = top();
        assertTrue(manage instanceof GuanLiZhuangTaiFragment);
        final android.support.v7.widget.RecyclerView states = (android.support.v7.widget.RecyclerView) manage.getView().findViewById(R.id.recyclerView1);
        // The states list is awaited at one child, the pregnancy added above.
        await(() -> states.getChildCount() == 1);
        click(states.getChildAt(0).findViewById(R.id.XiuGai));
        final XiuGaiYunQiFragment edit = (XiuGaiYunQiFragment) top();
        // The edit screen is ready once textView2 shows the date 70 days back.
        await(() -> text(edit, R.id.textView2).equals(LocalDate.now().minusDays(70).toString()));
        // The new date is 80 days back, and the second field gets it plus 280 days, that is 200
        // days ahead.
        String last = LocalDate.now().minusDays(80).toString();
        ((TextView) edit.getView().findViewById(R.id.textView2)).setText(last);
        ((TextView) edit.getView().findViewById(R.id.textView3)).setText(LocalDate.now().minusDays(80).plusDays(280).toString());
        press(edit, R.id.button1);
        // Saving must return to the same manage fragment, compared by identity.
        await(() -> top() == manage);
        // The first baby id from getYQBaby is passed to getDetails, whose first entry's
        // lastmenstrual must equal the new date.
        assertEquals(last, call("pregnancyBaby/getDetails/" + call("pregnancyBaby/getYQBaby/" + id).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("babyId").getAsString())
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("lastmenstrual").getAsString());
    }

    @Test
    public void oldCollectionsPageOpenedDirectlyListsItsEntries() throws Exception {
        signIn(PHONE);
        // startMain runs before open, so the page opens over the main screen rather than through
        // the personal tab.
        startMain();
        Fragment page = open(hvst.guojianquan.com.view.main.personal.collection.MyCollectionFragment.newInstance());
        // Eleven rows are expected straight after open, with no await.
        assertEquals(11, count(page));
    }
}
