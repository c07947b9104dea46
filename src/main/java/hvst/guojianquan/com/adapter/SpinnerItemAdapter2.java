package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.view.View;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.GetYQBabyEntity;
import hvst.guojianquan.com.request.entity.TwoErBaoLineChartEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择宝贝 on the home page: the rows of SpinnerItemAdapter for pregnancies and babies, selection
 * only (no edit button). The last row, lin2, adds a state.
 */
public class SpinnerItemAdapter2 extends SpinnerItemAdapter {
    public SpinnerItemAdapter2(Context context, List<GetYQBabyEntity> list) {
        super(context, rows(list));
    }

    private static List<TwoErBaoLineChartEntity> rows(List<GetYQBabyEntity> list) {
        List<TwoErBaoLineChartEntity> rows = new ArrayList<>();
        for (GetYQBabyEntity baby : list) {
            TwoErBaoLineChartEntity row = new TwoErBaoLineChartEntity();
            // Comparing "1".equals(...) does not throw on a null type; such an entry shows its
            // baby name.
            row.setBabyName("1".equals(baby.getType()) ? "怀孕中" : baby.getBabyName());
            rows.add(row);
        }
        return rows;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Hiding runs after the base bind, so it is the last word on these two views' visibility
        // for the row.
        super.onBindViewHolder(holder, position);
        holder.imageView1.setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.textViewBj).setVisibility(View.GONE);
    }

    public interface XuanZhong extends SpinnerItemAdapter.XuanZhong {
        void onGuanBiClick();
    }
}
