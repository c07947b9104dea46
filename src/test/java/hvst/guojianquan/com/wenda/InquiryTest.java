/*
 * Drives the older online inquiry screens end to end against the server. The tests cover choosing
 * a department doctor and submitting a question, asking a hot-issue doctor, refusing an empty
 * question, following up inside a thread, and the consultation list's accept button and read
 * marking. Each test signs in with a distinct phone number. It then reads back what the server
 * stored through call, so the checks do not rest on the screens alone.
 */
package hvst.guojianquan.com.wenda;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.OnlineInquiryAdapter;
import hvst.guojianquan.com.request.entity.HotIssuesEntity;
import hvst.guojianquan.com.view.main.home.onlineinquiry.ConsultationFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.DepartmentDoctorFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.InquiriesFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.OnlineInquiryFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.PutQuestionsFragment;
import hvst.guojianquan.com.view.main.home.onlineinquiry.TiJiaoSuccessFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The old online inquiry. OnlineInquiryFragment is unreachable in present code (its host
 * HomeFragment is not a tab), so it is opened directly; InquiriesFragment is opened as push type 1 opens it.
 */
public class InquiryTest extends WenDaScreenTest {

    /**
     * Set by signIn, either in a test or in chooseObstetricDoctor, and used to build the
     * problemList and insertProblem requests that read back this user's questions.
     */
    private String userId;

    /**
     * Fetches one question with its follow-ups from pushProblemInfo; the question is the first
     * element of the response's data array.
     */
    private JsonObject thread(String id) throws Exception {
        return call("zjzxProblem/pushProblemInfo/" + id).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /**
     * Shared path of two tests. It waits for the home screen's first department to read 产科 and its
     * list to hold 4 rows, then opens that department through Line1. It forces a pull-to-refresh
     * and requires the doctor list still to hold 2 rows. Finally it picks the second doctor (row
     * 1), whose question screen must name 王医生.
     */
    private PutQuestionsFragment chooseObstetricDoctor() throws Exception {
        userId = signIn("13800000021");
        startMain();
        final OnlineInquiryFragment home = open(OnlineInquiryFragment.newInstance());
        await(() -> text(home, R.id.text1).equals("产科") && count(home) == 4);
        click(home.getView().findViewById(R.id.Line1));
        final DepartmentDoctorFragment doctors = (DepartmentDoctorFragment) top();
        await(() -> count(doctors) == 2);
        final SmartRefreshLayout pull = (SmartRefreshLayout) doctors.getView().findViewById(R.id.swipeRefresh);
        pull.autoRefresh();
        // The refresh must end with the count still at 2, so a reload that kept the old rows
        // beside the new ones (4) never meets this condition.
        await(() -> !pull.isRefreshing() && count(doctors) == 2);
        click(row(doctors, 1));
        await(() -> top() instanceof PutQuestionsFragment && text(top(), R.id.textView1).equals("王医生"));
        return (PutQuestionsFragment) top();
    }

    @Test
    public void findsADoctorByDepartmentAndPutsAQuestion() throws Exception {
        PutQuestionsFragment put = chooseObstetricDoctor();
        ((EditText) put.getView().findViewById(R.id.editText1)).setText("孕32周腿抽筋怎么办");
        click(put.getView().findViewById(R.id.right_tv));
        await(() -> top() instanceof TiJiaoSuccessFragment);
        JsonObject mine = call("zjzxProblem/problemList/null/" + userId + "/1").getAsJsonObject("data");
        assertEquals("孕32周腿抽筋怎么办", mine.getAsJsonArray("problemList").get(0).getAsJsonObject().get("problemContent").getAsString());
    }

    @Test
    public void putsAQuestionToAHotIssueDoctor() throws Exception {
        userId = signIn("13800000024");
        startMain();
        final OnlineInquiryFragment home = open(OnlineInquiryFragment.newInstance());
        await(() -> count(home) == 4);
        // The hot-issue entities are read straight from the adapter; index 1 is the second doctor,
        // whose name and id are checked below.
        HotIssuesEntity doctor = ((OnlineInquiryAdapter) list(home.getView(), R.id.recyclerView).getAdapter()).getList().get(1);
        // Called directly with the signed-in id and the chosen entity instead of a tap; the await
        // below requires it to open that doctor's question screen.
        OnlineInquiryFragment.wenyisheng3(userId, doctor);
        await(() -> top() instanceof PutQuestionsFragment && text(top(), R.id.textView1).equals(doctor.getName()));
        PutQuestionsFragment put = (PutQuestionsFragment) top();
        ((EditText) put.getView().findViewById(R.id.editText1)).setText("宝宝夜里总哭");
        click(put.getView().findViewById(R.id.right_tv));
        await(() -> top() instanceof TiJiaoSuccessFragment);
        JsonObject mine = call("zjzxProblem/problemList/null/" + userId + "/1").getAsJsonObject("data").getAsJsonArray("problemList").get(0).getAsJsonObject();
        // The stored question must carry the entity's doctorId, not just show its name.
        assertEquals(doctor.getDoctorId(), mine.get("doctorId").getAsString());
    }

    @Test
    public void refusesAnEmptyQuestion() throws Exception {
        PutQuestionsFragment put = chooseObstetricDoctor();
        // Submitting with the text box left empty must show 请填写问题 and store nothing, so the user's
        // question total stays 0.
        click(put.getView().findViewById(R.id.right_tv));
        assertTrue(shows("请填写问题"));
        assertEquals(0, call("zjzxProblem/problemList/null/" + userId + "/1").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void readsAnInquiryThreadAndFollowsUp() throws Exception {
        userId = signIn("13800000022");
        // The question is seeded through the server, and its id is read back from the user's first
        // list page, which holds only this question.
        call("zjzxProblem/insertProblem", "doctorId", "D01", "parentId", "", "problemContent", "胎动减少要紧吗", "createBy", userId);
        String id = call("zjzxProblem/problemList/null/" + userId + "/1").getAsJsonObject("data").getAsJsonArray("problemList").get(0).getAsJsonObject().get("id").getAsString();
        startMain();
        // flag and wdid are the bundle keys handed to InquiriesFragment; the thread must then show
        // one row, the seeded question.
        Bundle b = new Bundle();
        b.putString("flag", "3");
        b.putString("wdid", id);
        final InquiriesFragment thread = open(InquiriesFragment.newInstance(b));
        await(() -> count(thread) == 1);
        SmartRefreshLayout pull = (SmartRefreshLayout) thread.getView().findViewById(R.id.swipeRefresh);
        pull.autoRefresh();
        // Checked immediately, without await: the pull must not be left refreshing once
        // autoRefresh returns.
        assertFalse(pull.isRefreshing());
        // imageView1 opens the follow-up box; on this screen the send button is button1, not the
        // right_tv used for new questions.
        click(thread.getView().findViewById(R.id.imageView1));
        PutQuestionsFragment put = (PutQuestionsFragment) top();
        ((EditText) put.getView().findViewById(R.id.editText1)).setText("今天数了只有5次");
        click(put.getView().findViewById(R.id.button1));
        await(() -> top() instanceof TiJiaoSuccessFragment);
        // The follow-up must be stored under the original question, as the first entry of its
        // subProblemList.
        assertEquals("今天数了只有5次", thread(id).getAsJsonArray("subProblemList").get(0).getAsJsonObject().get("problemContent").getAsString());
    }

    @Test
    public void opensAConsultationAsReadAndAcceptsAnAnswer() throws Exception {
        userId = signIn("13800000023");
        // Two questions go to different doctors, and only the first gets an answer. The test then
        // expects row 0 to show button1 for the answered question, while row 1 keeps it GONE.
        call("zjzxProblem/insertProblem", "doctorId", "D01", "parentId", "", "problemContent", "产后多久复查", "createBy", userId);
        call("zjzxProblem/insertProblem", "doctorId", "D02", "parentId", "", "problemContent", "宝宝黄疸高", "createBy", userId);
        JsonArray mine = call("zjzxProblem/problemList/null/" + userId + "/1").getAsJsonObject("data").getAsJsonArray("problemList");
        final String first = mine.get(0).getAsJsonObject().get("id").getAsString();
        String second = mine.get(1).getAsJsonObject().get("id").getAsString();
        call("zjzxProblem/answer", "proplemId", first, "answerTitle", "产后42天", "answerType", "1", "doctorId", "D01");
        startMain();
        final ConsultationFragment list = open(ConsultationFragment.newInstance());
        await(() -> count(list) == 2);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.button1).getVisibility());
        click(row(list, 0).findViewById(R.id.button1));
        // Accepting through the row's button must set the question's status to 1 on the server;
        // only after that must the row hide the button.
        await(() -> thread(first).get("status").getAsString().equals("1"));
        await(() -> row(list, 0).findViewById(R.id.button1).getVisibility() == View.GONE);
        click(row(list, 1));
        await(() -> top() instanceof InquiriesFragment && count(top()) == 1);
        // The server's problems table is read by reflection through its table method. Opening the
        // unanswered row must leave that table's second record carrying the second question's id
        // with read set to 1.
        JsonArray problems = ReflectionHelpers.callInstanceMethod(server, "table", ReflectionHelpers.ClassParameter.from(String.class, "problems"));
        assertEquals("1", problems.get(1).getAsJsonObject().get("read").getAsString());
        assertEquals(second, problems.get(1).getAsJsonObject().get("problemId").getAsString());
    }
}
