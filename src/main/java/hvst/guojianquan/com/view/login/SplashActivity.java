/*
 * Shows a full-screen pager of five splash images with a row of dots marking the current page.
 * onCreate runs initView, which sets the window flags and layout, binds the views, then wires the
 * pager adapter and page listener and builds one dot per image. Swiping calls onPageSelected,
 * which recolours the dots and shows the button only on the last page. Tapping that button runs
 * jumpInMainUI, which opens MainActivity and closes this screen; onDestroy releases the bindings.
 */
package hvst.guojianquan.com.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseActivity;
import hvst.guojianquan.com.view.main.MainActivity;

public class SplashActivity extends BaseActivity {
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	private Unbinder unbinder;
	@BindView(R.id.linearLayout1)
	LinearLayout dotLayout;
	@BindView(R.id.textView1)
	TextView btn;


	/**
	 * Each entry is one page; its length sets the page count, the dot count and the size of
	 * cacheView.
	 */
	private int arrayResId[] = {R.mipmap.splash1111, R.mipmap.splash2222, R.mipmap.splash5555, R.mipmap.splash6666, R.mipmap.splash3333};
	/**
	 * Indexed like arrayResId, so destroyItem can find the view that instantiateItem made for a
	 * position.
	 */
	private View cacheView[] = new View[arrayResId.length];

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	private void initView() {
		// FLAG_FULLSCREEN hides the status bar while the splash pages are shown.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must come before ButterKnife.bind, which looks up viewPager, dotLayout and btn in this
		// layout.
		setContentView(R.layout.activity_splash);

		//绑定
		unbinder = ButterKnife.bind(this);

		// 设置适配器
		PagerAdapter adapter = new PagerAdapter() {

			@Override
			public int getCount() {
				return arrayResId.length;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				//在这里初始化组件
				ImageView customView = new ImageView(SplashActivity.this);
				// Set as a background, the image is stretched to the view's full size.
				customView.setBackgroundResource(arrayResId[position]);
				// Kept so destroyItem removes this same view when the pager drops the page.
				cacheView[position] = customView;
				container.addView(customView);
				return customView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				//在这里销毁一些组件
				container.removeView(cacheView[position]);
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the view itself as the page key, so a page matches only
				// its own view.
				return view == object;
			}

		};
		viewPager.setAdapter(adapter);

		// 监听ViewPager滑动时用于切换圆点的效果
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int page) {
				// Dots are ordered like pages: for page 2, the third dot turns purple and all the
				// others black_trans.
				for(int x = 0; x < dotLayout.getChildCount(); x++) {
					final ImageView dot;
					dot = (ImageView) dotLayout.getChildAt(x);

					if(x == page) {
						dot.setBackgroundResource(R.drawable.dot_purple);
					} else {
						dot.setBackgroundResource(R.drawable.dot_black_trans);
					}
				}
				// With five images, only page 4 shows the button; swiping back from it hides the
				// button again.
				if (page == arrayResId.length - 1){
					btn.setVisibility(View.VISIBLE);
				}else {
					btn.setVisibility(View.GONE);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// A 5dp margin in pixels, rounded: at density 2.0, 5 * 2 + 0.5 = 10.5, cast to 10.
		int padding16 = (int)(5 * dm.density + 0.5f);

		// The first dot starts purple because the pager opens on page 0.
		for(int x = 0; x < arrayResId.length; x++) {
			if(x == 0) {
				createDot(R.drawable.dot_purple, padding16, x);
			} else {
				createDot(R.drawable.dot_black_trans, padding16, x);
			}
		}
	}

	// 创建小圆点
	public void createDot(int drawable, int padding16, int i) {
		final ImageView dot;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = padding16;
		lp.rightMargin = padding16;
		dot = new ImageView(this);
		dot.setBackgroundResource(drawable);
		// Inserting at index i keeps the child order equal to the page order that onPageSelected
		// walks.
		dotLayout.addView(dot, i,lp);

	}
	@OnClick(R.id.textView1)
	public void jumpInMainUI() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so Back from MainActivity does not
		// return here.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the bound view fields and the button's click listener.
		unbinder.unbind();
		arrayResId = null;
		cacheView = null;
	}




}
