/*
 * Shows a full-screen start layout, then after three seconds picks the next screen by comparing
 * the version string that SharedUtil returns with the installed app's versionName. On a mismatch
 * it opens SplashActivity and sets the static ScAn flag to true; on a match it opens
 * StartPageGgActivity and sets it to false. Either way this page finishes. The delayed message is
 * removed in onDestroy, so leaving the page early cancels the jump.
 */
package hvst.guojianquan.com.view.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseActivity;
import hvst.guojianquan.com.comm.SharedUtil;

public class StartPageActivity extends BaseActivity {
	/**
	 * Public static flag written by the handler on every jump, so other classes can read which
	 * branch was taken: true after SplashActivity, false after StartPageGgActivity.
	 */
	public static Boolean ScAn = false;

	@SuppressLint("HandlerLeak")
	private Handler mMainHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// For example, a stored value of "1.0" and an installed versionName of "1.1" differ,
			// so SplashActivity opens.
			if (!SharedUtil.getVersion(StartPageActivity.this).equals(getVersion())) {
				StartPageActivity.this.startActivity(new Intent(StartPageActivity.this, SplashActivity.class));
				ScAn=true;
			} else {
				StartPageActivity.this.startActivity(new Intent(StartPageActivity.this, StartPageGgActivity.class));
				ScAn=false;
			}
			StartPageActivity.this.finish();
		}

	};

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersionBar.with(this)
				.hideBar(BarHide.FLAG_HIDE_BAR)
				.init();
		setContentView(R.layout.activity_start);

		// Message what 0, delivered after 3000 ms to the handler above.
		mMainHandler.sendEmptyMessageDelayed(0, 3000);
	}

	@Override
	protected void onDestroy() {
		// A null token clears every pending message, so no activity is started after this page is
		// destroyed.
		mMainHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	public String getVersion(){
		// Returns the installed versionName, or a fixed message string if the lookup throws.
		try {
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
			String version = info.versionName;
			return version;
		} catch (Exception e) {
			e.printStackTrace();
			return "找不到版本号";
		}
	}
}
