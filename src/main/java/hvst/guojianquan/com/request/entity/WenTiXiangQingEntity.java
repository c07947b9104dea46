/*
 * Holds a list of question records of this class in data, each with asker data (nickName, three
 * image paths), doctor data (doctorId, doctorName, department, imagePath) and status fields. zs is
 * an int count that reads 0 when unset.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class WenTiXiangQingEntity extends BaseEntity implements Serializable {
    private List<WenTiXiangQingEntity> data;
    private String create_time;
    private String department;
    private String doctorId;
    private String doctorName;
    private String imagePath;
    private String nickName;
    /**
     * Three fixed image slots; a question with fewer images leaves the later slots null.
     */
    private String path0;
    private String path1;
    private String path2;
    private String problemId;
    private String prompt;
    /**
     * readsum is a String, so adding to it needs parsing; null means not filled.
     */
    private String readsum;
    /**
     * The upper-case field name gives the getter getSTATUS, which differs from getStatus in other
     * classes.
     */
    private String STATUS;
    private String title;
    private int zs;

    public List<WenTiXiangQingEntity> getData() {
        return data;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDepartment() {
        return department;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPath0() {
        return path0;
    }

    public String getPath1() {
        return path1;
    }

    public String getPath2() {
        return path2;
    }

    public String getProblemId() {
        return problemId;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getReadsum() {
        return readsum;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public String getTitle() {
        return title;
    }

    public int getZs() {
        return zs;
    }
}
