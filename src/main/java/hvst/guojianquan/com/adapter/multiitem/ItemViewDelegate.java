/*
 * Describes one kind of list row: its layout id, an int view type, and how it binds a holder.
 */
package hvst.guojianquan.com.adapter.multiitem;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    int isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
