/*
 * data nests an instance whose typeList and hotList hold further instances of this class. Each
 * level has wordName and name as text, all null by default, and the list getters return the stored
 * references.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class SearcherEntity extends BaseEntity implements Serializable {
    private SearcherEntity data;
    private String wordName;
    private List<SearcherEntity> typeList;
    private List<SearcherEntity> hotList;
    private String name;

    public SearcherEntity getData() {
        return data;
    }

    public String getWordName() {
        return wordName;
    }

    public List<SearcherEntity> getTypeList() {
        return typeList;
    }

    public List<SearcherEntity> getHotList() {
        return hotList;
    }

    public String getName() {
        return name;
    }
}
