package hvst.guojianquan.com.booking;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.order.*;
import org.junit.Test;

public class ScratchTest extends Area8Test {
    @Test
    public void j8() throws Exception {
        signInWithCard("13800000001");
        startMain();
        OrderDoctorListFragment f = open(OrderDoctorListFragment.newInstance("102", "jk", "0", "0"));
        await(rows(f, R.id.recyclerView, 1));
        click(list(f, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView);
        await(onTop(OrderDateCkFragment.class));
        await(rows(top(), R.id.recyclerView, 5));
        click(list(top(), R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textView3));
        await(onTop(OrderSubmitInfoFragment.class));
        System.out.println("ARGS " + top().getArguments());
        click(top().getView().findViewById(R.id.button_ok));
        idle(); idle();
        System.out.println("TOP " + top() + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        try { System.out.println("DLG " + dialogText()); } catch (Throwable t) { System.out.println("no dlg " + t); }
    }
}
