/*
 * Wraps a page of question records: data holds an instance with page, total, totalPages and
 * problemList. Each listed record has its content, time, id, doctorId, status, and an answerList
 * of the same type.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class ConsultationEntity extends BaseEntity implements Serializable {
    private String problemContent;
    private String problemTime;
    private ConsultationEntity data;
    /**
     * page, total and totalPages are ints that read 0 when unset, so a missing page shows as zero
     * pages rather than as an error.
     */
    private int page;
    private List<ConsultationEntity> problemList;
    private int total;
    private int totalPages;
    private String doctorId;
    private String id;
    private String status;
    private List<ConsultationEntity> answerList;

    public ConsultationEntity getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public List<ConsultationEntity> getProblemList() {
        return problemList;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getId() {
        return id;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public String getProblemTime() {
        return problemTime;
    }

    public String getStatus() {
        return status;
    }

    public List<ConsultationEntity> getAnswerList() {
        return answerList;
    }
}
