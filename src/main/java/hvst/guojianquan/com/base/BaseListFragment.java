/*
 * Adds a ListView to BaseTitleFragment's screen and fills it with one string per row through a
 * platform ArrayAdapter.
 */
package hvst.guojianquan.com.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import hvst.guojianquan.com.R;

import java.util.List;

/**
 * A titled screen that shows one request's results as plain text rows in R.id.listView.
 */
public abstract class BaseListFragment<P extends IPresenter> extends BaseTitleFragment<P> {

    protected ListView listView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout from layoutId must contain R.id.listView; listView stays null until this
        // runs, so showRows cannot be called before onCreateView.
        listView = (ListView) view.findViewById(R.id.listView);
        return view;
    }

    protected void showRows(List<String> rows) {
        // A new adapter is made on each call, replacing the previous rows.
        listView.setAdapter(new ArrayAdapter<>(_mActivity, android.R.layout.simple_list_item_1, rows));
    }
}
