/*
 * Checks the child-health screen for a signed-in mother with one baby. One test checks that its
 * two lists fill from the stub server's data; the other checks that one of its buttons leads to
 * the baby profile form.
 */
package hvst.guojianquan.com.baby;

import android.support.v7.widget.RecyclerView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.baby.EditBabyInfoFragment;
import hvst.guojianquan.com.view.main.home.erbao.ErBaoFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

public class ErBaoTest extends BabyScreenTest {

    @Test
    public void opensChildHealthWithQuestionsAndShop() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        final ErBaoFragment f = open(ErBaoFragment.newInstance());
        final RecyclerView questions = (RecyclerView) f.getView().findViewById(R.id.recyclerView1);
        final RecyclerView shop = (RecyclerView) f.getView().findViewById(R.id.recyclerView2);
        // Waits for both adapters because each list is bound separately, once its own reply
        // arrives.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return questions.getAdapter() != null && shop.getAdapter() != null;
            }
        });
        // With the stub data, the questions list must hold 3 rows and the shop list 1.
        assertEquals(3, questions.getAdapter().getItemCount());
        assertEquals(1, shop.getAdapter().getItemCount());
    }

    @Test
    public void vaccinesWithoutBabyOpenTheAddForm() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        ErBaoFragment f = open(ErBaoFragment.newInstance());
        press(f, R.id.bbjiankang2);
        // The check polls instead of asserting at once, since the form may open only after a
        // server reply.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return top() instanceof EditBabyInfoFragment;
            }
        });
    }
}
