package hvst.guojianquan.com.widget.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Data of a TagFlowLayout; getView makes the view of one tag.
 */
public abstract class TagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {

    public TagAdapter(List<T> datas) {
        super(datas);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    @Override
    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, T t) {
        return getView((FlowLayout) parent, position, t);
    }
}
