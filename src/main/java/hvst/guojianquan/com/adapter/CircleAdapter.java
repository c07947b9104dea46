package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.CircleListEntity;
import hvst.guojianquan.com.view.main.circle.ViewTieFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts of one circle (flag is its term id): title, date and hits. A click opens ViewTieFragment,
 * which reports the row position back so the list can count the view.
 */
public class CircleAdapter extends TextRowAdapter<CircleListEntity> {
    private String flag;

    public CircleAdapter(Context context, List<CircleListEntity> list, String flag) {
        super(context, list, R.layout.item_circle_adapter);
        this.flag = flag;
        clickable = true;
    }

    @Override
    protected String[] texts(CircleListEntity item) {
        return new String[]{
                item.getPost_title(),
                item.getPost_date(),
                "浏览 " + item.getPost_hits()
        };
    }

    @Override
    protected void onRowClick(CircleListEntity item, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("articleId", getList().get(position).getId());
        bundle.putString("authorId", getList().get(position).getPost_author());
        bundle.putString("termId", flag);
        bundle.putInt("position", position);
        EventBus.getDefault().post(new StartBrotherEvent(ViewTieFragment.newInstance(bundle)));
    }
}
