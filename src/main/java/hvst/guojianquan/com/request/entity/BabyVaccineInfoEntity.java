/*
 * Holds vaccine details as a list of entries of this same class. data carries the entries, and
 * each entry supplies a vaccine's name, effect, precautions and contraindications as plain
 * strings. Accessors only store and return values, so any field may be null when the response
 * omits it.
 */
package hvst.guojianquan.com.request.entity;

import hvst.guojianquan.com.base.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BabyVaccineInfoEntity extends BaseEntity implements Serializable {
  /**
   * The entries are instances of this class, and only their text fields are expected to be set.
   */
  private List<BabyVaccineInfoEntity> data;
  //疫苗名字
  public String getV_NAME() {
      return V_NAME;
  }

  public void setV_NAME(String v_NAME) {
      V_NAME = v_NAME;
  }

  private String V_NAME;

  public List<BabyVaccineInfoEntity> getData() {
      return data;
  }

  public void setData(List<BabyVaccineInfoEntity> data) {
      this.data = data;
  }

  //疫苗作用
  public String getINOCULATE_EFFECT() {
      return INOCULATE_EFFECT;
  }

  public void setINOCULATE_EFFECT(String INOCULATE_EFFECT) {
      this.INOCULATE_EFFECT = INOCULATE_EFFECT;
  }

  private String INOCULATE_EFFECT;
  //注意
  public String getANNOUNCEMENTS() {
      return ANNOUNCEMENTS;
  }

  public void setANNOUNCEMENTS(String ANNOUNCEMENTS) {
      this.ANNOUNCEMENTS = ANNOUNCEMENTS;
  }

  private String ANNOUNCEMENTS;

  //prohibit
  public String getINOCULATE_TABOO() {
      return INOCULATE_TABOO;
  }

  public void setINOCULATE_TABOO(String INOCULATE_TABOO) {
      this.INOCULATE_TABOO = INOCULATE_TABOO;
  }
    /**
     * Like the other text fields, it is not trimmed or checked, and it stays null unless set.
     */
    private String INOCULATE_TABOO;

}
