/*
 * Turns each reply into three row strings for TextRowAdapter: the value of getGrxx, the content
 * decoded by StringUnicode.unicodeToString, and the creation time.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.HuiFuEntity;
import hvst.guojianquan.com.view.main.circlenew.StringUnicode;

import java.util.List;

/**
 * Replies under a comment: author, text and time.
 */
public class HuiFuGengDuoAdapter extends TextRowAdapter<HuiFuEntity> {

    public HuiFuGengDuoAdapter(Context context, List<HuiFuEntity> list) {
        super(context, list, R.layout.item_hui_fu_geng_duo_adapter);
    }

    @Override
    protected String[] texts(HuiFuEntity item) {
        // Only the content is decoded; getGrxx and getCreateTime are used unchanged.
        return new String[]{
                item.getGrxx(),
                StringUnicode.unicodeToString(item.getContent()),
                item.getCreateTime()
        };
    }
}
