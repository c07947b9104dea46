/*
 * Binds alarm beans to rows and routes each action to a listener the host sets: Modify for the row
 * body, Is or No for the status text, and Delete for the delete text. Each callback gets the
 * alarm's time string with its hour and minute, and the Modify and Is callbacks also get the title
 * and flag. Only the status toggle changes the bean itself; the other actions leave the list to
 * the host.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.view.main.home.erbao.naozhong.NzBean;

import java.util.List;

/**
 * 闹钟 list: a row opens the edit screen, the switch turns the alarm on ("1") or off, and delete
 * removes it.
 */
public class NzAdapter extends RecyclerView.Adapter<NzAdapter.MyViewHolder> {
    private List<NzBean> list;
    private Context context;
    /**
     * All four listeners are called without null checks, so each must be set before its view can
     * be tapped.
     */
    private Delete mDeleteListener;
    private Is mIsListener;
    private No mNoListener;
    private Modify mModifyListener;

    public void setmDeleteListener(Delete mDeleteListener) {
        this.mDeleteListener = mDeleteListener;
    }

    public void setmIsListener(Is mIsListener) {
        this.mIsListener = mIsListener;
    }

    public void setmNoListener(No mNoListener) {
        this.mNoListener = mNoListener;
    }

    public void setmModifyListener(Modify mModifyListener) {
        this.mModifyListener = mModifyListener;
    }

    public NzAdapter(Context context, List<NzBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nz_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final NzBean bean = list.get(position);
        // on is captured at bind time; the status click below relies on the rebind from
        // notifyDataSetChanged to refresh it.
        final boolean on = "1".equals(bean.getIsno());
        holder.textView1.setText(bean.getTime());
        holder.textView2.setText(bean.getTitle());
        holder.textView3.setText(on ? "已开启" : "已关闭");
        holder.textView4.setText("删除");
        holder.linearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's flag is passed as the setstatus argument of the Modify callback.
                mModifyListener.onModifyClick(bean.getTime(), bean.getTitle(), bean.getFlag(), bean.getH(), bean.getM());
            }
        });
        holder.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with isno "1" the row shows 已开启; a tap calls onNoClick, stores "0",
                // and the rebind shows 已关闭, so a second tap takes the Is branch.
                if (on) {
                    mNoListener.onNoClick(bean.getTime(), bean.getH(), bean.getM());
                    bean.setIsno("0");
                } else {
                    mIsListener.onIsClick(bean.getTime(), bean.getTitle(), bean.getFlag(), bean.getH(), bean.getM());
                    bean.setIsno("1");
                }
                // Without this rebind the captured on would stay stale and a second tap would
                // repeat the same listener call.
                notifyDataSetChanged();
            }
        });
        holder.textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean stays in the list; removing it and refreshing are left to whoever set
                // the Delete listener.
                mDeleteListener.onDeleteClick(bean.getTime(), bean.getH(), bean.getM());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View linearLayout1;
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;

        private MyViewHolder(View view) {
            super(view);
            linearLayout1 = view.findViewById(R.id.linearLayout1);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            textView4 = (TextView) view.findViewById(R.id.textView4);
        }
    }

    public interface Delete {
        void onDeleteClick(String time, int hour, int minute);
    }

    public interface Is {
        void onIsClick(String time, String title, String setstatus, int hour, int minute);
    }

    public interface No {
        void onNoClick(String time, int hour, int minute);
    }

    public interface Modify {
        void onModifyClick(String time, String title, String setstatus, int hour, int minute);
    }
}
