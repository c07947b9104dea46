/*
 * Shows records in a RecyclerView, each with a type, a name, a date and a selection flag, and
 * passes row actions to a GuanLiClick callback that the caller sets. Type "1" rows show image1 and
 * a fixed label, and other types show image2 and the baby name. A sel value of "1" swaps which
 * status and delete views are visible. The listeners call guanLiClick without checking it, so
 * setGuanLiClick must be called before any tap, and a null list counts as zero items.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;

import java.util.HashMap;
import java.util.List;

public class GuanLiZhuangTaiAdapter extends RecyclerView.Adapter<GuanLiZhuangTaiAdapter.MyViewHolder> {
    private List<GetYQBabyEntity> list;
    private Context context;
    /**
     * Receives the select, edit and delete actions; it stays null until setGuanLiClick is called.
     */
    private GuanLiClick guanLiClick;

    public GuanLiClick getGuanLiClick() {
        return guanLiClick;
    }

    public void setGuanLiClick(GuanLiClick guanLiClick) {
        this.guanLiClick = guanLiClick;
    }

    public List<GetYQBabyEntity> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must notify the RecyclerView itself.
     */
    public void setList(List<GetYQBabyEntity> list) {
        this.list = list;
    }

    public GuanLiZhuangTaiAdapter(Context context, List<GetYQBabyEntity> list) {
        this.list = list;
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView1)
        TextView textView1;
        @BindView(R.id.textView2)
        TextView textView2;
        @BindView(R.id.image1)
        ImageView image1;
        @BindView(R.id.image2)
        ImageView image2;
        @BindView(R.id.Xzhuangtai)
        TextView Xzhuangtai;
        @BindView(R.id.Wzhuangtai)
        TextView Wzhuangtai;
        @BindView(R.id.XiuGai)
        TextView XiuGai;
        @BindView(R.id.Kdelete)
        TextView Kdelete;
        @BindView(R.id.linearLayout1)
        LinearLayout linearLayout1;
        @BindView(R.id.Ndelete)
        TextView Ndelete;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_list_guanlizhuangtai, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final GetYQBabyEntity entity = list.get(position);
        // INVISIBLE rather than GONE keeps the space of the hidden image, so rows of both types
        // line up the same way. getType must not be null.
        if (entity.getType().equals("1")) {
            holder.image1.setVisibility(View.VISIBLE);
            holder.image2.setVisibility(View.INVISIBLE);
            // Type "1" rows get this fixed text instead of a name.
            holder.textView1.setText("怀孕中");
        } else {
            holder.image1.setVisibility(View.INVISIBLE);
            holder.image2.setVisibility(View.VISIBLE);
            holder.textView1.setText(entity.getBabyName());
        }
        holder.textView2.setText(entity.getDateStr());
        // sel "1" hides Kdelete, the only delete view with a listener, so a delete can only start
        // from rows whose sel is not "1". Ndelete gets no listener here.
        if (entity.getSel().equals("1")) {
            holder.Xzhuangtai.setVisibility(View.VISIBLE);
            holder.Wzhuangtai.setVisibility(View.GONE);
            holder.Kdelete.setVisibility(View.GONE);
            holder.Ndelete.setVisibility(View.VISIBLE);
        } else {
            holder.Xzhuangtai.setVisibility(View.GONE);
            holder.Wzhuangtai.setVisibility(View.VISIBLE);
            holder.Kdelete.setVisibility(View.VISIBLE);
            holder.Ndelete.setVisibility(View.GONE);
        }
        holder.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes momId first and babyId second, the order XuanZhong declares.
                guanLiClick.XuanZhong(entity.getMomId(), entity.getBabyId());
            }
        });
        holder.XiuGai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // XiuGai receives exactly two keys, "babyId" and "type", both taken straight from
                // the entity.
                HashMap<String, String> map = new HashMap<>();
                map.put("babyId", entity.getBabyId());
                map.put("type", entity.getType());
                guanLiClick.XiuGai(map);
            }
        });
        holder.Kdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // babyId goes in as the first argument, called id in the interface, and momId
                // second, which is the reverse of the order used for XuanZhong.
                guanLiClick.Delete(entity.getBabyId(), entity.getMomId());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Each implementation receives ids as the strings held by the entity, unchanged and unchecked.
     */
    public interface GuanLiClick {
        void Delete(String id, String momId);

        void XuanZhong(String momId, String babyId);

        void XiuGai(HashMap<String, String> map);
    }
}
