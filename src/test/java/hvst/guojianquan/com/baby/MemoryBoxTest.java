package hvst.guojianquan.com.baby;

import android.widget.ListView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.memorybox.PreviewChildFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

public class MemoryBoxTest extends BabyScreenTest {

    @Test
    public void r8_showsTheFamilysPhotosAndOpensOne() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        call("childCare/insertData", "babyId", babyId, "typeId", "9", "recordDate", "2024-03-01 08:30", "describe", "第一次笑",
                "path", "https://images.example/record/smile.jpg");
        MemoryOpenFragment f = open(MemoryOpenFragment.newInstance());
        final ListView list = (ListView) f.getView().findViewById(R.id.listView);
        await(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == 1;
            }
        });
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        assertTrue(top() instanceof PreviewChildFragment);
    }
}
