/*
 * Search screen that asks the presenter for search categories, builds one tab page per category in
 * a ViewPager with a title indicator, and sends typed queries to the page picked by cxtypeId.
 * Static fields (the text box, cxtypeId, context) let other classes read or fill the search state
 * without holding the fragment. onCreateView creates the presenter before onEnterAnimationEnd
 * issues the request, and the reply arrives in requestSearcherSuccess, which builds the pages.
 * Each submitted query is also saved through PrefUtils.
 */
package hvst.guojianquan.com.view.main.home.searcher;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.viewpagerindicator.WeightTitlePageIndicator;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.adapter.CommTitleIndicatorFragmentAdapter;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.SearcherContract;
import hvst.guojianquan.com.presenter.SearcherPresenter;
import hvst.guojianquan.com.request.SearcherRequest;
import hvst.guojianquan.com.request.entity.SearcherEntity;
import hvst.guojianquan.com.request.entity.SearcherListEntity;
import hvst.guojianquan.com.util.PrefUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearcherFragment extends BaseFragment implements SearcherContract.View {

    @BindView(R.id.pageIndicator)
    WeightTitlePageIndicator pageIndicator;
    @BindView(R.id.parentLayout)
    LinearLayout parentLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Picks which page's sousuo gets a query in searcherTtv: "1" Wz, "2" Yp, "3" Wd, "4" Tz, and
     * any other value sends nothing. It starts at "3" and is public and static, so it is set from
     * outside.
     */
    public static String cxtypeId="3";

    /**
     * Static so tianjia can fill the box from outside; it holds the view of the most recently
     * created instance and stays null until onCreateView runs and again once that view is destroyed.
     */
    private static EditText searcher_edit1;
    private SearcherPresenter presenter;
    /**
     * Application context captured in onCreateView and used later to save search history; it is
     * null until the first view is created.
     */
    public static Context context;

    public static SearcherFragment newInstance() {
        return new SearcherFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the page is only counted while it is resumed.
        MobclickAgent.onPageStart("搜索"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("搜索");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_searcher1, container, false);
        unbinder = ButterKnife.bind(this, view);

        searcher_edit1 = (EditText) view.findViewById(R.id.searcher_edit1);
        // The presenter is created with each new view, so requests can only start after
        // onCreateView.
        presenter = new SearcherPresenter(new SearcherRequest(this, _mActivity), this);
        context = _mActivity.getApplicationContext();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the static box only if it still points at this fragment's own view, so destroying
        // an older instance does not wipe the box a newer instance set.
        if (getView() != null && searcher_edit1 == getView().findViewById(R.id.searcher_edit1)) {
            searcher_edit1 = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading waits until the enter animation has ended rather than starting in onCreateView.
        presenter.requestSearcher();
    }

    /**
     * 外部输入
     */
    public static void tianjia(String s){
        // Does nothing if no instance currently has its view.
        if (searcher_edit1 != null) {
            searcher_edit1.setText(s);
        }
    }

    @OnClick(R.id.searcherTtv)
    public void searcherTtv() {
        String trim = searcher_edit1.getText().toString().trim();
        // A query is sent only when the untrimmed text is not empty; the untrimmed text, not trim,
        // goes to the page chosen by cxtypeId along with the ID from SharedUtil.
        if (searcher_edit1!=null&&!searcher_edit1.getText().toString().equals("")&&searcher_edit1.getText()!=null) {
            if (cxtypeId.equals("1")) {
                WzFragment.sousuo(searcher_edit1.getText().toString(), SharedUtil.getID(_mActivity));
            } else if (cxtypeId.equals("2")) {
                YpFragment.sousuo(searcher_edit1.getText().toString(), SharedUtil.getID(_mActivity));
            } else if (cxtypeId.equals("3")) {
                WdFragment.sousuo(searcher_edit1.getText().toString(), SharedUtil.getID(_mActivity));
            } else if (cxtypeId.equals("4")) {
                TzFragment.sousuo(searcher_edit1.getText().toString(), SharedUtil.getID(_mActivity));
            }
        }

        // Runs whether or not a query was sent, so an empty trimmed string is passed to
        // saveSearchHistory too.
        PrefUtils.saveSearchHistory(context, trim);

    }

    @OnClick(R.id.searchergb)
    public void searchergb() {
        // Empties the box and calls guanbi on all four page classes, not just the one showing.
        searcher_edit1.setText("");
            WzFragment.guanbi();
            YpFragment.guanbi();
            WdFragment.guanbi();
            TzFragment.guanbi();
    }

    @OnClick(R.id.left_tv)
    public void back() {
        pop();
    }


    @Override
    public boolean onBackPressedSupport() {
        // Returning true marks the back press as handled, after pop leaves this screen.
        pop();
        return true;
    }

    @Override
    public void requestFailure(String errorMsg) {
        super.requestFailure(errorMsg);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }


    @Override
    public void requestSearcherSuccess(SearcherEntity searcherEntity) {
        if (searcherEntity.getSuccess()){
            // Needs at least four entries in the type list; indices 0 to 3 give the titles, and
            // title i labels the page added i-th below.
            String[] titles ={searcherEntity.getData().getTypeList().get(0).getName(),
                    searcherEntity.getData().getTypeList().get(1).getName(),
                    searcherEntity.getData().getTypeList().get(2).getName(),
                    searcherEntity.getData().getTypeList().get(3).getName()
            };


            //fragment
            final ArrayList<Fragment> mFragmentList = new ArrayList<>(titles.length);
            // This order fixes the tabs: tab 0 is Wd, 1 Yp, 2 Tz, 3 Wz, each given the hot list of
            // the type at the same index.
            mFragmentList.add(WdFragment.newInstance(searcherEntity.getData().getTypeList().get(0).getHotList()));
            mFragmentList.add(YpFragment.newInstance(searcherEntity.getData().getTypeList().get(1).getHotList()));
            mFragmentList.add(TzFragment.newInstance(searcherEntity.getData().getTypeList().get(2).getHotList()));
            mFragmentList.add(WzFragment.newInstance(searcherEntity.getData().getTypeList().get(3).getHotList()));

            CommTitleIndicatorFragmentAdapter commTitleIndicatorFragmentAdapter = new CommTitleIndicatorFragmentAdapter(getChildFragmentManager() ,mFragmentList,titles );
            viewPager.setAdapter(commTitleIndicatorFragmentAdapter);
            //设置viewpager总共缓存多少界面
            viewPager.setOffscreenPageLimit(3);
            //设置indicator属性
            pageIndicator.setBackgroundResource(R.color.diy_white);
            pageIndicator.setDefaultTextColor(getResources().getColor(R.color.diy_title));
            pageIndicator.setFooterIndicatorColor(getResources().getColor(R.color.diy_purple));
            //刷新
            pageIndicator.setViewPager(viewPager, 0);

    }
    }

    @Override
    public void SearcherSuccess(SearcherListEntity searcherListEntity) {

    }

    @Override
    public void emptyNotice(int resId) {
        requestFailure(getString(resId));
    }

    /**
     * Keeps at most the last ten entries, then drops repeats. Removing from the front changes the
     * caller's list: with 12 entries the first two go. A repeat keeps its first position, so [a,
     * b, a] gives [a, b], and the result can hold fewer than ten items.
     */
    public static ArrayList getSingle(List<String> list)
    {
        if (list.size()>10){//去除超出部分
            while (list.size()>10) {
                list.remove(0);
            }
        }

        //去重
        ArrayList tempList = new ArrayList();   //用来存储清除重复元素后的ArrayList集合
        Iterator it = list.iterator(); //进行迭代
        while (it.hasNext()) {
            Object obj = it.next();
            if (!tempList.contains(obj)) {
                tempList.add(obj);
            }
        }
        return tempList;
    }


}
