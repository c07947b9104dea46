/*
 * Saves a note with a picked photo through the note form, waits until the server holds one record
 * of type "9", then opens the memory list. Once the photo row has loaded, it checks that tapping
 * that row leads to a preview screen.
 */
package hvst.guojianquan.com.baby;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.erbao.suiyiji.SuiYiJiFragment;
import hvst.guojianquan.com.view.main.home.memorybox.MemoryOpenFragment;
import hvst.guojianquan.com.view.main.home.memorybox.PreviewChildFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

public class MemoryBoxTest extends BabyScreenTest {

    @Test
    public void showsThePhotoOfANoteAndOpensIt() throws Exception {
        signedInWithBaby("小米", "2024-01-10");
        SuiYiJiFragment form = open(SuiYiJiFragment.newInstance(args("babyId", babyId)));
        press(form, R.id.imageView1);
        pickPhoto("smile.jpg", 40, 40);
        type(form, R.id.editText1, "第一次笑");
        ((TextView) form.getView().findViewById(R.id.textView1)).setText("2024-03-01 08:30");
        press(form, R.id.button1);
        await(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return records("9").size() == 1;
            }
        });
        // The list is read only after the save has reached the server, so the note is already
        // there when the list loads.
        MemoryOpenFragment f = open(MemoryOpenFragment.newInstance());
        final ListView list = (ListView) f.getView().findViewById(R.id.listView);
        await(new Callable<Boolean>() {
            public Boolean call() {
                // This test never lays out the ListView, so it has no child views. Each poll
                // measures and lays it out at 1080x1920 first, and only then can the child count
                // and the row's ImageView drawable show that the photo loaded.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                return list.getChildCount() == 1 && ((ImageView) list.getChildAt(0)).getDrawable() != null;
            }
        });
        list.performItemClick(list.getChildAt(0), 0, 0);
        // idle() runs before the top fragment is checked, so the assertion sees the screen left by
        // the click's work.
        idle();
        assertTrue(top() instanceof PreviewChildFragment);
    }
}
