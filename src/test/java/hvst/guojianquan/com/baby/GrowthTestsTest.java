/*
 * Walks through the development and allergy questionnaires, the list of past results and the
 * baby-food link on the child-health screen. Tests that need a baby first set CzjlFragment's
 * static bbid and bbage, then open the screen. They answer by checking radio buttons and moving on
 * with the previous, next and result buttons. Outcomes are read from the result screen's arguments
 * or text, and from the server's history.
 */
package hvst.guojianquan.com.baby;

import android.support.v7.widget.RecyclerView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.ceping.YlCePingFragment;
import hvst.guojianquan.com.view.main.home.ceping.CePingFragment;
import hvst.guojianquan.com.view.main.home.ceping.CePingListFragment;
import hvst.guojianquan.com.view.main.home.ceping.CePingXqFragment;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GrowthTestsTest extends BabyScreenTest {

    @Test
    public void takesTheDevelopmentAndAllergyTestsAndSeesTheirResults() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // bbid names the baby whose result is stored; the history check below reads the server by
        // this same id.
        CzjlFragment.bbid = babyId;
        CzjlFragment.bbage = "2个月";
        YlCePingFragment f = open(YlCePingFragment.newInstance(args("title", "宝宝生长发育测评", "type", "1")));
        int[] options = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3};
        // the sections are answered 是的, 有时候, 还没有, 还没有, 有时候; the sixth question of the third 是的
        int[] answer = {0, 1, 2, 2, 1};
        // Thirty questions in five sections of six. answer[i / 6] gives questions 0-5 option 0,
        // 6-11 option 1, and so on.
        for (int i = 0; i < 30; i++) {
            if (i == 6) {
                // back from question 7 (大动作) to question 6 of 沟通, then on again
                press(f, R.id.shangyiti);
                assertEquals("沟通", text(f, R.id.biaoti));
                assertTrue(text(f, R.id.textView1).startsWith("6. "));
                press(f, R.id.xiayiti);
            }
            if (i == 28) {
                // next on question 29 without an answer stays on 29 with no result button
                press(f, R.id.xiayiti);
                assertEquals(android.view.View.GONE, f.getView().findViewById(R.id.chakanjieguo).getVisibility());
            }
            ((android.widget.RadioButton) f.getView().findViewById(options[i == 17 ? 0 : answer[i / 6]])).setChecked(true);
            // Questions 1 to 29 advance with next; the 30th is submitted with the result button.
            press(f, i < 29 ? R.id.xiayiti : R.id.chakanjieguo);
        }
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top() instanceof CePingXqFragment;
            }
        });
        assertEquals(java.util.Arrays.asList("沟通", "大动作", "精细动作", "解决问题", "个人—社交"), top().getArguments().getSerializable("listx"));
        // Scoring 10, 5 and 0 for the three options gives the expected scores. 沟通 is 6 × 10 = 60
        // and 大动作 is 6 × 5 = 30. 精细动作 is one 是的 and five 还没有, which is 10. 解决问题 is 0 and 个人—社交 is
        // 30.
        assertEquals(java.util.Arrays.asList("60", "30", "10", "0", "30"), top().getArguments().getSerializable("listy"));
        // 130 of 300 points
        assertEquals("需要关注", top().getArguments().getString("attenTitle"));
        // The finished test is stored on the server as one entry in the baby's type-1 history.
        assertEquals(1, call("evalua/historyList/" + babyId + "/1").getAsJsonObject("data").getAsJsonArray("list").size());
        // Nothing in the app opens CePingFragment (the allergy test); the test opens it as newInstance allows.
        // A breastfed baby (option 2) with none of the symptoms of questions 2-5 (否, option 2) ends there.
        CePingFragment allergy = open(CePingFragment.newInstance());
        for (int i = 0; i < 5; i++) {
            // on question 5 是 is picked first and then changed to 否, which still ends the test there
            if (i == 4) ((android.widget.RadioButton) allergy.getView().findViewById(R.id.radioButton1)).setChecked(true);
            ((android.widget.RadioButton) allergy.getView().findViewById(R.id.radioButton2)).setChecked(true);
            // Before the last question is submitted, the result button must already be visible.
            if (i == 4) assertEquals(android.view.View.VISIBLE, allergy.getView().findViewById(R.id.chakanjieguo).getVisibility());
            press(allergy, i < 4 ? R.id.xiayiti : R.id.chakanjieguo);
        }
        // Waits for the result screen to show the low-risk text.
        await(() -> top() instanceof CePingXqFragment && "宝宝目前过敏风险较低。".equals(text(top(), R.id.textView2)));
        // The result screen's title names the allergy test.
        assertEquals("过敏测试", text(top(), R.id.title_tv));
    }

    @Test
    public void listsPastTestResultsAndOpensOne() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        // Seeds one stored result with a single answer, so the history list has one row.
        call("evalua/allergyRule", "babyId", babyId, "typeId", "1", "age", "2个月", "jsonObjStr", "[{\"answer\":\"3\"}]");
        CzjlFragment.bbid = babyId;
        CePingListFragment f = open(CePingListFragment.newInstance());
        final RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        });
        // The row is created and bound by hand, since the list is not laid out; clicking its item
        // view opens the result details.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().onBindViewHolder(row, 0);
        click(row.itemView);
        assertTrue(top() instanceof CePingXqFragment);
    }

    @Test
    public void opensTheBabyFoodRecipesPage() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        ErBaoFragment f = open(ErBaoFragment.newInstance());
        press(f, R.id.bbjiankang4);
        assertTrue(top() instanceof BrowserFragment);
        // Only the URL's ending is checked, so whatever precedes BabyFood/babyfoods does not
        // matter.
        assertTrue(top().getArguments().getString("param_url").endsWith("BabyFood/babyfoods"));
    }
}
