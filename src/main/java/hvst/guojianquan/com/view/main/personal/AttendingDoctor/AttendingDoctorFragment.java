package hvst.guojianquan.com.view.main.personal.AttendingDoctor;

/**
 * 我的主治医生
 */
public class AttendingDoctorFragment {
}
