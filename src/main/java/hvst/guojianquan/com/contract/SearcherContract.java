/*
 * Declares a search contract. One request loads a tag list with no arguments and returns a
 * SearcherEntity, and the other sends search fields as a HashMap and returns a SearcherListEntity.
 */
package hvst.guojianquan.com.contract;

import hvst.guojianquan.com.base.IPresenter;
import hvst.guojianquan.com.base.IView;
import hvst.guojianquan.com.request.entity.SearcherEntity;
import hvst.guojianquan.com.request.entity.SearcherListEntity;

import java.util.HashMap;

/**
 *检索
 */
public class SearcherContract {
    public interface View extends IView {
        //检索标签列表
        void requestSearcherSuccess(SearcherEntity data);
         //检索
        void SearcherSuccess(SearcherListEntity data);
        //无数据提示
        void emptyNotice(int errorTag);

        //显示进度条
        void showProgressDialog();

        //隐藏进度条
        void dismissProgressDialog();
    }

    public interface Presenter extends IPresenter {
        void requestSearcher();
        /**
         * Callers build the map themselves, because this contract fixes no keys.
         */
        void Searcher(HashMap<String, String> param);
    }
}
