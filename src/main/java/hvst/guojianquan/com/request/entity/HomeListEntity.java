/*
 * Holds one home-page record as plain text fields, plus nested records of the same class, so one
 * type serves as both an outer wrapper (through data) and the items inside its lists. Every method
 * only reads or writes a single field, with no checks or conversion. Counts such as reads, likes
 * and comments stay Strings exactly as set. Nesting can go to any depth, and a null list or null
 * data only means that value was never set.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页功能列表
 */
public class HomeListEntity extends BaseEntity implements Serializable{

    private String click;//阅读量
    private String image;//图片
    private String id;
    private String title;//分类名称
    /**
     * A second instance of this same class, which lets an outer object carry its payload one level
     * down. It is returned as set, and none is created, so callers that chain through getData()
     * must handle null.
     */
    private HomeListEntity data;
    /**
     * The generic list and the four named lists below all hold this same class, so each item can
     * carry lists of its own. Java serialization of such an object works only if every List
     * implementation assigned here is itself serializable.
     */
    private List<HomeListEntity> list;
    private List<HomeListEntity> momList;
    private List<HomeListEntity> boyList;
    private List<HomeListEntity> entertainList;//娱乐健康
    private List<HomeListEntity> circleList;
    private String menu_id;
    private String create_date;//创建日期
    private String dzCount;//点赞
    private String plcount;//评论
    /**
     * Each of the mom, boy, entertain and circle lists has its own separately stored ...path
     * String. No setter updates a list from its path or a path from its list, so the two must be
     * kept consistent by whoever fills them.
     */
    private String momListpath;
    private String sum;

    /**
     * show is declared below these accessors. Field order within a class does not matter to Java,
     * so the accessors can come first.
     */
    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    private String show;


    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public List<HomeListEntity> getList() {
        return list;
    }

    public void setList(List<HomeListEntity> list) {
        this.list = list;
    }

    /**
     * fwimage is another field declared after its accessors. Like the rest, it starts as null
     * until set.
     */
    public String getFwimage() {
        return fwimage;
    }

    public void setFwimage(String fwimage) {
        this.fwimage = fwimage;
    }

    /**
     * 内容来源
     */
    private String fwimage;


    public String getMomListpath() {
        return momListpath;
    }

    public void setMomListpath(String momListpath) {
        this.momListpath = momListpath;
    }



    public String getBoyListpath() {
        return boyListpath;
    }

    public void setBoyListpath(String boyListpath) {
        this.boyListpath = boyListpath;
    }

    private String boyListpath;

    public String getEntertainListpath() {
        return entertainListpath;
    }

    public void setEntertainListpath(String entertainListpath) {
        this.entertainListpath = entertainListpath;
    }

    public String getCircleListpath() {
        return circleListpath;
    }

    public void setCircleListpath(String circleListpath) {
        this.circleListpath = circleListpath;
    }

    private String entertainListpath;
    private String circleListpath;


    public HomeListEntity getData() {
        return data;
    }

    public void setData(HomeListEntity data) {
        this.data = data;
    }



    public List<HomeListEntity> getBoyList() {
        return boyList;
    }

    public void setBoyList(List<HomeListEntity> boyList) {
        this.boyList = boyList;
    }

    public List<HomeListEntity> getEntertainList() {
        return entertainList;
    }

    public void setEntertainList(List<HomeListEntity> entertainList) {
        this.entertainList = entertainList;
    }

    public List<HomeListEntity> getCircleList() {
        return circleList;
    }

    public void setCircleList(List<HomeListEntity> circleList) {
        this.circleList = circleList;
    }


    public List<HomeListEntity> getMomList() {
        return momList;
    }

    public void setMomList(List<HomeListEntity> momList) {
        this.momList = momList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getDzCount() {
        return dzCount;
    }

    public void setDzCount(String dzCount) {
        this.dzCount = dzCount;
    }

    public String getPlcount() {
        return plcount;
    }

    public void setPlcount(String plcount) {
        this.plcount = plcount;
    }
}
