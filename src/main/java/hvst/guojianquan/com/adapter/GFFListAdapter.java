/*
 * Shows a list of user rows in a RecyclerView and turns row taps into navigation and follow
 * actions. Each bind reads the entity at the given position and uses it to pick the name colour,
 * the badge views and the follow icon, then loads the avatar with Glide. Taps either post a
 * StartBrotherEvent on the default EventBus or call the static GFFListFragment.guanzhu. The list
 * is read live on every bind, count and click, and a null list counts as zero items.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.request.entity.GFFListEntity;
import hvst.guojianquan.com.view.main.circletwo.GFFListFragment;
import hvst.guojianquan.com.view.main.circletwo.PersonalHomepageFragment;
import hvst.guojianquan.com.widget.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GFFListAdapter extends RecyclerView.Adapter<GFFListAdapter.MyViewHolder> {
    private List<GFFListEntity> list;
    private Context context;

    public List<GFFListEntity> getList() {
        return list;
    }

    /**
     * Only swaps the reference and does not call any notify method, so the caller must refresh the
     * RecyclerView itself.
     */
    public void setList(List<GFFListEntity> list) {
        this.list = list;
    }
    public GFFListAdapter(Context context, List<GFFListEntity> list) {
        this.list = list;
        this.context = context;
    }
    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they are usable
     * as soon as the holder exists.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView1)
        CircleImageView imageView1;   @BindView(R.id.imageView5)
        ImageView imageView5;
        @BindView(R.id.textView1)
        TextView data1; @BindView(R.id.textView10)
        TextView data10;@BindView(R.id.textView11)
        TextView data11;@BindView(R.id.textView12)
        TextView data12;@BindView(R.id.textView13)
        TextView data13;@BindView(R.id.imageView6)
        ImageView imageView6;
        @BindView(R.id.relativeLayout1)
        RelativeLayout relativeLayout1;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_list_gfflist, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.data1.setText(list.get(position).getNickname());
       String darenName=list.get(position).getDarenName();
       // A non-empty darenName gives a red name, a visible imageView6 and one to three badge
       // labels. A null or empty one resets all of these in the final else branch.
       if(darenName!=null&&!darenName.equals("")) {
           holder.data1.setTextColor(context.getResources().getColor(R.color.diy_red));
           holder.imageView6.setVisibility(View.VISIBLE);
           String[] strings;
           // drop the trailing separator
           darenName = darenName.substring(0, darenName.length() - 1);
           // Example: "A1,B2,C3," is trimmed to "A1,B2,C3" and splits into three parts, so data11
           // to data13 show A, B and C. "A1,B2," shows A and B. "A1," has no comma left after
           // trimming, so data10 shows "A1" whole.
           if (darenName.contains(",")) {
               strings = darenName.split(",");
               // Only the first three parts are shown and any further ones are ignored. Each part
               // shown must have at least one character for substring(0, 1).
               if (strings.length > 2) {
                   holder.data10.setVisibility(View.GONE);
                   holder.data11.setVisibility(View.VISIBLE);
                   holder.data11.setText(strings[0].substring(0, 1));
                   holder.data12.setVisibility(View.VISIBLE);
                   holder.data12.setText(strings[1].substring(0, 1));
                   holder.data13.setVisibility(View.VISIBLE);
                   holder.data13.setText(strings[2].substring(0, 1));
               }else {
                   holder.data10.setVisibility(View.GONE);
                   holder.data11.setVisibility(View.VISIBLE);
                   holder.data11.setText(strings[0].substring(0, 1));
                   holder.data12.setVisibility(View.VISIBLE);
                   holder.data12.setText(strings[1].substring(0, 1));
                   holder.data13.setVisibility(View.GONE);
               }
           }else {
               holder.data10.setVisibility(View.VISIBLE);
               holder.data10.setText(darenName);
               holder.data11.setVisibility(View.GONE);
               holder.data12.setVisibility(View.GONE);
               holder.data13.setVisibility(View.GONE);
           }
       }else {
           holder.data1.setTextColor(context.getResources().getColor(R.color.diy_title));
           holder.imageView6.setVisibility(View.GONE);
           holder.data10.setVisibility(View.GONE);
           holder.data11.setVisibility(View.GONE);
           holder.data12.setVisibility(View.GONE);
           holder.data13.setVisibility(View.GONE);
       }
       // imageView5 is made visible first, so a recycled holder that the last branch below had
       // hidden shows the icon again for type "0" or "1".
       holder.imageView5.setVisibility(View.VISIBLE);
       // Type "0" and type "1" each pick a different follow icon, and any other type hides the
       // icon. getType must not return null.
       if(list.get(position).getType().equals("0")) {
           Glide.with(context)
                   .load(R.mipmap.criclegz)
                   .asBitmap()
                   .diskCacheStrategy(DiskCacheStrategy.ALL)
                   .error(R.mipmap.personal_head)
                   .into(holder.imageView5);
       }else if (list.get(position).getType().equals("1")){
           Glide.with(context)
                   .load(R.mipmap.cricleygz)
                   .asBitmap()
                   .diskCacheStrategy(DiskCacheStrategy.ALL)
                   .error(R.mipmap.personal_head)
                   .into(holder.imageView5);
       }else {
           holder.imageView5.setVisibility(View.GONE);
       }
        // The avatar is loaded from the entity's user path, and personal_head is shown if the load
        // fails.
        Glide.with(context)
                .load(list.get(position).getUserPath())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.personal_head)
                .into(holder.imageView1);

        // The listener keeps the bind-time position and reads list only on click. It posts a
        // PersonalHomepageFragment whose bundle holds that row's user_id under "userId".
        holder.relativeLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("userId",list.get(position).getUser_id());
                EventBus.getDefault().post(new StartBrotherEvent(PersonalHomepageFragment.newInstance(bundle)));
            }
        });

        holder.imageView5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // The flag passed is the reverse of the type: type "0" sends "1" and any other type
              // sends "0", together with the ID from SharedUtil and the row's user_id.
              if(list.get(position).getType().equals("0")){
                  GFFListFragment.guanzhu("1", SharedUtil.getID(context),list.get(position).getUser_id());
              }else {
                  GFFListFragment.guanzhu("0", SharedUtil.getID(context),list.get(position).getUser_id());
              }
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
}
