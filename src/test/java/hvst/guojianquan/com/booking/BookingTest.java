/*
 * Drives the appointment and registration screens in Robolectric tests. Each test signs in,
 * usually starts the main screen, opens a fragment, taps views, and waits for a given fragment on
 * top or for a list's rows. It then checks texts, the intent started at WXPayEntryActivity, or the
 * server's answers to direct calls. Booking flows end at the pay activity: the trade is marked
 * paid through stubserver.Payments, and a PayResp is fed to the activity by hand to reach
 * OrderSuccessFragment. Expected days are computed from LocalDate.now(), so the date strings move
 * with the run date.
 */
package hvst.guojianquan.com.booking;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import hvst.guojianquan.com.R;
import hvst.guojianquan.com.ScreenTest;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.view.main.home.college.YuYueZhongXinFragment;
import hvst.guojianquan.com.view.main.home.order.JianDangFragment;
import hvst.guojianquan.com.view.main.home.order.JianDangMFragment;
import hvst.guojianquan.com.view.main.home.order.OrderDateChooseFragment;
import hvst.guojianquan.com.view.main.home.order.OrderDateCkFragment;
import hvst.guojianquan.com.view.main.home.order.OrderDateGxCkFragment;
import hvst.guojianquan.com.view.main.home.order.OrderDoctorListFragment;
import hvst.guojianquan.com.view.main.home.order.OrderHospitalAddressFragment;
import hvst.guojianquan.com.view.main.home.order.OrderPayChooseFragment;
import hvst.guojianquan.com.view.main.home.order.TimeFragment1;
import hvst.guojianquan.com.view.main.home.order.XiugairiqiFragment;
import hvst.guojianquan.com.view.main.home.order.OrderRegisterFragment;
import hvst.guojianquan.com.view.main.home.order.OrderSubmitInfoFragment;

import hvst.guojianquan.com.view.main.home.order.OrderSuccessFragment;
import hvst.guojianquan.com.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Appointments and registration. */
public class BookingTest extends BookingScreenTest {

    /** Taps the department's first doctor in OrderDoctorList, as OrderRegister opens it, and returns the schedule screen once it lists days. */
    private android.support.v4.app.Fragment doctorSchedule(String deptCode, String hospital) throws Exception {
        OrderDoctorListFragment f = open(OrderDoctorListFragment.newInstance(deptCode, hospital, "0", "0"));
        // The doctor list fills from the server, so row 0 must exist before its view holder is
        // looked up. findViewHolderForAdapterPosition returns null for a position that is not laid
        // out.
        await(rows(f, R.id.recyclerView, 1));
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        // The schedule screen that opens depends on the hospital: OrderDateCkFragment for
        // "102"/"jk" and OrderDateGxCkFragment for "gx102"/"gx". The helper therefore waits on the
        // rows of whatever is on top rather than on a class.
        await(rows(top(), R.id.recyclerView, 1));
        return top();
    }
    @Test
    public void startsARegistrationFromTheBookingCentre() throws Exception {
        // This test signs in with a card, while createsAPatientFile uses plain signIn on another
        // number. The same jiandang tap lands on OrderRegisterFragment here and on
        // JianDangMFragment there, so the screen it opens depends on the signed-in account.
        signInWithCard("13800000001");
        startMain();
        YuYueZhongXinFragment f = open(YuYueZhongXinFragment.newInstance());
        click(f.getView().findViewById(R.id.jiandang));
        await(onTop(OrderRegisterFragment.class));
    }

    @Test
    public void createsAPatientFile() throws Exception {
        signIn("13812340000");
        startMain();
        YuYueZhongXinFragment f = open(YuYueZhongXinFragment.newInstance());
        click(f.getView().findViewById(R.id.jiandang));
        await(onTop(JianDangMFragment.class));
        // On JianDangMFragment, imageView1 leads to the JianDangFragment form.
        click(top().getView().findViewById(R.id.imageView1));
        await(onTop(JianDangFragment.class));
        View form = top().getView();
        ((EditText) form.findViewById(R.id.editText1)).setText("李梅");
        ((TextView) form.findViewById(R.id.textView1)).setText("女");
        ((TextView) form.findViewById(R.id.textView2)).setText("1990-05-01");
        ((EditText) form.findViewById(R.id.editText3)).setText("13812340000");
        // right_tv submits the name, sex, birth date and phone set above. A completed submit
        // returns to JianDangMFragment.
        click(form.findViewById(R.id.right_tv));
        await(onTop(JianDangMFragment.class));
        // The server is asked directly after the screen returns, so the check covers what reached
        // the server and not only the navigation. For this phone, data must read "0".
        assertEquals("0", call("register/getPatMasterByPhone/13812340000").get("data").getAsString());
    }

    @Test
    public void refusesAnIncompleteForm() throws Exception {
        signIn("13812340000");
        startMain();
        JianDangFragment f = open(JianDangFragment.newInstance());
        ((EditText) f.getView().findViewById(R.id.editText1)).setText("李梅");
        // Only the name is filled, so the submit must be refused. The incomplete-form dialog
        // appears, and the form stays on top.
        click(f.getView().findViewById(R.id.right_tv));
        assertEquals("请填写完整信息", dialogText());
        assertTrue(top() instanceof JianDangFragment);
    }

    @Test
    public void choosesHospitalAndDepartment() throws Exception {
        signInWithCard("13800000001");
        startMain();
        Bundle args = new Bundle();
        // Every OrderRegister test in this class passes flag "0" the same way.
        args.putString("flag", "0");
        OrderRegisterFragment f = open(OrderRegisterFragment.newInstance(args));
        // OrderRegister needs at least five rows. Row 0 carries the hospital name in textView1,
        // and row 1 carries a department in textView2.
        await(rows(f, R.id.recyclerView, 5));
        RecyclerView rv = list(f, R.id.recyclerView);
        assertEquals("绿园院区", text0(rv, 0, R.id.textView1));
        assertEquals("妇科", text0(rv, 1, R.id.textView2));
        // The tap goes to relativeLayout2 inside the row, not to the row itself, to open the
        // department's doctor list.
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relativeLayout2));
        await(onTop(OrderDoctorListFragment.class));
    }

    @Test
    public void showsTheServersMessageWhenTheRegistrationPageIsRefused() throws Exception {
        signInWithCard("13800000001");
        startMain();
        // The server no longer knows the phone the app keeps, so it refuses the page's data.
        SharedUtil.saveUserName(app(), "13800000009");
        // The latest dialog is captured before the page opens, so the wait below can tell a new
        // dialog from one shown during sign-in or start-up.
        final android.app.Dialog before = ShadowDialog.getLatestDialog();
        Bundle args = new Bundle();
        args.putString("flag", "0");
        open(OrderRegisterFragment.newInstance(args));
        // The condition needs all three parts: a different dialog object, of the SweetAlertDialog
        // type, whose content text is the server's message. Checking the text alone could match a
        // dialog that was already there.
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "该手机号未注册".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
    }

    @Test
    public void obstetricsGoesStraightToTheFollowUpVisitADoctorBooked() throws Exception {
        // data/booking_appointments.json: card 100001 sees 郑红 (绿园 门诊产科) again in 7 days at 08:00
        signInWithCard("13800000001");
        startMain();
        // The fragment on top before OrderRegister opens is kept so that the end of the test can
        // check that back returns exactly to it.
        android.support.v4.app.Fragment start = top();
        Bundle args = new Bundle();
        args.putString("flag", "0");
        final OrderRegisterFragment f = open(OrderRegisterFragment.newInstance(args));
        await(rows(f, R.id.recyclerView, 5));
        // The row tap waits until OrderRegister's private hospitalId field, read by reflection, is
        // non-null. The rows can be on screen before that field is filled.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(f, "hospitalId") != null);
        // Row 0's relativeLayout2 is the obstetrics entry. With a follow-up visit booked, it opens
        // OrderSubmitInfoFragment directly instead of the doctor list.
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeLayout2));
        await(onTop(OrderSubmitInfoFragment.class));
        LocalDate day = LocalDate.now().plusDays(7);
        assertEquals("郑红", text(top(), R.id.textView1));
        // LocalDate prints as yyyy-MM-dd. textView5 must therefore start with the day seven days
        // ahead plus a space, and end with " 08:00-10:00".
        assertTrue(text(top(), R.id.textView5).startsWith(day + " ") && text(top(), R.id.textView5).endsWith(" 08:00-10:00"));
        click(top().getView().findViewById(R.id.button_ok));
        android.content.Intent intent = started(WXPayEntryActivity.class);
        // The money extra is in hundredths of a yuan: "1000" shows as ¥10.00 in
        // submitsPaysAndShowsTheBooking, so "3000" is ¥30.00.
        assertEquals("3000", intent.getStringExtra("money"));
        stubserver.Payments.markPaid(server, intent.getStringExtra("tradeNo"));
        // Once the trade is marked paid, the server's follow-up list for card 100001 comes back
        // with zero entries.
        assertEquals(0, call("doctorAppointment/getDoctorAppointment/100001").getAsJsonObject("data").size());
        // Back on the result closes the form and OrderRegister under it, while the form's tip is still on its way.
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        // The activity is built from the same intent so that it holds the trade. Unlike
        // submitsPaysAndShowsTheBooking, errCode is not set here before onResp.
        org.robolectric.Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get().onResp(resp);
        await(onTop(OrderSuccessFragment.class));
        activity.onBackPressed();
        idle();
        // The check uses == rather than instanceof, so a fresh instance of the start screen would
        // fail. One back press plus idle must remove both the result and the screens under it.
        assertTrue(top() == start);
    }

    @Test
    public void obstetricsAsksOnlyAtAnotherHospitalThanTheLastVisit() throws Exception {
        // card 100002 was last seen at 绿园 (ly) and has no follow-up visit booked
        signIn("13800000002");
        // The card is bound on the server for this phone. It is also saved in SharedUtil together
        // with a bind status of "1", before startMain.
        call("gjqLogin/bindingCard", "phone", "13800000002", "cardNo", "100002");
        SharedUtil.saveCardNo(app(), "100002");
        SharedUtil.saveBindCardStatus(app(), "1");
        startMain();
        Bundle args = new Bundle();
        args.putString("flag", "0");
        final OrderRegisterFragment f = open(OrderRegisterFragment.newInstance(args));
        await(rows(f, R.id.recyclerView, 5));
        // This waits on hospid, a different private field from hospitalId above. Row 0 is tapped
        // only once hospid is set.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(f, "hospid") != null);
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.relativeLayout2));
        // With no follow-up booked, row 0 at the last-visit hospital opens the doctor list without
        // a question.
        await(onTop(OrderDoctorListFragment.class));
        activity.onBackPressed();
        // Back returns to the same OrderRegister instance f, so its list is read again directly.
        idle();
        // Row 2 is at a different hospital from the last visit. The tap opens a plain dialog
        // instead of navigating, and its android.R.id.message view holds the warning checked
        // below.
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.relativeLayout2));
        assertEquals("您选择的不是您上次复诊院区，如要继续将进入非预约通道",
                ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void choosesADoctorAndAHalfDay() throws Exception {
        signInWithCard("13800000001");
        startMain();
        OrderDoctorListFragment f = open(OrderDoctorListFragment.newInstance("102", "jk", "0", "0"));
        await(rows(f, R.id.recyclerView, 1));
        RecyclerView rv = list(f, R.id.recyclerView);
        // Department "102" at hospital "jk" lists 孙丽 first, with the name and rank joined by two
        // spaces.
        assertEquals("孙丽  主治医师", text0(rv, 0, R.id.textView1));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        await(onTop(OrderDateCkFragment.class));
        final OrderDateCkFragment date = (OrderDateCkFragment) top();
        await(rows(date, R.id.recyclerView, 5));
        RecyclerView days = list(date, R.id.recyclerView);
        // Each day row shows a time range and the remaining count in textView2, e.g. 08:00-10:00
        // with 10 left.
        assertEquals("08:00-10:00  余号10", text0(days, 0, R.id.textView2));
        // Tapping textView2 of row 0 picks that half day and opens the submit form, which names
        // the doctor in textView1.
        click(days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView2));
        await(onTop(OrderSubmitInfoFragment.class));
        assertEquals("孙丽", text(top(), R.id.textView1));
    }


    @Test
    public void booksAHalfDayOnADoctorsCalendar() throws Exception {
        signInWithCard("13800000001");
        startMain();
        // Hospital "ly" with department "ly201" opens OrderDateChooseFragment, a grid of day rows
        // and half-day columns, not a list.
        OrderDoctorListFragment f = open(OrderDoctorListFragment.newInstance("ly201", "ly", "0", "0"));
        await(rows(f, R.id.recyclerView, 1));
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        await(onTop(OrderDateChooseFragment.class));
        final ViewGroup days = (ViewGroup) top().getView().findViewById(R.id.cardGrid);
        // row 0 is the header (上午, 下午); row 2 is tomorrow, column 1 its morning
        await(() -> days.getChildCount() > 2 && ((ViewGroup) days.getChildAt(2)).getChildAt(1).findViewById(R.id.checkedTextView1) != null);
        View morning = ((ViewGroup) days.getChildAt(2)).getChildAt(1);
        // A bookable cell reads "预约" before it is tapped.
        assertEquals("预约", ((TextView) morning.findViewById(R.id.checkedTextView1)).getText().toString());
        click(morning);
        await(onTop(OrderSubmitInfoFragment.class));
        // The form's time starts with tomorrow's ISO date, and textView3 names the hospital.
        assertTrue(text(top(), R.id.textView5).startsWith(LocalDate.now().plusDays(1) + " "));
        assertEquals("绿园院区", text(top(), R.id.textView3));
        click(top().getView().findViewById(R.id.button_ok));
        // This half day costs "2000", which is ¥20.00 on the same scale.
        assertEquals("2000", started(WXPayEntryActivity.class).getStringExtra("money"));
    }

    @Test
    public void showsTheHospitalOnTheMap() throws Exception {
        signInWithCard("13800000001");
        startMain();
        // relativeLayout1 on the schedule screen opens the hospital's address page.
        click(doctorSchedule("102", "jk").getView().findViewById(R.id.relativeLayout1));
        await(onTop(OrderHospitalAddressFragment.class));
        ViewGroup map = (ViewGroup) top().getView().findViewById(R.id.mMapView);
        // The expected text is the first TextView inside mMapView's first child. It holds the
        // hospital's latitude and longitude to two decimals.
        assertEquals("43.86, 125.38", ((TextView) ((ViewGroup) map.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    @Test
    public void picksAVisitTimeSlot() throws Exception {
        signInWithCard("13800000001");
        startMain();
        android.support.v4.app.Fragment days = doctorSchedule("gx102", "gx");
        // For "gx102"/"gx", the helper returns the Gx schedule. A tap on its day row opens
        // TimeFragment1 with time slots.
        assertTrue(days instanceof OrderDateGxCkFragment);
        click(list(days, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        await(onTop(TimeFragment1.class));
        // TimeFragment1 lists four slots. Slot 1 is 10:00-12:00 and is tapped through its
        // LinearLayout1.
        await(rows(top(), R.id.recyclerView, 4));
        RecyclerView slots = list(top(), R.id.recyclerView);
        assertEquals("10:00-12:00", text0(slots, 1, R.id.textView1));
        click(slots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.LinearLayout1));
        await(onTop(OrderSubmitInfoFragment.class));
        assertEquals(LocalDate.now().plusDays(1) + " 10:00-12:00", text(top(), R.id.textView5));
        // The form shows tomorrow plus the whole slot. Its arguments carry only the slot's start
        // time, "10:00", under startDate.
        assertEquals("10:00", top().getArguments().getString("startDate"));
    }

    @Test
    public void showAllTappedBeforeTheScheduleArrives() throws Exception {
        signInWithCard("13800000001");
        startMain();
        OrderDoctorListFragment f = open(OrderDoctorListFragment.newInstance("gx102", "gx", "0", "0"));
        await(rows(f, R.id.recyclerView, 1));
        // 全部排班 is tapped as soon as the page shows, before it has asked for its days (after its enter animation).
        assertTrue(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick());
        // The row was clicked with performClick, which returns true when a listener handled the
        // click. This loop then runs the main looper one task at a time until the Gx schedule is
        // on top with a view. As a result, quanbupaiban is tapped before that fragment's later
        // tasks run, and idling the looper fully would let the schedule arrive first.
        while (!(top() instanceof OrderDateGxCkFragment) || top().getView() == null) {
            shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        }
        click(top().getView().findViewById(R.id.quanbupaiban));
        await(rows(top(), R.id.recyclerView, 1));
        // After the early tap and the schedule's later arrival, the quanbupaiban button must still
        // be visible.
        assertEquals(View.VISIBLE, top().getView().findViewById(R.id.quanbupaiban).getVisibility());
    }

    @Test
    public void changesTheDateAndTimeBeforeSubmitting() throws Exception {
        signInWithCard("13800000001");
        startMain();
        // Row 0's textView2 picks a half day on the jk schedule, as in choosesADoctorAndAHalfDay.
        click(list(doctorSchedule("102", "jk"), R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView2));
        await(onTop(OrderSubmitInfoFragment.class));
        final OrderSubmitInfoFragment submit = (OrderSubmitInfoFragment) top();
        // button_xiugai opens XiugairiqiFragment to pick another date and time. The form stays
        // underneath and is read again afterwards.
        click(submit.getView().findViewById(R.id.button_xiugai));
        await(onTop(XiugairiqiFragment.class));
        await(rows(top(), R.id.recyclerView, 2));
        // Row 1's textView4 is a slot two days ahead starting at 12:30. The existing form is
        // updated in place, so the wait reads textView5 of the same submit instance.
        click(list(top(), R.id.recyclerView).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.textView4));
        await(onTop(OrderSubmitInfoFragment.class));
        final String day = LocalDate.now().plusDays(2).toString();
        await(() -> text(submit, R.id.textView5).startsWith(day));
        assertEquals("12:30", submit.getArguments().getString("startDate"));
        click(submit.getView().findViewById(R.id.button_ok));
        started(WXPayEntryActivity.class);
        // After the changed slot is submitted, the server's getScheduleTime answer must show
        // remainNum 9 at data[1].jsonArray[2].
        assertEquals(9, call("doctorAppointment/getScheduleTime/D103/2").getAsJsonArray("data").get(1).getAsJsonObject()
                .getAsJsonArray("jsonArray").get(2).getAsJsonObject().get("remainNum").getAsInt());
    }

    @Test
    public void submitsPaysAndShowsTheBooking() throws Exception {
        signInWithCard("13800000001");
        startMain();
        // textView3 of row 0 is a different slot from the textView2 used in
        // changesTheDateAndTimeBeforeSubmitting, and this one costs "1000".
        click(list(doctorSchedule("102", "jk"), R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView3));
        await(onTop(OrderSubmitInfoFragment.class));
        click(top().getView().findViewById(R.id.button_ok));
        android.content.Intent intent = started(WXPayEntryActivity.class);
        // Registration sends Sc "Gh", while the life-bank renewal sends "Sm".
        assertEquals("Gh", intent.getStringExtra("Sc"));
        assertEquals("1000", intent.getStringExtra("money"));
        WXPayEntryActivity pay = org.robolectric.Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // The activity built from the intent shows the money extra in yuan: "1000" becomes ¥10.00.
        assertEquals("¥10.00", ((TextView) pay.findViewById(R.id.textView1)).getText().toString());
        // The pay button needs the WeChat app (not here) before it sends orderWXPay; the test sends it, and WeChat's notice, itself.
        com.google.gson.JsonObject req = call("zxghwxapppay/zxghwxapptopay", "tradeno", intent.getStringExtra("tradeNo"), "biaoshi", "2", "userId", "1000");
        // The server answers the pay request with the same trade number as out_trade_no.
        assertEquals(intent.getStringExtra("tradeNo"), req.getAsJsonObject("data").get("out_trade_no").getAsString());
        stubserver.Payments.markPaid(server, intent.getStringExtra("tradeNo"));
        // WeChat's result 0 opens the booking result
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        // A result code of 0 is set explicitly before onResp.
        resp.errCode = 0;
        pay.onResp(resp);
        await(onTop(OrderSuccessFragment.class));
        final OrderSuccessFragment ok = (OrderSuccessFragment) top();
        // The result screen fills from the server after it appears, so the doctor name is awaited
        // before the department is read.
        await(() -> "孙丽".equals(text(ok, R.id.textView2)));
        assertEquals("门诊产科", text(ok, R.id.textView3));
    }

    @Test
    public void oldPayScreenHandsTheOrderToWeChat() throws Exception {
        // Nothing opens OrderPayChooseFragment any more (WXPayEntryActivity replaced it); the test opens it as newInstance allows.
        signInWithCard("13800000001");
        startMain();
        Bundle args = new Bundle();
        args.putString("money", "1500");
        args.putString("tradeNo", "T1");
        args.putString("hosId", "2");
        // "1500" shows as ¥15.00, on the same hundredths scale as the pay activity.
        OrderPayChooseFragment f = open(OrderPayChooseFragment.newInstance(args));
        assertEquals("¥15.00", text(f, R.id.textView1));
        // The WeChat SDK reports no WeChat app here, so the screen stops at the SDK's check.
        click(f.getView().findViewById(R.id.relativeLayout1));
        // The refusal is shown in a Snackbar, so its text is read from the design library's
        // snackbar_text view on the activity.
        assertEquals("版本较低，不支持微信支付", ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void payWithoutWeChatShowsTheNotice() throws Exception {
        signInWithCard("13800000001");
        // There is no startMain call. The pay activity is built on its own from an intent carrying
        // Sc, tradeNo, hosId and money.
        android.content.Intent i = new android.content.Intent(app(), WXPayEntryActivity.class);
        i.putExtra("Sc", "Gh").putExtra("tradeNo", "1").putExtra("hosId", "2").putExtra("money", "1000");
        WXPayEntryActivity pay = org.robolectric.Robolectric.buildActivity(WXPayEntryActivity.class, i).setup().get();
        assertEquals("¥10.00", ((TextView) pay.findViewById(R.id.textView1)).getText().toString());
        // submitBtn reaches the same WeChat SDK check and shows the same Snackbar text, here on
        // the pay activity itself.
        click(pay.findViewById(R.id.submitBtn));
        assertEquals("版本较低，不支持微信支付", ((TextView) pay.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }
}
