/*
 * Drives the doctor Q&A screens against the server. It covers hot answers and departments, a
 * doctor's page (including one that fails to load), the confirm prompt before asking, and
 * submitting or refusing questions. It also covers question details with follow-ups, the closed
 * and missing cases, photos on questions and follow-ups, and paging and deleting in my questions.
 * Screens are opened directly with string arguments built by args. Results are checked on screen
 * through row, text and shows, and on the server through call. The photo tests feed a picker
 * result to onActivityResult, then compare the bytes the server serves with the picked files.
 */
package hvst.guojianquan.com.wenda;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.onlineinquiry.TupianFragment;
import hvst.guojianquan.com.view.main.home.wenda.DoctorMainFragment;
import hvst.guojianquan.com.view.main.home.wenda.MyProblemListFragment;
import hvst.guojianquan.com.view.main.home.wenda.ReMen;
import hvst.guojianquan.com.view.main.home.wenda.RmWdFragment;
import hvst.guojianquan.com.view.main.home.wenda.TiJiaoCgFragment;
import hvst.guojianquan.com.view.main.home.wenda.TiWenFragment;
import hvst.guojianquan.com.view.main.home.wenda.WenDa;
import hvst.guojianquan.com.view.main.home.wenda.WenTiXiangQingFragment;
import hvst.guojianquan.com.view.main.home.wenda.YsListFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import okio.Okio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Doctor Q&A: hot answers, doctors, asking, reading and my questions. */
public class WenDaTest extends WenDaScreenTest {

    /**
     * Pairs consecutive strings as key then value; an odd count throws
     * ArrayIndexOutOfBoundsException, e.g. args("a", "1", "b") fails reading kv[3].
     */
    private static Bundle args(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return b;
    }

    /**
     * Opens the ask screen for one doctor, types the question and taps send without waiting;
     * callers await the outcome themselves.
     */
    private TiWenFragment ask(String doctorId, String question) throws Exception {
        final TiWenFragment tiwen = open(TiWenFragment.newInstance(args("doctorId", doctorId)));
        ((EditText) tiwen.getView().findViewById(R.id.editText1)).setText(question);
        click(tiwen.getView().findViewById(R.id.button1));
        return tiwen;
    }

    @Test
    public void browsesHotAnswersAndConsultationDepartments() throws Exception {
        startMain();
        RmWdFragment rmwd = open(RmWdFragment.newInstance(args("cx", "0")));
        // The two tabs are taken by index from the child fragment manager, so their order there,
        // hot answers first and departments second, is relied on.
        final ReMen hot = (ReMen) rmwd.getChildFragmentManager().getFragments().get(0);
        final WenDa depts = (WenDa) rmwd.getChildFragmentManager().getFragments().get(1);
        await(() -> count(hot) == 3 && count(depts) == 4);
        click(row(hot, 1));
        await(() -> top() instanceof WenTiXiangQingFragment && text(top(), R.id.textView1).equals("豆豆妈"));
    }

    @Test
    public void showsADoctorsPageWithAnswers() throws Exception {
        startMain();
        // D01 is expected to load as 李医生 of 产科 with one answer in the list.
        final DoctorMainFragment main = open(DoctorMainFragment.newInstance(args("doctorId", "D01")));
        await(() -> text(main, R.id.textView1).equals("李医生") && count(main) == 1);
        assertEquals("产科", text(main, R.id.textView2));
    }

    @Test
    public void endsThePullWhenTheDoctorsPageFails() throws Exception {
        startMain();
        // A doctor the server no longer has, as an old push or banner may name.
        final DoctorMainFragment main = open(DoctorMainFragment.newInstance(args("doctorId", "D99")));
        final SmartRefreshLayout pull = (SmartRefreshLayout) main.getView().findViewById(R.id.swipeRefresh);
        pull.autoRefresh();
        // The test passes only once isRefreshing turns false after the failed load of D99.
        await(() -> !pull.isRefreshing());
    }

    @Test
    public void listsADepartmentsDoctorsAndChecksBeforeAsking() throws Exception {
        signIn("13800000011");
        startMain();
        // The department name travels with its id; the prompt below names that department.
        final YsListFragment ys = open(YsListFragment.newInstance(args("department", "产科", "departmentId", "K01")));
        await(() -> count(ys) == 2);
        // textView3 on a doctor row starts asking. A prompt naming the department comes first;
        // pressOk accepts it, and the question screen then opens for that doctor.
        click(row(ys, 0).findViewById(R.id.textView3));
        await(() -> shows("请详细描述您的问题，产科医生会尽快回答"));
        pressOk();
        await(() -> top() instanceof TiWenFragment && text(top(), R.id.textView1).equals("李医生"));
    }

    @Test
    public void asksADoctorThenSeesPopularAnswers() throws Exception {
        String id = signIn("13800000012");
        startMain();
        ask("D02", "宝宝湿疹怎么护理？");
        // The success screen lists 2 popular answers, gengduo must extend it to 5, and the user's
        // own list on the server must hold the one new question.
        await(() -> top() instanceof TiJiaoCgFragment && count(top()) == 2);
        JsonArray mine = call("zjzxProblem/myproblemList/" + id + "/1").getAsJsonArray("data");
        assertEquals(1, mine.size());
        click(top().getView().findViewById(R.id.gengduo));
        await(() -> count(top()) == 5);
    }

    @Test
    public void refusesAnEmptyQuestion() throws Exception {
        String id = signIn("13800000013");
        startMain();
        // An empty question is refused with 请填写追问, and myproblemList stays empty.
        ask("D02", "");
        assertTrue(shows("请填写追问"));
        assertEquals(0, call("zjzxProblem/myproblemList/" + id + "/1").getAsJsonArray("data").size());
    }

    @Test
    public void readsAQuestionAndAsksTheDoctorAgain() throws Exception {
        signIn("13800000014");
        startMain();
        // Question 3 opened with flag 0 must show its text, its single answer and the 46-view
        // count from the server's data.
        final WenTiXiangQingFragment q = open(WenTiXiangQingFragment.newInstance(args("proplemId", "3", "flag", "0")));
        await(() -> text(q, R.id.textView2).equals("什么时候做糖耐检查？") && count(q) == 1);
        assertEquals("46人浏览", text(q, R.id.textView4));
        // button1 asks the question's doctor again through the same department prompt; the
        // question screen then names that doctor, 王医生.
        click(q.getView().findViewById(R.id.button1));
        await(() -> shows("请详细描述您的问题，产科医生会尽快回答"));
        pressOk();
        await(() -> top() instanceof TiWenFragment && text(top(), R.id.textView1).equals("王医生"));
    }

    @Test
    public void onlyAnAcceptedQuestionRefusesAskingAgain() throws Exception {
        signIn("13800000017");
        startMain();
        final WenTiXiangQingFragment open = open(WenTiXiangQingFragment.newInstance(args("proplemId", "2", "flag", "0")));
        await(() -> count(open) == 1);
        // The private prompt field stays null while question 2 is open. After problemAccept closes
        // it on the server, a freshly opened detail refuses button1 with the closed message.
        String prompt = org.robolectric.util.ReflectionHelpers.getField(open, "prompt");
        assertEquals(null, prompt);
        call("zjzxProblem/problemAccept/2");
        final WenTiXiangQingFragment closed = open(WenTiXiangQingFragment.newInstance(args("proplemId", "2", "flag", "0")));
        await(() -> count(closed) == 1);
        click(closed.getView().findViewById(R.id.button1));
        await(() -> shows("该问题已关闭，不能再追问"));
    }

    @Test
    public void aQuestionThatIsGoneStaysOpenOnAskingAgain() throws Exception {
        signIn("13800000019");
        startMain();
        // A question deleted since, as an old push names it: the detail request fails.
        final WenTiXiangQingFragment gone = open(WenTiXiangQingFragment.newInstance(args("proplemId", "99", "flag", "0")));
        // The failed detail request shows 问题不存在. button1 must then open nothing, so the same
        // screen stays on top.
        await(() -> shows("问题不存在"));
        click(gone.getView().findViewById(R.id.button1));
        assertTrue(top() == gone);
    }

    @Test
    public void addsAFollowUpAnswer() throws Exception {
        String id = signIn("13800000015");
        startMain();
        final WenTiXiangQingFragment q = open(WenTiXiangQingFragment.newInstance(args("proplemId", "1", "flag", "1")));
        await(() -> count(q) == 1);
        // emojiEditText1 is reached as a static field of the class rather than through q's view;
        // the box emptying is how the test sees the send finish.
        WenTiXiangQingFragment.emojiEditText1.setText("出血量很少，需要卧床吗？");
        click(q.getView().findViewById(R.id.button2));
        await(() -> WenTiXiangQingFragment.emojiEditText1.getText().length() == 0);
        // A second screen for the same question must show the follow-up as its second row.
        final WenTiXiangQingFragment again = open(WenTiXiangQingFragment.newInstance(args("proplemId", "1", "flag", "1")));
        await(() -> count(again) == 2);
        assertEquals("出血量很少，需要卧床吗？", ((TextView) row(again, 1).findViewById(R.id.textView2)).getText().toString());
        // Back on the first screen, its own box is sent.
        press(again, R.id.left_tv);
        // After again is closed with left_tv, q's own box and button are used. The details
        // endpoint for question 1 must then return 3 entries.
        type(q, R.id.emojiEditText1, "还有点腰酸");
        press(q, R.id.button2);
        await(() -> call("zjzxProblem/QuestionAnswerDetails/1/1").getAsJsonArray("data").size() == 3);
    }

    /** Hands the screen photos as the picker does (Matisse's result) and returns the files it will send. */
    private static List<File> pick(Fragment screen, int photos) throws Exception {
        // Copies a bundled PNG into one temp file per photo and packs their file URIs into one
        // ClipData: the first URI makes the clip, the rest are added as items. With photos 0 the
        // clip stays null.
        ClipData picked = null;
        for (int i = 0; i < photos; i++) {
            File f = File.createTempFile("photo", ".png");
            Files.copy(new File("src/main/res/mipmap-xhdpi/personal_head.png").toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (picked == null) picked = ClipData.newRawUri("", Uri.fromFile(f));
            else picked.addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        Intent result = new Intent();
        result.setClipData(picked);
        // Request code 101 with RESULT_OK is fed to onActivityResult directly, and the screen's
        // private files list must then hold one file per photo.
        screen.onActivityResult(101, Activity.RESULT_OK, result);
        List<File> files = ReflectionHelpers.getField(screen, "files");
        assertEquals(photos, files.size());
        // A copy is returned, so the caller's list does not change if the screen later changes its
        // own.
        return new java.util.ArrayList<>(files);
    }

    private static byte[] served(String url) throws Exception {
        // Reads the whole body at a URL through java.net.URL and Okio, so a served image can be
        // compared byte for byte with a picked file.
        return Okio.buffer(Okio.source(new URL(url).openStream())).readByteArray();
    }

    @Test
    public void keepsAndShowsEveryPhotoOfAQuestionAndOfAFollowUp() throws Exception {
        String id = signIn("13800000018");
        startMain();
        TiWenFragment tiwen = open(TiWenFragment.newInstance(args("doctorId", "D02")));
        List<File> photos = pick(tiwen, 2);
        ((EditText) tiwen.getView().findViewById(R.id.editText1)).setText("疹子照片");
        click(tiwen.getView().findViewById(R.id.button1));
        await(() -> top() instanceof TiJiaoCgFragment);
        String problemId = call("zjzxProblem/myproblemList/" + id + "/1").getAsJsonArray("data").get(0).getAsJsonObject().get("problemId").getAsString();
        final WenTiXiangQingFragment q = open(WenTiXiangQingFragment.newInstance(args("proplemId", problemId, "flag", "1")));
        // The private fields imageUrl1 and imageUrl2 are read only after imageUrl2 is non-null.
        // Each must serve the bytes of the photo picked at the same index.
        await(() -> ReflectionHelpers.getField(q, "imageUrl2") != null);
        for (int i = 0; i < 2; i++) {
            String url = ReflectionHelpers.getField(q, "imageUrl" + (i + 1));
            assertArrayEquals(Files.readAllBytes(photos.get(i).toPath()), served(url));
        }
        // One more photo goes with a follow-up, after which the question's details endpoint must
        // return one entry.
        List<File> more = pick(q, 1);
        WenTiXiangQingFragment.emojiEditText1.setText("又多了几颗");
        click(q.getView().findViewById(R.id.button2));
        await(() -> call("zjzxProblem/QuestionAnswerDetails/" + problemId + "/1").getAsJsonArray("data").size() == 1);
        final WenTiXiangQingFragment again = open(WenTiXiangQingFragment.newInstance(args("proplemId", problemId, "flag", "1")));
        await(() -> count(again) == 1);
        // The follow-up row has a single picture, so imageView3 stays GONE. Tapping imageView2
        // opens TupianFragment, whose tupianUrl must serve that photo's bytes.
        assertEquals(View.GONE, row(again, 0).findViewById(R.id.imageView3).getVisibility());
        click(row(again, 0).findViewById(R.id.imageView2));
        String url = ((TupianFragment) top()).getArguments().getString("tupianUrl");
        assertArrayEquals(Files.readAllBytes(more.get(0).toPath()), served(url));
    }

    @Test
    public void deletesAfterEveryPageAndLoadsTheRestAgain() throws Exception {
        String id = signIn("13800000020");
        // 21 questions are seeded, one more than two pages of 10, so the third page brings exactly
        // one.
        for (int i = 1; i <= 21; i++) call("zjzxProblem/insertProblem", "doctorId", "D01", "userId", id, "title", "问题" + i, "secret", "0");
        startMain();
        final MyProblemListFragment mine = open(MyProblemListFragment.newInstance());
        // Each dragUp loads the next page: 10, 20, then 21. Deleting one row reloads from the
        // first page, so the list falls back to 10, and the next drag gives the remaining 20.
        await(() -> count(mine) == 10);
        dragUp(mine.getView().findViewById(R.id.swipeRefresh));
        await(() -> count(mine) == 20);
        dragUp(mine.getView().findViewById(R.id.swipeRefresh));
        await(() -> count(mine) == 21);
        click(row(mine, 0).findViewById(R.id.textView3));
        await(() -> count(mine) == 10);
        dragUp(mine.getView().findViewById(R.id.swipeRefresh));
        await(() -> count(mine) == 20);
    }

    @Test
    public void listsAndDeletesMyQuestions() throws Exception {
        String id = signIn("13800000016");
        // One question is seeded and one is asked through the screen to D03, which must appear as
        // the second row. Deleting row 0 must leave one question both on screen and on the server.
        call("zjzxProblem/insertProblem", "doctorId", "D01", "userId", id, "title", "孕吐严重怎么办", "secret", "0");
        startMain();
        ask("D03", "能喝咖啡吗");
        await(() -> top() instanceof TiJiaoCgFragment);
        final MyProblemListFragment mine = open(MyProblemListFragment.newInstance());
        await(() -> count(mine) == 2);
        assertEquals("能喝咖啡吗", ((TextView) row(mine, 1).findViewById(R.id.textView1)).getText().toString());
        click(row(mine, 0).findViewById(R.id.textView3));
        await(() -> count(mine) == 1);
        assertEquals(1, call("zjzxProblem/myproblemList/" + id + "/1").getAsJsonArray("data").size());
    }
}
