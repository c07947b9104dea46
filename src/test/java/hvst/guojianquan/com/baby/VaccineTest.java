/*
 * Covers the vaccination screens with a baby kept on the test server. The cases add a baby through
 * the form, including a photo that must be uploaded and shown at full size, and check that an
 * incomplete form is refused. Others list an area's service centres, show the next vaccination and
 * a centre's address, and record a vaccine from the book. Most cases add their baby through the
 * server API directly, with a birthday counted back from today, and then read the server again to
 * check what the screens sent.
 */
package hvst.guojianquan.com.baby;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.baby.AddressConfirmFragment;
import hvst.guojianquan.com.view.main.home.baby.ChooseAddressFragment;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.baby.NearlyPlanFragment;
import hvst.guojianquan.com.view.main.home.baby.VaccineBookFragment;
import hvst.guojianquan.com.view.main.home.baby.VaccineSubmitFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.URL;
import java.util.concurrent.Callable;

import android.os.Bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VaccineTest extends BabyScreenTest {
    /**
     * The same centre name is used to add babies and to look up the address, so those cases agree.
     */
    private static final String CENTER = "市南区妇幼保健所";
    /**
     * Set by withVaccineBaby and read by book(), so book can only be used after a baby has been
     * added that way.
     */
    private String vaccineBabyId;

    private JsonArray vaccineBabies() throws Exception {
        // Index 0 of this list is the only baby in every case here.
        return call("vaccinebabyNew/getBabyInfo/" + PHONE).getAsJsonArray("data");
    }

    /** Signs in and keeps a vaccination baby born the given number of days ago, as the add form sends it. */
    private String withVaccineBaby(int daysOld) throws Exception {
        userId = signIn(PHONE);
        startMain();
        // The birthday is today minus daysOld, so the baby's age stays the same on whatever day
        // the test runs; 40 days old is the case that showsTheNextVaccinationOfTheBaby expects
        // under "2月龄".
        call("vaccinebabyNew/addBabyInfo", "userId", userId, "momId", "", "babyName", "小豆", "babySex", "1",
                "babyBirthday", java.time.LocalDate.now().minusDays(daysOld).toString(), "babyHeight", "50", "babyWeight", "3",
                "babyHeadSize", "34", "babyImage", "", "serviceCenterName", CENTER, "babyTlWeek", "39");
        // The new baby's id is read from the listing rather than taken from the add call.
        vaccineBabyId = vaccineBabies().get(0).getAsJsonObject().get("id").getAsString();
        return vaccineBabyId;
    }

    @Test
    public void addsTheFirstBabyForVaccination() throws Exception {
        userId = signIn(PHONE);
        startMain();
        // addOrEdit 0 opens the form for adding a baby.
        final EditBabyInfoFragment f = open(EditBabyInfoFragment.newInstance(argsInt("addOrEdit", 0)));
        // the photo: picked, uploaded, and shown from the app's image host (200x200, not the 48x48 placeholder)
        press(f, R.id.imageView1);
        // The picked photo is 40x30, and at the end the server copy's height of 30 tells it apart
        // from the placeholder.
        File photo = pickPhoto("baby.jpg", 40, 30);
        await(() -> photoShown((ImageView) f.getView().findViewById(R.id.imageView1)));
        type(f, R.id.editText2, "小豆");
        press(f, R.id.linearLayout1);
        // Picks the first item of the dialog that linearLayout1 opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((TextView) f.getView().findViewById(R.id.textView1)).setText("2024-05-01");
        type(f, R.id.editText3, "39");
        type(f, R.id.editText4, "50");
        type(f, R.id.editText5, "3.2");
        type(f, R.id.editText6, "34");
        ((TextView) f.getView().findViewById(R.id.textView2)).setText(CENTER);
        // The save counts as done only once the plan screen is on top.
        press(f, R.id.submitBtn);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return top() instanceof NearlyPlanFragment;
            }
        });
        assertEquals("小豆", vaccineBabies().get(0).getAsJsonObject().get("babyName").getAsString());
        // the list's avatar and the edit screen show the photo; saving the edit without a new one keeps it
        final NearlyPlanFragment plan = (NearlyPlanFragment) top();
        // The first child of scrollLinearLayout is the ImageView holding the baby's avatar in the
        // plan list.
        await(() -> photoShown((ImageView) ((android.view.ViewGroup) plan.getView().findViewById(R.id.scrollLinearLayout)).getChildAt(0)));
        press(plan, R.id.imageView2);
        final EditBabyInfoFragment edit = (EditBabyInfoFragment) top();
        await(() -> photoShown((ImageView) edit.getView().findViewById(R.id.imageView1)));
        // The edit is saved without a new photo, and the flow must return to the same plan
        // fragment instance.
        press(edit, R.id.submitBtn);
        await(() -> top() == plan);
        // the photo kept is the one picked, not the server's placeholder, at the app's image host (which hvst.server sends here)
        String image = vaccineBabies().get(0).getAsJsonObject().get("babyImage").getAsString();
        // Okio reads the whole image stream into bytes, and BitmapFactory then decodes them so the
        // height can be compared.
        byte[] served = okio.Okio.buffer(okio.Okio.source(new URL(image.replace("https://images.example", "http://127.0.0.1:" + server.port())).openStream())).readByteArray();
        assertEquals(30, BitmapFactory.decodeByteArray(served, 0, served.length).getHeight());
    }

    @Test
    public void refusesAnIncompleteForm() throws Exception {
        userId = signIn(PHONE);
        startMain();
        EditBabyInfoFragment f = open(EditBabyInfoFragment.newInstance(argsInt("addOrEdit", 0)));
        type(f, R.id.editText2, "小豆");
        // With only the name typed, submitting must leave the form on top and add no baby on the
        // server.
        press(f, R.id.submitBtn);
        assertSame(f, top());
        assertEquals(0, vaccineBabies().size());
    }

    @Test
    public void choosesTheServiceCentreByArea() throws Exception {
        userId = signIn(PHONE);
        startMain();
        final ChooseAddressFragment f = open(ChooseAddressFragment.newInstance());
        final android.view.ViewGroup tags = (android.view.ViewGroup) f.getView().findViewById(R.id.flowLayout);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // Two tags in the flow layout mean the area's centres were loaded.
                return tags.getChildCount() == 2;
            }
        });
    }

    @Test
    public void showsTheNextVaccinationOfTheBaby() throws Exception {
        withVaccineBaby(40);
        final NearlyPlanFragment f = open(NearlyPlanFragment.newInstance());
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(f, R.id.textView6).equals("接种疫苗：脊灰灭活疫苗");
            }
        });
        assertEquals("小豆", text(f, R.id.textView2));
        assertEquals("2月龄", text(f, R.id.textView5));
    }

    @Test
    public void showsTheServiceCentresAddress() throws Exception {
        withVaccineBaby(40);
        // The address is looked up by the centre name passed in the arguments.
        final AddressConfirmFragment f = open(AddressConfirmFragment.newInstance(args("serviceCenterName", CENTER)));
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(f, R.id.textView2).equals("市南区健康路1号");
            }
        });
    }

    @Test
    public void browsesTheBookAndRecordsAGivenVaccine() throws Exception {
        final String birthday = java.time.LocalDate.now().minusDays(40).toString();
        withVaccineBaby(40);
        // The book gets the same birthday string the baby was added with. Six groups are expected.
        VaccineBookFragment f = open(VaccineBookFragment.newInstance(args("babyBirthday", birthday, "babyId", vaccineBabyId, "serviceCenterName", CENTER)));
        final ExpandableListView list = (ExpandableListView) f.getView().findViewById(R.id.expandableList);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getExpandableListAdapter() != null;
            }
        });
        ExpandableListAdapter a = list.getExpandableListAdapter();
        assertEquals(6, a.getGroupCount());
        // getChildView builds the first group's first row, and clicking that row must open the
        // submit screen for that vaccine.
        click(a.getChildView(0, 0, false, null, list));
        final VaccineSubmitFragment submit = (VaccineSubmitFragment) top();
        await(new Callable<Boolean>() {
            public Boolean call() {
                return text(submit, R.id.textView1).equals("乙肝疫苗");
            }
        });
        ((TextView) submit.getView().findViewById(R.id.textView2)).setText(birthday);
        // right_tv submits, and the wait then reads the book from the server until the first
        // vaccine of the first group has inoculateStatus "1".
        press(submit, R.id.right_tv);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return book(birthday).get(0).getAsJsonObject().getAsJsonArray("vaccinationThisInfoList").get(0).getAsJsonObject()
                        .get("inoculateStatus").getAsString().equals("1");
            }
        });
    }

    private JsonArray book(String birthday) throws Exception {
        // The path is built from the birthday and the id stored by withVaccineBaby. Vlist holds
        // the groups, each with its vaccinationThisInfoList.
        return call("vaccine/getVaccinationInfo/" + birthday + "/" + vaccineBabyId).getAsJsonObject("data").getAsJsonArray("Vlist");
    }

    /** Whether the view shows a picture loaded at the screens' 200x200, not the small placeholder. */
    private static boolean photoShown(ImageView v) {
        // A missing or non-bitmap drawable counts as not shown.
        return v.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == 200;
    }

    /**
     * The value is stored with putInt, for fragments that read this argument as an int.
     */
    private static Bundle argsInt(String key, int value) {
        Bundle b = new Bundle();
        b.putInt(key, value);
        return b;
    }
}
