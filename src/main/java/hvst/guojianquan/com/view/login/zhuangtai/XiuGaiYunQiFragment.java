/*
 * Turns the pregnancy form into an editor for one existing record. After the enter animation it
 * asks the presenter for the record whose id came in the "babyId" argument, fills both date fields
 * from the reply and keeps that id. save then adds the id to the form map and sends a modify
 * request instead of an add. A successful modify clears two static flags on the home and personal
 * screens and pops back.
 */
package hvst.guojianquan.com.view.login.zhuangtai;

import android.os.Bundle;

import hvst.guojianquan.com.base.BaseEntity;
import hvst.guojianquan.com.request.entity.GetDetailsEntity;
import hvst.guojianquan.com.view.main.newhome.NewHomeFragment;
import hvst.guojianquan.com.view.main.personal.PersonalFragment;

import java.util.HashMap;

/**
 * Edits one pregnancy: loads it by "babyId" and submits the changed dates as a modify request.
 */
public class XiuGaiYunQiFragment extends YunQiFragment {

    /**
     * Stays null until getDetailsSuccess has succeeded.
     */
    private String BabyId = null;

    public static XiuGaiYunQiFragment newInstance(Bundle bundle) {
        XiuGaiYunQiFragment fragment = new XiuGaiYunQiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        presenter.getDetails(args.getString("babyId"));
    }

    @Override
    protected void save(HashMap<String, String> map) {
        map.put("BabyId", BabyId);
        presenter.YunQiYuErModify(map);
    }

    @Override
    public void getDetailsSuccess(GetDetailsEntity entity) {
        if (entity.getSuccess()) {
            // Only the first list item is read; an empty list would throw here.
            GetDetailsEntity item = entity.getData().getList().get(0);
            BabyId = item.getBabyId();
            textView2.setText(item.getLastmenstrual());
            textView3.setText(item.getYuchanqi());
        } else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void YunQiYuErModifySuccess(BaseEntity entity) {
        if (entity.getSuccess()) {
            NewHomeFragment.cxFlagnewriqi = false;
            PersonalFragment.gerenFlagnewriqi = false;
            pop();
        } else {
            requestFailure(entity.getMessage());
        }
    }
}
