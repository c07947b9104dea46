package hvst.guojianquan.com.booking;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.checkresult.MomAndBabyListFragment;
import hvst.guojianquan.com.view.main.home.checkresult.NewCheckResultFragment;

import org.junit.Test;

/** Check results (jobs L2-L3). */
public class CheckResultTest extends Area8Test {

    @Test
    public void l2_l3_l4_choosesWhoseRecordsAndReadsAVisitsResults() throws Exception {
        signInWithCard("13800000001");
        startMain();
        MomAndBabyListFragment f = open(MomAndBabyListFragment.newInstance());
        await(rows(f, R.id.recyclerView, 2));
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        await(onTop(NewCheckResultFragment.class));
        final android.widget.ExpandableListView visits = (android.widget.ExpandableListView) top().getView().findViewById(R.id.expandableList);
        await(() -> visits.getExpandableListAdapter() != null && visits.getExpandableListAdapter().getChildrenCount(0) == 1);
    }
}
