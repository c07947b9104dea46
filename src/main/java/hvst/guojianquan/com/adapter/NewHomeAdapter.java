/*
 * Shows NewHomeListEntity items in JingTuiAdapter's rows by keeping its own list and passing each
 * item's title, click value, path and article id to the inherited bind.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.request.entity.NewHomeListEntity;

import java.util.List;

/**
 * Selected articles of the new home page, shown and opened as in JingTuiAdapter.
 */
public class NewHomeAdapter extends JingTuiAdapter {
    private List<NewHomeListEntity> list;

    public NewHomeAdapter(Context context, List<NewHomeListEntity> list) {
        // The parent gets no list; getItemCount and onBindViewHolder are overridden to read this
        // class's list instead.
        super(context, null);
        this.list = list;
    }

    public interface JtWenZ extends JingTuiAdapter.JtWenZ {
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NewHomeListEntity entity = list.get(position);
        bind(holder, entity.getTitle(), entity.getClick(), entity.getPath(), entity.getArticleId());
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }
}
