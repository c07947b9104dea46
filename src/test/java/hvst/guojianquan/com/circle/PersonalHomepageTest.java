/*
 * Drives the member homepage as a second, signed-in member. One member is set up through server
 * calls, either with a post or with a fan. A second member then signs in and opens
 * PersonalHomepageFragment with the first member's id as the "userId" argument. The first test
 * checks the masked phone, the post and fan counters, and that following raises the fan counter.
 * The second opens the fans list from the page and follows a fan back, which is checked against
 * the server's follow list.
 */
package hvst.guojianquan.com.circle;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.circletwo.GFFListFragment;
import hvst.guojianquan.com.view.main.circletwo.PersonalHomepageFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A member's homepage as a post's author name, a first post on the home tab or GFFList opens it (userId argument), and its fans list. */
public class PersonalHomepageTest extends CircleScreenTest {

    @Test
    public void showsAMembersProfileAndPostsAndFollowsHer() throws Exception {
        String author = register("13700000001");
        post(author, YUNMA, "孕晚期失眠怎么办", "求建议");
        signIn("13700000002");
        startMain();
        Bundle args = new Bundle();
        args.putString("userId", author);
        PersonalHomepageFragment page = open(PersonalHomepageFragment.newInstance(args));
        await(rows((RecyclerView) page.getView().findViewById(R.id.recyclerView), 1));
        // The phone 13700000001 is shown as 137****0001, with its middle four digits masked.
        assertEquals("137****0001", text(page, R.id.textView1));
        // textView5 matches the single post made above; textView7 is the fan counter, which stays
        // at 0 until button1 is tapped.
        assertEquals("1", text(page, R.id.textView5));
        assertEquals("0", text(page, R.id.textView7));
        click(page.getView().findViewById(R.id.button1));
        await(textIs(page, R.id.textView7, "1"));
    }

    @Test
    public void listsAMembersFansAndFollowsOneBack() throws Exception {
        String author = register("13700000003");
        String fan = register("13700000004");
        // Makes the second member a fan of the author on the server before the page opens, so
        // textView7 starts at 1.
        call("yunyubaohe/joinConcernUser/" + author + "/" + fan + "/1");
        String me = signIn("13700000005");
        startMain();
        Bundle args = new Bundle();
        args.putString("userId", author);
        PersonalHomepageFragment page = open(PersonalHomepageFragment.newInstance(args));
        await(textIs(page, R.id.textView7, "1"));
        click(page.getView().findViewById(R.id.textView10));
        GFFListFragment fans = (GFFListFragment) top();
        RecyclerView list = fans.getView().findViewById(R.id.recyclerView);
        await(rows(list, 1));
        assertEquals("137****0004", rowText(list, 0, R.id.textView1));
        click(row(list, 0).findViewById(R.id.imageView5));
        // Following the fan back must leave exactly one entry in my own follow list, read straight
        // from the server.
        await(serverList("yunyubaohe/selectFollow/1/10/" + me + "/" + me, 1));
    }
}
