/*
 * Drives the recruitment screens through a signed-in session. It opens the job list directly, then
 * a job's detail page, then the application form. Each test ends by reading the Snackbar text the
 * app shows once the form is accepted or refused.
 */
package hvst.guojianquan.com.booking;

import android.widget.EditText;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.gohometowork.FillininformationFragment;
import hvst.guojianquan.com.view.main.home.gohometowork.GoHomeWorkFragment;
import hvst.guojianquan.com.view.main.home.gohometowork.JobinformationFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Recruitment (nothing in the app opens GoHomeWorkFragment, so the test opens it with newInstance). */
public class RecruitTest extends BookingScreenTest {

    @Test
    public void browsesReadsAndAppliesForAJob() throws Exception {
        signIn("13800000001");
        startMain();
        GoHomeWorkFragment f = open(GoHomeWorkFragment.newInstance());
        // The list has to hold both rows before position 1 can be given a view holder below.
        await(rows(f, R.id.recyclerView, 2));
        // Position 1 is the second of the two rows, and the detail page opened from its
        // relativeLayout1 is checked next.
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relativeLayout1));
        await(onTop(JobinformationFragment.class));
        final JobinformationFragment job = (JobinformationFragment) top();
        await(() -> "产科医生".equals(text(job, R.id.textView1)));
        click(job.getView().findViewById(R.id.button1));
        await(onTop(FillininformationFragment.class));
        FillininformationFragment form = (FillininformationFragment) top();
        ((EditText) form.getView().findViewById(R.id.editText1)).setText("赵雪");
        ((EditText) form.getView().findViewById(R.id.editText2)).setText("13900001111");
        ((EditText) form.getView().findViewById(R.id.editText3)).setText("zx@mail.example");
        click(form.getView().findViewById(R.id.button1));
        // Only once the form has left the top of the stack is the Snackbar text read, so the
        // message checked is the one that follows submission.
        await(() -> !(top() instanceof FillininformationFragment));
        assertEquals("个人信息上传成功", ((android.widget.TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void asksForTheMissingPhone() throws Exception {
        signIn("13800000001");
        startMain();
        android.os.Bundle b = new android.os.Bundle();
        b.putString("id", "J1");
        // The form is opened on its own with only a job id, so the phone check can be reached
        // without going through the list or detail pages.
        FillininformationFragment form = open(FillininformationFragment.newInstance(b));
        ((EditText) form.getView().findViewById(R.id.editText1)).setText("赵雪");
        click(form.getView().findViewById(R.id.button1));
        // Only the name was filled in, so the form stops at the phone check and no change of page
        // is awaited.
        assertEquals("请填写电话", ((android.widget.TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }
}
