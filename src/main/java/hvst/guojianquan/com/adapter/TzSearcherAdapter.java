/*
 * Search results for posts. It reuses WzSearcherAdapter's rows and overrides open, so a tapped
 * result goes to CircleTwoFragment.Qzdetails with its id and menu id.
 */
package hvst.guojianquan.com.adapter;

import android.content.Context;

import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.view.main.circletwo.CircleTwoFragment;

import java.util.List;

/**
 * 搜索结果 (帖子): a row opens the post.
 */
public class TzSearcherAdapter extends WzSearcherAdapter {

    public TzSearcherAdapter(Context context, List<SearcherListEntity> list, String title) {
        super(context, list, title);
    }

    @Override
    protected void open(SearcherListEntity entity) {
        CircleTwoFragment.Qzdetails(entity.getId(), entity.getMenuId());
    }
}
