/*
 * Lists search results, each showing its title and its creation time; every occurrence of the
 * search text in the title is wrapped in a colored font tag and rendered through Html.fromHtml.
 * The search text is held in title and can be swapped by setTitle, and the list can be swapped by
 * setList. A tap on a row calls open, which here posts a StartBrotherEvent with an
 * XiangQingTwoFragment built from the result's id and menuId.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.view.main.circletwo.XiangQingTwoFragment;

import java.util.List;

/**
 * 搜索结果 (文章): the searched words are highlighted in each title; a row opens the article.
 * The other result tabs subclass this and override open.
 */
public class WzSearcherAdapter extends RecyclerView.Adapter<WzSearcherAdapter.MyViewHolder> {
    private List<SearcherListEntity> list;
    protected Context context;
    private String title;

    public List<SearcherListEntity> getList() {
        return list;
    }

    public void setList(List<SearcherListEntity> list) {
        // Only replaces the reference; the caller has to notify the adapter for the rows to
        // redraw.
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WzSearcherAdapter(Context context, List<SearcherListEntity> list, String title) {
        this.list = list;
        this.context = context;
        this.title = title;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wz_searcher_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SearcherListEntity entity = list.get(position);
        // A null title becomes an empty row text rather than failing in replace.
        String text = entity.getTitle() == null ? "" : entity.getTitle();
        if (title != null && !title.equals("")) {
            // Matching is exact and case-sensitive and covers every occurrence: for search text
            // 感冒, the title 感冒预防 becomes <font color='#ed5b71'>感冒</font>预防. Any markup already in
            // a title is interpreted as HTML too.
            text = text.replace(title, "<font color='#ed5b71'>" + title + "</font>");
        }
        holder.textView1.setText(Html.fromHtml(text));
        holder.textView2.setText(entity.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(entity);
            }
        });
    }

    /**
     * Receives the entity captured at bind time, not a position, so the tap stays tied to that
     * result.
     */
    protected void open(SearcherListEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putString("id", entity.getId());
        bundle.putString("menuId", entity.getMenuId());
        EventBus.getDefault().post(new StartBrotherEvent(XiangQingTwoFragment.newInstance(bundle)));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
        }
    }
}
