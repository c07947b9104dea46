/*
 * Binds each AskDoctorEntity of a consultation to four text views. For each row it chooses between
 * the first question and a follow-up, and between the Z answer fields and the plain answer fields.
 * Each text goes through show, which hides its view when the text is empty, so a row shows only
 * the parts it has.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.AskDoctorEntity;

import java.util.List;

/**
 * One consultation as rows: the question with its first answer (Z fields), further answers, and
 * follow-up questions (Zui fields) with their answers. Empty parts of a row are hidden.
 */
public class InquiriesAdapter extends RecyclerView.Adapter<InquiriesAdapter.MyViewHolder> {
    private List<AskDoctorEntity> list;
    private Context context;

    public InquiriesAdapter(Context context, List<AskDoctorEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inquiries_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AskDoctorEntity entity = list.get(position);
        // first decides both the question text and its time: a non-empty Z question wins,
        // otherwise the follow-up (Zui) fields are used. Example: an empty Z content and a Zui
        // content of "还疼吗" give "追问：还疼吗"; if both are empty the text is null and textView1 is
        // hidden.
        boolean first = !TextUtils.isEmpty(entity.getZproblemContent());
        show(holder.textView1, first ? "问：" + entity.getZproblemContent()
                : TextUtils.isEmpty(entity.getZuiproblemContent()) ? null : "追问：" + entity.getZuiproblemContent());
        show(holder.textView2, first ? entity.getZproblemTime() : entity.getZuiproblemTime());
        // The answer prefers the Z answer text and falls back to getAnswerText; textView4 applies
        // the same preference to the time, chosen on its own and not by first.
        String answer = TextUtils.isEmpty(entity.getZanswerText()) ? entity.getAnswerText() : entity.getZanswerText();
        show(holder.textView3, TextUtils.isEmpty(answer) ? null : "答：" + answer);
        show(holder.textView4, TextUtils.isEmpty(entity.getZanswerTime()) ? entity.getAnswerTime() : entity.getZanswerTime());
    }

    private void show(TextView textView, String text) {
        // Visibility is set in both directions and the text is always assigned, because a recycled
        // holder may still be GONE or hold another row's text.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        textView.setText(text);
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView1;
        TextView textView2;
        TextView textView3;
        TextView textView4;

        private MyViewHolder(View view) {
            super(view);
            textView1 = (TextView) view.findViewById(R.id.textView1);
            textView2 = (TextView) view.findViewById(R.id.textView2);
            textView3 = (TextView) view.findViewById(R.id.textView3);
            textView4 = (TextView) view.findViewById(R.id.textView4);
        }
    }
}
