package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HomeListEntity;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;

import java.util.List;

/**
 * Home list entries: title, date, views, likes and comments. A click opens the entry by id and\nmenu id, as the circle list does.
 */
public class HomeAdapter extends TextRowAdapter<HomeListEntity> {

    public HomeAdapter(Context context, List<HomeListEntity> list) {
        super(context, list, R.layout.item_home_adapter);
        clickable = true;
    }

    @Override
    protected String[] texts(HomeListEntity item) {
        return new String[]{
                item.getTitle(),
                item.getCreate_date(),
                "浏览 " + item.getClick() + "  赞 " + item.getDzCount() + "  评论 " + item.getPlcount()
        };
    }

    @Override
    protected void onRowClick(HomeListEntity item, int position) {
        CircleTwoFragment.Qzdetails(getList().get(position).getId(), getList().get(position).getMenu_id());
    }
}
