/*
 * Serves as a base for the app's screens, built on the Fragmentation library's SupportFragment. On
 * creation it makes sure a Sonic engine exists, calls onAppStart on the application's push agent,
 * and keeps the arguments bundle in args. Subclasses get an error dialog, a progress dialog that
 * is released on every stop, a ButterKnife unbinder released on destroy, and a runtime permission
 * request routed through EasyPermissions. The static startBrowserFragment helpers do not navigate
 * themselves: they post a StartBrotherEvent carrying a new BrowserFragment on the default
 * EventBus, and the subscriber to that event opens it.
 */
package hvst.guojianquan.com.base;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.xys.libzxing.zxing.easypermissions.EasyPermissions;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.view.main.home.htmlutil.BrowserFragment;
import hvst.guojianquan.com.view.main.home.htmlutil.SonicRuntimeImpl;
import hvst.guojianquan.com.widget.StartProgressDialog;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class BaseFragment extends SupportFragment implements EasyPermissions.PermissionCallbacks {

    private static int PERMISSIONS_REQUEST_FLAG = 1002;
    protected Bundle args;
    protected StartProgressDialog progressDialog;
    protected Unbinder unbinder;

    /**
     * Creates the fragment through its no-argument constructor by reflection and attaches args; T
     * is taken from the call site by an unchecked cast. Reflection errors are only printed.
     */
    public static <T extends Fragment> T newInstance(Class clazz, Bundle args) {
        T fragment = null;
        try {
            fragment = (T) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Sonic engine is process-wide: the first fragment to reach this creates it, and later
        // fragments find it already there.
        initSonic();
        MyApplication.mPushAgent.onAppStart();
        args = getArguments();
    }

    /**
     * Null or empty messages show nothing, and so does a finishing activity, since a dialog cannot
     * be shown on a window that is going away. Any exception thrown while showing is printed and
     * swallowed.
     */
    protected void requestFailure(String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        if (_mActivity.isFinishing())
            return;
        try {
            new SweetAlertDialog(_mActivity, SweetAlertDialog.ERROR_TYPE)
                    .setContentText(msg)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showProgressDialog() {
        try {
            if (_mActivity.isFinishing())
                return;
            // One dialog is reused for repeated calls until onStop nulls the field, and the next
            // call then builds a fresh one.
            if (progressDialog == null) {
                progressDialog = new StartProgressDialog(getActivity());
                progressDialog.startProgressDialog();
            } else {
                progressDialog.startProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.stopProgressDialog();
    }

    private void initSonic() {
        // isGetInstanceAllowed stays false until createInstance has run once, so the engine is
        // never created twice.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new SonicRuntimeImpl(_mActivity.getApplication()), new SonicConfig.Builder().build());
        }
    }

    /**
     * Packs postion under "param_mode" and stamps "clickTime" with the current milliseconds. The
     * two overloads below differ only in also storing "id", and then "LastDandH".
     */
    public static void startBrowserFragment(int postion, String url, String title, String fx) {
        Bundle bundle = new Bundle();
        bundle.putString("param_url", url);
        bundle.putInt("param_mode", postion);
        bundle.putString("title",title);
        bundle.putString("fx",fx);
        bundle.putLong("clickTime", System.currentTimeMillis());
        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
    }
    public static void startBrowserFragment(int postion, String url, String title, String fx,String id) {
        Bundle bundle = new Bundle();
        bundle.putString("param_url", url);
        bundle.putInt("param_mode", postion);
        bundle.putString("title",title);
        bundle.putString("fx",fx);
        bundle.putString("id",id);
        bundle.putLong("clickTime", System.currentTimeMillis());
        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
    }
    public static void startBrowserFragment(int postion, String url, String title, String fx,String id,String LastDandH) {
        Bundle bundle = new Bundle();
        bundle.putString("param_url", url);
        bundle.putInt("param_mode", postion);
        bundle.putString("title",title);
        bundle.putString("fx",fx);
        bundle.putString("id",id);
        bundle.putString("LastDandH",LastDandH);
        bundle.putLong("clickTime", System.currentTimeMillis());
        EventBus.getDefault().post(new StartBrotherEvent(BrowserFragment.newInstance(bundle)));
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgressDialog();
        // Dropping the reference makes the next showProgressDialog build a new dialog for the
        // current activity instead of reusing one tied to a stopped screen.
        progressDialog = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder stays null unless a subclass binds views, hence the check.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Returns true below API 23, or when all five permissions are already granted. Otherwise it
     * asks for all five at once with the msg_229 rationale and returns false, and the answer
     * arrives later in onRequestPermissionsResult. Here -1 is the denied result.
     */
    protected boolean requestPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CAMERA) == -1
                    || ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.CALL_PHONE) == -1
                    || ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1
                    || ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == -1
                    || ContextCompat.checkSelfPermission(_mActivity, Manifest.permission.READ_PHONE_STATE) == -1) {
            } else {
                return true;
            }
        } else {
            return true;
        }

        EasyPermissions.requestPermissions(this, getString(R.string.msg_229), PERMISSIONS_REQUEST_FLAG
                , Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.READ_PHONE_STATE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only this fragment's request code is handled, and EasyPermissions is told only if at
        // least one grant was -1. When every permission is granted nothing is forwarded, so
        // onPermissionsGranted is not reached from here.
        if (requestCode == PERMISSIONS_REQUEST_FLAG) {
            boolean flag = true;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == -1) flag = false;
            }
            if (!flag)
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Both callbacks are empty hooks for subclasses to override.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
}
