/*
 * Chooses the first page of the app from the extras of the launching intent, then asks for runtime
 * permissions. onCreate reads the booleans "notification" and "notificationgg". A promotional
 * intent is keyed by the string "ggflag", and any other intent by the type value. Either way, the
 * chosen case becomes a Bundle holding a "flag" string and sometimes ids, which is handed to
 * MainFragment.newInstance and loaded as the root of fl_container. onNewIntent swaps in the new
 * intent and runs init, which repeats only the type mapping. Permissions are asked in two rounds,
 * request code 123 and then PERMISSIONS_REQUEST_FLAG, and a denial in the second round closes the
 * activity.
 */
package hvst.guojianquan.com.view.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.xys.libzxing.zxing.easypermissions.EasyPermissions;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseActivity;

import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Hosts the fragment stack in fl_container and receives EasyPermissions callbacks through
 * PermissionCallbacks; both callbacks are left empty, so permission outcomes are handled in
 * onRequestPermissionsResult instead.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
    /**
     * Request code for the second permission round. onRequestPermissionsResult tells the two
     * rounds apart only by code, so this must stay different from 123; otherwise the answer to the
     * first round would also be checked for denials and could finish the activity.
     */
    private static int PERMISSIONS_REQUEST_FLAG = 1001;

    /**
     * On a fresh start each path through the if/else chain ends in exactly one loadRootFragment
     * call, so one root MainFragment is loaded before the permission requests start. When both
     * "notification" and "notificationgg" are true, the promotional path wins because it is tested
     * first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any loadRootFragment call below, because that call needs
        // the fl_container view to exist.
        setContentView(R.layout.activity_main);
        // Only a fresh start chooses a root fragment. On recreation the fragment manager restores
        // its fragments itself, so loading a root here again would put a new MainFragment in
        // place of the restored pages in fl_container.
        if (savedInstanceState == null) {
            // Both booleans default to false when the extra is absent, so a launch without them
            // skips every specific case and ends in the branch that loads flag "0".
            boolean notification = getIntent().getBooleanExtra("notification", false);
            boolean notificationGg = getIntent().getBooleanExtra("notificationgg", false);//传一个推广通知过来
            // Every promotional test calls equals on this value, so whenever notificationgg is
            // true the sender must also put ggflag; a missing one makes the first comparison throw
            // NullPointerException.
            String ggFlag = getIntent().getStringExtra("ggflag");//为0:是首页推广,为1:为活动推广

            // Maps ggFlag to a MainFragment flag, and the two numbers are not the same in each
            // case. Traced through the branches, "0" gives "100", "3" gives "103", "5" gives "15",
            // "13" gives "23", "27" gives "34" and "28" gives "43". Each test repeats
            // notificationGg, which is already true inside this block, so only the ggFlag
            // comparison decides.
            if (notificationGg) {
                // Promotional image case: the image value is passed on under the same key,
                // fwimage, together with flag "100".
                if (notificationGg && ggFlag.equals("0")) {//打开广告页面
                    Bundle bundle = new Bundle();
                    String fwimage = getIntent().getStringExtra("fwimage");
                    bundle.putString("fwimage", fwimage);
                    bundle.putString("flag", "100");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("1")) {//打开活动页面
                    Bundle bundle = new Bundle();
                    String id = getIntent().getStringExtra("id");
                    String menuId = getIntent().getStringExtra("menuId");
                    bundle.putString("id", id);
                    bundle.putString("menuId", menuId);
                    bundle.putString("flag", "101");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("2")){//跳转一元申购活动
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "102");
                    String addPhone = getIntent().getStringExtra("addphone");//电话号码
                    String accessPath = getIntent().getStringExtra("accessPath");//访问路径
                    String activityId = getIntent().getStringExtra("activityId");//活动Id
                    String title = getIntent().getStringExtra("title");//活动标题
                    bundle.putString("addphone", addPhone);
                    bundle.putString("accessPath", accessPath);
                    bundle.putString("activityId", activityId);
                    bundle.putString("title", title);
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("3")){//跳转体项目
                    Bundle bundle = new Bundle();
                    String menuId = getIntent().getStringExtra("menuId");
                    String channelId = getIntent().getStringExtra("channelId");
                    bundle.putString("menuId", menuId);
                    bundle.putString("channelId", channelId);
                    bundle.putString("flag", "103");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("5")){//跳转墨护援班
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "15");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("6")){//跳转护理项目
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "16");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("7")){//跳通线下报到
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "17");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("8")){//跳通全景健康档案
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "18");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("9")){//跳健康报告
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "19");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("10")){//跳护士家访
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "20");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("11")){//跳护理包
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "21");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("12")){//快速寻医
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "22");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("13")){//名医推广
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "23");
                    bundle.putString("doctorId", getIntent().getStringExtra("doctorId"));
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("14")){//科室推广
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "24");
                    bundle.putString("departmentId", getIntent().getStringExtra("departmentId"));
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("15")){//院内名医推广
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "25");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("16")){//院内科室推广
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "26");
                    bundle.putString("problemId", getIntent().getStringExtra("problemId"));
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("17")){//支持广告推广
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "27");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("18")){
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "28");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("21")){//夜间门诊活动页面
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "31");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("22")){//咨询
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "32");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("12")){//门诊预约
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "37");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("27")) {//跳转更多首页
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "34");
                    bundle.putString("accessPath", getIntent().getStringExtra("accessPath"));
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("28")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "43");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("29")) {//养老列表
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "41");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notificationGg && ggFlag.equals("30")) {//居家护理
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "42");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else{//打开首页
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "0");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                }
            } else {
                // Type "1" opens flag "3" and passes tongzhiid under the key wdid. Type "3" gives
                // "4" and type "4" gives "5"; from type "6" on, the flag string equals the type.
                if (notification && type.equals("1")) {//通知
                    Bundle bundle = new Bundle();
                    bundle.putString("wdid", tongzhiid);
                    bundle.putString("flag", "3");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("3")) {//随访消息
                    Bundle bundle = new Bundle();
                    bundle.putString("reportId", reportId);
                    bundle.putString("flag", "4");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("4")) {//大小号离线消息
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "5");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("6")) {//打开问卷调查内容页面
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "6");
                    bundle.putString("problemId", problemId);
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("7")) {//打开问卷调查列表页面
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "7");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("10")) {//护士通知
                    Bundle bundle = new Bundle();
                    bundle.putString("list", list);
                    bundle.putString("flag", "10");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));

                } else if (notification && type.equals("11")) {//随访提醒通知
                    Bundle bundle = new Bundle();
                    bundle.putString("list", list);
                    bundle.putString("flag", "11");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("12")) {//寻医信息回复通知
                    Bundle bundle = new Bundle();
                    bundle.putString("list", list);
                    bundle.putString("flag", "12");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("13")) {//报到成功
                    Bundle bundle = new Bundle();
                    bundle.putString("list", list);
                    bundle.putString("flag", "13");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("14")) {//报到取消
                    Bundle bundle = new Bundle();
                    bundle.putString("list", list);
                    bundle.putString("flag", "14");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("15")) {//跳转墨护援班
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "15");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("16")) {//跳转护士家访
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "16");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("17")) {//跳转报到签到
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "17");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("18")) {//跳全景健康档案
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "18");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("19")) {//跳转健康报告
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "19");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("20")) {//跳转到护理包结果界面
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "20");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("21")) {//跳转护理包
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "21");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("22")) {//快速寻医
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "22");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("23")) {//跳转名医项目
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "23");
                    bundle.putString("doctorId", doctorId);
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("24")) {//院内推广题目
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "24");
                    bundle.putString("departmentId", departmentId);
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("25")) {//院内跳转到名医推广页面
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "25");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if (notification && type.equals("26")) {//院内跳转到问卷调查内页
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "26");
                    bundle.putString("problemId", problemId);
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if(notification && type.equals("27")){//跳转支持广告页面
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "27");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if(notification && type.equals("28")){
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "28");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if(notification && type.equals("31")){//跳转夜间门诊h5活动
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "31");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if(notification && type.equals("32")){//跳转咨询
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "32");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                } else if(notification && type.equals("34")){//跳转更多首页
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "34");
                    bundle.putString("accessPath", shopLink);
                    loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle) );
                } else if(notification && type.equals("36")){//商城界面
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "36");
                    loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
                } else if (notification && type.equals("37")){
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "37");
                    loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
                } else if (notification && type.equals("41")){//跳转护理主页
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "41");
                    loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
                } else if (notification && type.equals("42")){//跳转护理订单
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "42");
                    loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
                } else if (notification && type.equals("43")){//跳转信息部预约
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "43");
                    loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
                } else if(notification && type.equals("44")){//跳转商品口播的H5界面
                    Bundle bundle  = new Bundle();
                    bundle.putString("flag", "44");
                    bundle.putString("blockList",blockList);
                    bundle.putString("accessPath", shopLink);
                    loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("flag", "0");
                    loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
                }
            }
        }
        // The answer to this first permission dialog returns through onRequestPermissionsResult
        // with code 123, which then starts the second round.
        requestPermission();
    }

    /**
     * Android calls this instead of onCreate when the running instance is reused for a new launch,
     * so a notification tapped while the activity exists arrives here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent keeps returning the first launch intent unless it is replaced. init reads
        // everything through getIntent, so without this line it would route by the old extras.
        setIntent(intent);
        // init reads the new intent itself, so it must run after setIntent.
        init();
    }

    /**
     * 单操作初始化
     */
    private void init() {
        // notificationgg and ggflag play no part here. With notification false or absent, every
        // test fails at its first operand and the last branch loads flag "0", so a promotional
        // intent arriving this way opens the plain page.
        boolean notification = getIntent().getBooleanExtra("notification", false);
        // Any branch taken here loads a new root MainFragment in place of the current pages, even
        // when the app is already showing a page. Of all the branches, only type "1" clears the
        // notification extra afterwards.
        if (notification && type.equals("1")) {//通知
            Bundle bundle = new Bundle();
            bundle.putString("wdid", tongzhiid);
            bundle.putString("flag", "3");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
            getIntent().removeExtra("notification");
        } else if (notification && (type.equals("2") || type.equals("3"))) {
            Bundle bundle = new Bundle();
            bundle.putString("reportId", reportId);
            bundle.putString("pushId", pushId);
            bundle.putString("menuId", menuId);
            bundle.putString("flag", "4");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("4")) {//大小号离线消息
            Bundle bundle = new Bundle();
            bundle.putString("flag", "5");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("6")) {

            // Flag "6" with problemId; type "26" further down sends the same key with flag "26".
            Bundle bundle = new Bundle();
            bundle.putString("flag", "6");
            bundle.putString("problemId", problemId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("7")) {
            Bundle bundle = new Bundle();
            bundle.putString("flag", "7");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));

        } else if (notification && type.equals("10")) {//护士通知
            // Types "10" to "14" add menuId next to list, which onCreate does not send for them.
            Bundle bundle = new Bundle();
            bundle.putString("list", list);
            bundle.putString("flag", "10");
            bundle.putString("menuId", menuId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));

        } else if (notification && type.equals("11")) {//随访提醒通知
            Bundle bundle = new Bundle();
            bundle.putString("list", list);
            bundle.putString("flag", "11");
            bundle.putString("menuId", menuId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("12")) {//寻医信息回复通知
            Bundle bundle = new Bundle();
            bundle.putString("list", list);
            bundle.putString("flag", "12");
            bundle.putString("menuId", menuId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("13")) {//报到成功
            Bundle bundle = new Bundle();
            bundle.putString("list", list);
            bundle.putString("flag", "13");
            bundle.putString("menuId", menuId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("14")) {//报到取消
            Bundle bundle = new Bundle();
            bundle.putString("list", list);
            bundle.putString("flag", "14");
            bundle.putString("menuId", menuId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("15")) {//跳转墨护援班
            Bundle bundle = new Bundle();
            bundle.putString("flag", "15");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("16")) {//跳转护士家访
            Bundle bundle = new Bundle();
            bundle.putString("flag", "16");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("17")) {//跳转报到签到
            Bundle bundle = new Bundle();
            bundle.putString("flag", "17");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("18")) {//跳全景健康档案
            Bundle bundle = new Bundle();
            bundle.putString("flag", "18");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("19")) {//跳转健康报告
            Bundle bundle = new Bundle();
            bundle.putString("flag", "19");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("20")) {//跳转到护理包结果界面
            Bundle bundle = new Bundle();
            bundle.putString("flag", "20");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("21")) {//跳转护理包
            Bundle bundle = new Bundle();
            bundle.putString("flag", "21");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("22")) {//快速寻医
            Bundle bundle = new Bundle();
            bundle.putString("flag", "22");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("23")) {//跳转名医项目
            Bundle bundle = new Bundle();
            bundle.putString("flag", "23");
            bundle.putString("doctorId", doctorId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("24")) {//院内推广题目
            Bundle bundle = new Bundle();
            bundle.putString("flag", "24");
            bundle.putString("departmentId", departmentId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("25")) {//院内跳转到名医推广页面
            Bundle bundle = new Bundle();
            bundle.putString("flag", "25");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if (notification && type.equals("26")) {//院内跳转到问卷调查内页
            Bundle bundle = new Bundle();
            bundle.putString("flag", "26");
            bundle.putString("problemId", problemId);
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if(notification && type.equals("27")){//跳转支持广告页面
            Bundle bundle = new Bundle();
            bundle.putString("flag", "27");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if(notification && type.equals("28")){
            Bundle bundle = new Bundle();
            bundle.putString("flag", "28");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if(notification && type.equals("31")){//跳转夜间门诊h5活动
            Bundle bundle = new Bundle();
            bundle.putString("flag", "31");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if(notification && type.equals("32")){//跳转咨询
            Bundle bundle = new Bundle();
            bundle.putString("flag", "32");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        } else if(notification && type.equals("34")){//更多首页
            Bundle bundle = new Bundle();
            bundle.putString("flag", "34");
            bundle.putString("accessPath", shopLink);
            loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle) );
        } else if(notification && type.equals("36")){//商城界面
            Bundle bundle = new Bundle();
            bundle.putString("flag", "36");
            loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
        } else if (notification && type.equals("37")){
            Bundle bundle = new Bundle();
            bundle.putString("flag", "37");
            loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
        } else if (notification && type.equals("41")){//跳转护理主页
            Bundle bundle = new Bundle();
            bundle.putString("flag", "41");
            loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
        } else if (notification && type.equals("42")){//跳转护理订单
            Bundle bundle = new Bundle();
            bundle.putString("flag", "42");
            loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
        } else if (notification && type.equals("43")){//跳转信息部预约
            Bundle bundle = new Bundle();
            bundle.putString("flag", "43");
            loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
        } else if(notification && type.equals("44")) {//跳转商城的H5的界面
            // Type "44" sends blockList and shopLink, the latter under accessPath.
            Bundle bundle = new Bundle();
            bundle.putString("flag", "44");
            bundle.putString("blockList",blockList );
            bundle.putString("accessPath", shopLink);

            loadRootFragment(R.id.fl_container,MainFragment.newInstance(bundle));
        } else {
            // Any other type, or no notification extra at all, opens flag "0".
            Bundle bundle = new Bundle();
            bundle.putString("flag", "0");
            loadRootFragment(R.id.fl_container, MainFragment.newInstance(bundle));
        }
    }

    /**
     * The confirm dialog is built only when the support fragment manager's back stack is empty,
     * that is, when the user is at the root page.
     */
    @Override
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // A new dialog is created on each back press at the root; the final local lets both
            // listeners dismiss this same instance.
            final SweetAlertDialog dialog = new SweetAlertDialog(MainActivity.this, SweetAlertDialog.NORMAL_TYPE);
            dialog.setContentText(getString(R.string.msg_230));
            // Touching outside the dialog closes it without leaving, the same as the cancel
            // button.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    dialog.dismiss();
                    // MainActivity.super reaches BaseActivity's implementation. A plain
                    // onBackPressedSupport() call here would run this override again and reopen
                    // the dialog instead of going back.
                    MainActivity.super.onBackPressedSupport();
                }
            });
            dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Every fragment transition in this activity uses the horizontal animator returned here.
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向动画
        return new DefaultHorizontalAnimator();
    }

    /**
     * Runs on every onCreate, including recreation, because it is called outside the
     * savedInstanceState check. It issues the first of two permission requests; the second is
     * made once the first has returned.
     */
    private void requestPermission() {
        //6.0 权限申请
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 123 marks this first round. onRequestPermissionsResult ignores which of
            // these permissions were granted and uses only the code to start the second round.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS,
                    Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP
                    , Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }
    }

    /**
     * Makes the EasyPermissions request after the request with code 123 has returned, so the two
     * requests are never pending together.
     */
    private void requestRequiredPermissions() {
        // Below API 23 nothing is asked, since permissions are granted at install time. If only
        // READ_PHONE_STATE is denied, the condition holds and all five permissions are requested.
        // If none is denied, nothing is requested and no result for PERMISSIONS_REQUEST_FLAG ever
        // arrives, so the activity stays open.
        if (Build.VERSION.SDK_INT >= 23 &&
                ((PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA))
                        || (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE))
                        || (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        || (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                        || (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)))) {
            // msg_229 is the rationale text EasyPermissions can show before asking; the answer
            // comes back through onRequestPermissionsResult with PERMISSIONS_REQUEST_FLAG.
            EasyPermissions.requestPermissions(this, getString(R.string.msg_229), PERMISSIONS_REQUEST_FLAG,
                    Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The grant results of the first round are not examined; any answer to it starts the
        // second round.
        if (requestCode == 123) {
            requestRequiredPermissions();
        }
        if (requestCode == PERMISSIONS_REQUEST_FLAG) {
            boolean isAllGranted = true;
            // A single denial clears isAllGranted. Android delivers empty arrays for an
            // interrupted request; the loop then does not run and the activity stays open.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isAllGranted = false;
                }
            }
            if (!isAllGranted) {
                // For example, if the camera is granted but CALL_PHONE is denied, isAllGranted
                // ends false and the activity closes.
                finish();
            }
        }
    }


    /**
     * 友盟登录的回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands every activity result to the Umeng share SDK, so that login and share flows
        // started from this activity can receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * Left empty: denials from the second round are acted on in onRequestPermissionsResult, which
     * finishes the activity.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Left empty; nothing in this activity waits for a grant before continuing.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }
}
