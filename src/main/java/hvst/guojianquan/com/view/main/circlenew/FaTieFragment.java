/*
 * Builds a post from a title, a run of text fields and up to nine compressed images, then hands it
 * to a presenter. Images chosen in the Matisse picker arrive in onActivityResult, where each one
 * is copied to a file, compressed and appended to the shared files list. photo() then redraws the
 * nine image slots, their delete buttons and the text fields that follow them from that list. Each
 * delete handler removes one file, folds the text after it into the field before it, shifts later
 * fields up and redraws. On publish, fabu() checks the form, has jsonstr() describe every
 * text/image slot as JSON, and passes the files and a form map to the presenter, which reports
 * back through fatieSuccess.
 */
package hvst.guojianquan.com.view.main.circlenew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.FaTieContract;
import hvst.guojianquan.com.presenter.FaTiePresenter;
import hvst.guojianquan.com.request.FaTieRequest;
import hvst.guojianquan.com.request.entity.FaTieEntity;
import hvst.guojianquan.com.util.compressor.Compressor;
import hvst.guojianquan.com.util.compressor.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FaTieContract.View so the presenter can show progress and report failures and the
 * posting result here. Slot k pairs imageViewk with deletek, and the text field shown after that
 * image is emojiEditText(k+2). emojiEditText1 is sent as the title, and emojiEditText2 holds the
 * text before the first image.
 */
public class FaTieFragment extends BaseFragment implements FaTieContract.View{
    @BindView(R.id.toolbar)Toolbar mToolbar;
    @BindView(R.id.linearLayout1)LinearLayout linearLayout1;
    /**
     * The nine image slots. imageViewk shows files.get(k-1), and the rest of the class treats a
     * null drawable as an empty slot, so drawables must be cleared whenever files shrinks.
     */
    @BindView(R.id.imageView1) ImageView imageView1;
    @BindView(R.id.imageView2)ImageView imageView2;
    @BindView(R.id.imageView3)ImageView imageView3;
    @BindView(R.id.imageView4)ImageView imageView4;
    @BindView(R.id.imageView5)ImageView imageView5;
    @BindView(R.id.imageView6)ImageView imageView6;
    @BindView(R.id.imageView7)ImageView imageView7;
    @BindView(R.id.imageView8)ImageView imageView8;
    @BindView(R.id.imageView9)ImageView imageView9;
    /**
     * Delete buttons. photo() makes deletek visible only while slot k is filled, and each one is
     * wired to its own deletek() handler below.
     */
    @BindView(R.id.delete1)ImageView delete1;
    @BindView(R.id.delete2)ImageView delete2;
    @BindView(R.id.delete3)ImageView delete3;
    @BindView(R.id.delete4)ImageView delete4;
    @BindView(R.id.delete5)ImageView delete5;
    @BindView(R.id.delete6)ImageView delete6;
    @BindView(R.id.delete7)ImageView delete7;
    @BindView(R.id.delete8)ImageView delete8;
    @BindView(R.id.delete9)ImageView delete9;
    @BindView(R.id.title_tv)TextView titleTv;
    @BindView(R.id.right_tv)TextView right_tv;
    /**
     * Title field. fabu() refuses to post while it is empty, and it is one of the eleven fields
     * that can host the emoji popup.
     */
    @BindView(R.id.emojiEditText1)EmojiEditText emojiEditText1;
    /**
     * Text before the first image. It is the only body field fabu() checks, and it feeds the first
     * JSON entry together with imageView1.
     */
    @BindView(R.id.emojiEditText2)EmojiEditText emojiEditText2;
    /**
     * Fields 3 to 11 follow images 1 to 9. YinChang hides them at start, and photo() shows field
     * k+2 only once image k exists.
     */
    @BindView(R.id.emojiEditText3)EmojiEditText emojiEditText3;
    @BindView(R.id.emojiEditText4)EmojiEditText emojiEditText4;
    @BindView(R.id.emojiEditText5)EmojiEditText emojiEditText5;
    @BindView(R.id.emojiEditText6)EmojiEditText emojiEditText6;
    @BindView(R.id.emojiEditText7)EmojiEditText emojiEditText7;
    @BindView(R.id.emojiEditText8)EmojiEditText emojiEditText8;
    @BindView(R.id.emojiEditText9)EmojiEditText emojiEditText9;
    @BindView(R.id.emojiEditText10)EmojiEditText emojiEditText10;
    @BindView(R.id.emojiEditText11)EmojiEditText emojiEditText11;
    /**
     * Toggles the emoji popup. Its icon is the emotion icon while the popup is closed and the
     * keyboard icon while it is open.
     */
    @BindView(R.id.emotion_button)ImageView emotion_button;
    /**
     * Fragment arguments captured in onCreate. fabu() reads "menuId" from them.
     */
    private Bundle bundle;
    private View view;
    private FaTieContract.Presenter presenter;
    private ImmersionBar immersionBar;
    /**
     * Compressed image files in display order. Index i is drawn into imageView(i+1), and the whole
     * list is passed to the presenter on publish.
     */
    private List<File> files;
    /**
     * Request code for the picker launch in tupian(); onActivityResult only handles results
     * carrying this value.
     */
    private static int REQUEST_CODE_CHOOSE=101;
    /**
     * Popup builder rooted at linearLayout1. toggleKeyboard() builds a fresh popup from it for
     * whichever field has focus.
     */
    private EmojiPopup.Builder emojiBuilder;
    /**
     * The emoji popup currently in use. It is null until the first toggle, and the focus listeners
     * and toggleKeyboard() check it before dismissing.
     */
    private EmojiPopup popup;

    /**
     * Callers should put a "menuId" string in args, because fabu() reads it from the arguments
     * when posting.
     */
    public static FaTieFragment newInstance(Bundle args){
        FaTieFragment fragment=new FaTieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts analytics page timing. onPause ends it under the same label string, and the two
        // strings must match for the page to be recorded as one visit.
        MobclickAgent.onPageStart("发帖");
    }



    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("发帖");
        // Closes the soft keyboard when the page goes to the background, using linearLayout1's
        // window token.
        hideKeyboard(linearLayout1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so fabu() can read menuId at publish time.
        bundle=getArguments();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_fatie,container,false);
        // Binds every @BindView field and @OnClick handler, so it must run before any field is
        // touched below. The returned unbinder is stored in the field inherited from BaseFragment.
        unbinder= ButterKnife.bind(this,view);
        // Lets ImmersionBar adjust the toolbar so it sits below the translucent status bar.
        ImmersionBar.setTitleBar(getActivity(),mToolbar);
        // The request object gets both this view and the host activity. The presenter calls back
        // into this fragment through the View methods at the end of the class.
        presenter=new FaTiePresenter(new FaTieRequest(this,_mActivity),this);
        // Recreated with each view, so the list starts empty to match the freshly inflated empty
        // image slots.
        files=new ArrayList<>();
        titleTv.setText("发帖");
        // The right toolbar text serves as the publish button and is wired to fabu() by @OnClick.
        right_tv.setVisibility(View.VISIBLE);
        right_tv.setText("发布");
        right_tv.setTextColor(getResources().getColor(R.color.diy_purple));
        right_tv.setTextSize(14);
        // Must be built before any field can request a popup; addEmoji() depends on it through
        // toggleKeyboard().
        emojiBuilder= EmojiPopup.Builder.fromRootView(linearLayout1);
        // Installs the focus-loss listeners that close the popup, then hides text fields 3 to 11
        // until images are added.
        JiaoDian();
        YinChang();
        return view;
    }


    @OnClick(R.id.right_tv)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void fabu(){
        // Form fields for the presenter. The files go separately as the first argument to fatie().
        HashMap<String,String>map=new HashMap<>();
        String userId= SharedUtil.getID(_mActivity);
        // The title is run through StringUnicode.stringToUnicode before the emptiness check, and
        // the map receives that converted string.
        String title=StringUnicode.stringToUnicode(emojiEditText1.getText().toString());
        // Read from the arguments given to newInstance. A missing key puts null into the map.
        String menuId=bundle.getString("menuId");
        // Built before validation, so it reflects the current texts and the on-screen sizes of the
        // image views at the moment of the tap.
        String jsonstr=jsonstr().toString();
        if (!TextUtils.isEmpty(title)){//标题不能为空
            // The body passes if emojiEditText2 has text or at least one image was picked. Fields
            // 3 to 11 appear only after images exist, so text there already implies a non-empty
            // files list.
            if (!TextUtils.isEmpty(emojiEditText2.getText())||files.size()>0){
                map.put("title",title);
                map.put("userId",userId);
                map.put("menuId",menuId);
                map.put("jsonstr",jsonstr);
                // The presenter does the upload. The outcome returns through fatieSuccess,
                // requestFailure or emptyNotice.
                presenter.fatie(files,map);
            }else {
                Snackbar.make(getView(),"请填正文或添加图片",Snackbar.LENGTH_LONG).show();
            }
        }else {
            Snackbar.make(getView(),"请填写标题",Snackbar.LENGTH_LONG).show();
        }
    }

    //查找空白的imageView的索引值
    private int emptyImageIndex(){
        // Checks the slots in order and returns the zero-based index of the first empty one, or 9
        // when all are filled. For example, with slots 1 and 2 filled and slot 3 empty, it returns
        // 2.
        if (imageView1.getDrawable()==null){
           return 0;
        }else if (imageView2.getDrawable()==null){
            return 1;
        }else if (imageView3.getDrawable()==null){
            return 2;
        }else if (imageView4.getDrawable()==null){
            return 3;
        }else if (imageView5.getDrawable()==null){
            return 4;
        } else if (imageView6.getDrawable()==null){
            return 5;
        }else if (imageView7.getDrawable()==null){
            return 6;
        }else if (imageView8.getDrawable()==null){
            return 7;
        }else if (imageView9.getDrawable()==null){
            return 8;
        }else {
            return 9;
        }

    }

    /**
     * Returns a JSON array with one object per text/image pair that has content. Pair k joins the
     * text field before image k with imageViewk, and a final pair holds emojiEditText11 alone.
     * Every object has string values for height, width, image ("1" or "0"), text and type, where
     * type is "1" for text only, "2" for image only and "3" for both. Empty pairs are skipped, so
     * array positions do not line up with slot numbers.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public JSONArray jsonstr(){
        // Ten objects are prepared up front, one per possible entry, even though only the ones
        // that pass their checks are added.
        JSONArray jsonArray=new JSONArray();
        JSONObject jsonObject1=new JSONObject();
        JSONObject jsonObject2=new JSONObject();
        JSONObject jsonObject3=new JSONObject();
        JSONObject jsonObject4=new JSONObject();
        JSONObject jsonObject5=new JSONObject();
        JSONObject jsonObject6=new JSONObject();
        JSONObject jsonObject7=new JSONObject();
        JSONObject jsonObject8=new JSONObject();
        JSONObject jsonObject9=new JSONObject();
        JSONObject jsonObject10=new JSONObject();
        // Pair 1 is emojiEditText2 with imageView1, and it is added only if at least one of the
        // two has content.
        if (!TextUtils.isEmpty(emojiEditText2.getText())||imageView1.getDrawable()!=null){
            try {
                if (imageView1.getDrawable()!=null){
                    // The sizes are those of the ImageView as laid out on screen in pixels, not
                    // the bitmap's own size. For example, a slot measuring 300 by 200 gives width
                    // "300" and height "200".
                    int height=imageView1.getHeight();
                    int width=imageView1.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject1.put("height",heights);
                    jsonObject1.put("width",widths);
                    // "1" marks a slot holding an image. Image-less entries use empty height and
                    // width strings instead.
                    jsonObject1.put("image","1");
                }else {
                    jsonObject1.put("height","");
                    jsonObject1.put("width","");
                    jsonObject1.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText2.getText())){
                    // The text goes through the same StringUnicode conversion as the title before
                    // it is stored.
                    String text2=StringUnicode.stringToUnicode(emojiEditText2.getText().toString());
                    jsonObject1.put("text",text2);
                }else {
                    jsonObject1.put("text","");
                }

                // The outer condition guarantees text or an image, so one of these three branches
                // always sets type. For example, text "hi" plus an image gives "3".
                if (!TextUtils.isEmpty(emojiEditText2.getText())&&imageView1.getDrawable()!=null){
                    jsonObject1.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText2.getText())&&imageView1.getDrawable()==null){
                    jsonObject1.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText2.getText())&&imageView1.getDrawable()!=null){
                    jsonObject1.put("type","2");
                }

            } catch (JSONException e) {
                // A JSONException is only logged, and the object is still added below with
                // whatever keys were set before the failure.
                e.printStackTrace();
            }
            // Entries are appended in slot order, so the array follows the on-screen reading
            // order.
            jsonArray.put(jsonObject1);
        }
        // Pair 2 is emojiEditText3, the text under image 1, with imageView2. For example, with
        // text there but no second image, the object has type "1", image "0" and empty sizes.
        if (!TextUtils.isEmpty(emojiEditText3.getText())||imageView2.getDrawable()!=null){
            try {
                if (imageView2.getDrawable()!=null){
                    int height=imageView2.getHeight();
                    int width=imageView2.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject2.put("height",heights);
                    jsonObject2.put("width",widths);
                    jsonObject2.put("image","1");
                }else {
                    jsonObject2.put("height","");
                    jsonObject2.put("width","");
                    jsonObject2.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText3.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText3.getText().toString());
                    jsonObject2.put("text",text2);
                }else {
                    jsonObject2.put("text","");
                }

                // For example, if slot 2 has an image and emojiEditText3 is empty, the first two
                // tests fail and type "2" is chosen.
                if (!TextUtils.isEmpty(emojiEditText3.getText())&&imageView2.getDrawable()!=null){
                    jsonObject2.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText3.getText())&&imageView2.getDrawable()==null){
                    jsonObject2.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText3.getText())&&imageView2.getDrawable()!=null){
                    jsonObject2.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject2);
        }
        // Pair 3 is emojiEditText4 with imageView3, using the same rules as pair 1.
        if (!TextUtils.isEmpty(emojiEditText4.getText())||imageView3.getDrawable()!=null){
            try {
                if (imageView3.getDrawable()!=null){
                    int height=imageView3.getHeight();
                    int width=imageView3.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject3.put("height",heights);
                    jsonObject3.put("width",widths);
                    jsonObject3.put("image","1");
                }else {
                    jsonObject3.put("height","");
                    jsonObject3.put("width","");
                    jsonObject3.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText4.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText4.getText().toString());
                    jsonObject3.put("text",text2);
                }else {
                    jsonObject3.put("text","");
                }

                if (!TextUtils.isEmpty(emojiEditText4.getText())&&imageView3.getDrawable()!=null){
                    jsonObject3.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText4.getText())&&imageView3.getDrawable()==null){
                    jsonObject3.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText4.getText())&&imageView3.getDrawable()!=null){
                    jsonObject3.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject3);
        }
        // Pair 4 is emojiEditText5 with imageView4. Because empty pairs are skipped, this may be
        // the first element of the array if fields 2 to 4 and images 1 to 3 were all empty.
        if (!TextUtils.isEmpty(emojiEditText5.getText())||imageView4.getDrawable()!=null){
            try {
                if (imageView4.getDrawable()!=null){
                    int height=imageView4.getHeight();
                    int width=imageView4.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject4.put("height",heights);
                    jsonObject4.put("width",widths);
                    jsonObject4.put("image","1");
                }else {
                    jsonObject4.put("height","");
                    jsonObject4.put("width","");
                    jsonObject4.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText5.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText5.getText().toString());
                    jsonObject4.put("text",text2);
                }else {
                    jsonObject4.put("text","");
                }

                if (!TextUtils.isEmpty(emojiEditText5.getText())&&imageView4.getDrawable()!=null){
                    jsonObject4.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText5.getText())&&imageView4.getDrawable()==null){
                    jsonObject4.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText5.getText())&&imageView4.getDrawable()!=null){
                    jsonObject4.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject4);
        }
        // Pair 5 is emojiEditText6 with imageView5.
        if (!TextUtils.isEmpty(emojiEditText6.getText())||imageView5.getDrawable()!=null){
            try {
                if (imageView5.getDrawable()!=null){
                    int height=imageView5.getHeight();
                    int width=imageView5.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject5.put("height",heights);
                    jsonObject5.put("width",widths);
                    jsonObject5.put("image","1");
                }else {
                    jsonObject5.put("height","");
                    jsonObject5.put("width","");
                    jsonObject5.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText6.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText6.getText().toString());
                    jsonObject5.put("text",text2);
                }else {
                    jsonObject5.put("text","");
                }

                if (!TextUtils.isEmpty(emojiEditText6.getText())&&imageView5.getDrawable()!=null){
                    jsonObject5.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText6.getText())&&imageView5.getDrawable()==null){
                    jsonObject5.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText6.getText())&&imageView5.getDrawable()!=null){
                    jsonObject5.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject5);
        }
        // Pair 6 is emojiEditText7 with imageView6.
        if (!TextUtils.isEmpty(emojiEditText7.getText())||imageView6.getDrawable()!=null){
            try {
                if (imageView6.getDrawable()!=null){
                    int height=imageView6.getHeight();
                    int width=imageView6.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject6.put("height",heights);
                    jsonObject6.put("width",widths);
                    jsonObject6.put("image","1");
                }else {
                    jsonObject6.put("height","");
                    jsonObject6.put("width","");
                    jsonObject6.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText7.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText7.getText().toString());
                    jsonObject6.put("text",text2);
                }else {
                    jsonObject6.put("text","");
                }

                if (!TextUtils.isEmpty(emojiEditText7.getText())&&imageView6.getDrawable()!=null){
                    jsonObject6.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText7.getText())&&imageView6.getDrawable()==null){
                    jsonObject6.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText7.getText())&&imageView6.getDrawable()!=null){
                    jsonObject6.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject6);
        }
        // Pair 7 is emojiEditText8 with imageView7.
        if (!TextUtils.isEmpty(emojiEditText8.getText())||imageView7.getDrawable()!=null){
            try {
                if (imageView7.getDrawable()!=null){
                    int height=imageView7.getHeight();
                    int width=imageView7.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject7.put("height",heights);
                    jsonObject7.put("width",widths);
                    jsonObject7.put("image","1");
                }else {
                    jsonObject7.put("height","");
                    jsonObject7.put("width","");
                    jsonObject7.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText8.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText8.getText().toString());
                    jsonObject7.put("text",text2);
                }else {
                    jsonObject7.put("text","");
                }

                if (!TextUtils.isEmpty(emojiEditText8.getText())&&imageView7.getDrawable()!=null){
                    jsonObject7.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText8.getText())&&imageView7.getDrawable()==null){
                    jsonObject7.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText8.getText())&&imageView7.getDrawable()!=null){
                    jsonObject7.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject7);
        }
        // Pair 8 is emojiEditText9 with imageView8.
        if (!TextUtils.isEmpty(emojiEditText9.getText())||imageView8.getDrawable()!=null){
            try {
                if (imageView8.getDrawable()!=null){
                    int height=imageView8.getHeight();
                    int width=imageView8.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject8.put("height",heights);
                    jsonObject8.put("width",widths);
                    jsonObject8.put("image","1");
                }else {
                    jsonObject8.put("height","");
                    jsonObject8.put("width","");
                    jsonObject8.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText9.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText9.getText().toString());
                    jsonObject8.put("text",text2);
                }else {
                    jsonObject8.put("text","");
                }

                if (!TextUtils.isEmpty(emojiEditText9.getText())&&imageView8.getDrawable()!=null){
                    jsonObject8.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText9.getText())&&imageView8.getDrawable()==null){
                    jsonObject8.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText9.getText())&&imageView8.getDrawable()!=null){
                    jsonObject8.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject8);
        }
        // Pair 9 is emojiEditText10 with imageView9, the last image slot.
        if (!TextUtils.isEmpty(emojiEditText10.getText())||imageView9.getDrawable()!=null){
            try {
                if (imageView9.getDrawable()!=null){
                    int height=imageView9.getHeight();
                    int width=imageView9.getWidth();
                    String heights=String.valueOf(height);
                    String widths=String.valueOf(width);
                    jsonObject9.put("height",heights);
                    jsonObject9.put("width",widths);
                    jsonObject9.put("image","1");
                }else {
                    jsonObject9.put("height","");
                    jsonObject9.put("width","");
                    jsonObject9.put("image","0");
                }

                if (!TextUtils.isEmpty(emojiEditText10.getText())){
                    String text2=StringUnicode.stringToUnicode(emojiEditText10.getText().toString());
                    jsonObject9.put("text",text2);
                }else {
                    jsonObject9.put("text","");
                }

                if (!TextUtils.isEmpty(emojiEditText10.getText())&&imageView9.getDrawable()!=null){
                    jsonObject9.put("type","3");
                }else if (!TextUtils.isEmpty(emojiEditText10.getText())&&imageView9.getDrawable()==null){
                    jsonObject9.put("type","1");
                }else if (TextUtils.isEmpty(emojiEditText10.getText())&&imageView9.getDrawable()!=null){
                    jsonObject9.put("type","2");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject9);
        }
        // The text after the ninth image has no image of its own, so when it has text its entry is
        // always type "1" with image "0" and empty sizes.
        if (!TextUtils.isEmpty(emojiEditText11.getText())){
            try {
                    jsonObject10.put("height","");
                    jsonObject10.put("width","");
                    jsonObject10.put("image","0");
                jsonObject10.put("type","1");
                    String text2=StringUnicode.stringToUnicode(emojiEditText11.getText().toString());
                jsonObject10.put("text",text2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject10);
        }
        return jsonArray;
    }

    public void toggleKeyboard(EmojiEditText editText){
        // A second tap while the popup is open just closes it. Otherwise a new popup is built for
        // the given field, replacing any earlier one held in popup.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            emotion_button.setImageResource(R.drawable.ic_emotion);
        } else {
            popup = emojiBuilder.build(editText);
            // Toggling a freshly built popup opens it, so the icon switches to the keyboard icon
            // to offer the way back.
            popup.toggle();
            emotion_button.setImageResource(R.drawable.ic_keyboard);

        }
    }

    @OnClick(R.id.emotion_button)
    public void addEmoji(){
        // Uses the first focused field in order from 1 to 11. If none has focus, the tap does
        // nothing.
        if (emojiEditText1.hasFocus()){
            toggleKeyboard(emojiEditText1);
        }else if (emojiEditText2.hasFocus()){
            toggleKeyboard(emojiEditText2);
        }else if (emojiEditText3.hasFocus()){
            toggleKeyboard(emojiEditText3);
        }else if (emojiEditText4.hasFocus()){
            toggleKeyboard(emojiEditText4);
        }else if (emojiEditText5.hasFocus()){
            toggleKeyboard(emojiEditText5);
        }else if (emojiEditText6.hasFocus()){
            toggleKeyboard(emojiEditText6);
        }else if (emojiEditText7.hasFocus()){
            toggleKeyboard(emojiEditText7);
        }else if (emojiEditText8.hasFocus()){
            toggleKeyboard(emojiEditText8);
        }else if (emojiEditText9.hasFocus()){
            toggleKeyboard(emojiEditText9);
        }else if (emojiEditText10.hasFocus()){
            toggleKeyboard(emojiEditText10);
        }else if (emojiEditText11.hasFocus()){
            toggleKeyboard(emojiEditText11);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the fragment becomes visible: dark status-bar icons, plus ImmersionBar's
        // keyboard handling so the soft keyboard does not cover the fields. immersionBar is kept
        // so onDestroyView can destroy it.
        immersionBar=ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true)
                .keyboardEnable(true);
        immersionBar.init();
    }

    private void YinChang(){
        // Only the title and the first text field stay visible on a fresh form. photo() reveals
        // later fields one per image.
        emojiEditText3.setVisibility(View.GONE);
        emojiEditText4.setVisibility(View.GONE);
        emojiEditText5.setVisibility(View.GONE);
        emojiEditText6.setVisibility(View.GONE);
        emojiEditText7.setVisibility(View.GONE);
        emojiEditText8.setVisibility(View.GONE);
        emojiEditText9.setVisibility(View.GONE);
        emojiEditText10.setVisibility(View.GONE);
        emojiEditText11.setVisibility(View.GONE);
    }

    private void JiaoDian(){
       // Each field gets the same listener. When it loses focus, any open popup is closed and the
       // button icon is reset, so the popup never stays attached to a field the user has left.
       emojiEditText1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View view, boolean b) {
               // Gaining focus (b true) changes nothing; the popup opens only through addEmoji().
               if (!b){
                   if (popup != null && popup.isShowing()) {
                       popup.dismiss();
                   }
                   emotion_button.setImageResource(R.drawable.ic_emotion);
               }
           }
       });


       emojiEditText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
           @Override
           public void onFocusChange(View view, boolean b) {
               if (!b){
                   if (popup != null && popup.isShowing()) {
                       popup.dismiss();
                   }
                   emotion_button.setImageResource(R.drawable.ic_emotion);
               }
           }
       });

        emojiEditText3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });

        emojiEditText4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });

        emojiEditText5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });

        emojiEditText6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });

        emojiEditText7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });

        emojiEditText8.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });

        emojiEditText9.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });
        // Fields 10 and 11 follow images 8 and 9, and they need the same handling even though they
        // appear only with a nearly full grid.
        emojiEditText10.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });

        emojiEditText11.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b){
                    if (popup != null && popup.isShowing()) {
                        popup.dismiss();
                    }
                    emotion_button.setImageResource(R.drawable.ic_emotion);
                }
            }
        });
    }

    //九张图片是否都已添加
    public boolean stu(){
        // True only when all nine slots hold a drawable. This relies on clearHiddenImages having
        // nulled the slots beyond files.size().
        if (imageView1.getDrawable()!=null&&imageView2.getDrawable()!=null&&imageView3.getDrawable()!=null&&imageView4.getDrawable()!=null&&
                imageView5.getDrawable()!=null&&imageView6.getDrawable()!=null&&imageView7.getDrawable()!=null&&imageView8.getDrawable()!=null&&
                imageView9.getDrawable()!=null){
            return true;
        }else {
            return false;
        }
    }

    @OnClick(R.id.tupian)
    public void tupian(){
        // With all nine slots full, the picker is not opened and the snackbar explains the limit.
        if (stu()){
            Snackbar.make(getView(),"最多添加9张图片",Snackbar.LENGTH_LONG).show();
        }else{
            // The picker opens only if requestPermission() from the base class returns true.
            // Otherwise the tap has no further effect here.
            if (requestPermission()){
                // Starts the Matisse picker for images, with camera capture saved through the
                // app's file provider. The result returns to onActivityResult with
                // REQUEST_CODE_CHOOSE.
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(9-files.size())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true,"hvst.guojianquan.com.fileProvider"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .theme(R.style.Matisse_Dracula)
                        .thumbnailScale(1.0f)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);}
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> result;
        // Results for other request codes, cancelled picks and null data are ignored, and files
        // stays unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            result = Matisse.obtainResult(data);
            // An empty selection returns early, so the slots are not redrawn.
            if (result.size()==0){
                return;
            }
            // Gathered separately and appended in one step, so a failure partway through still
            // keeps the images that did succeed.
            List<File> choosefiles=new ArrayList<>();
            //压缩
            for (int i=0;i<result.size();i++){
                Uri uri=result.get(i);
                try {
                    // The content Uri is first copied into a File, because the compressor works on
                    // files.
                    File file= FileUtil.from(_mActivity,uri);
                    // The compressed copy, not the original, is what gets displayed and uploaded.
                    File file1=new Compressor(_mActivity).compressToFile(file);
                    choosefiles.add(file1);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed image is reported and skipped while the loop goes on. Three picks
                    // with one failure add two files.
                    requestFailure("图片处理失败");
                }
            }
            // New picks are appended after the existing ones, so they fill the next empty slots in
            // order.
            files.addAll(choosefiles);
            photo(files);
        }
    }

    public void photo(List<File>files){
        //判断files的大小，然后，如果是空值，就是文本
        //如果是非空值，就执行相应的图片
        clearHiddenImages(files.size());
        if (files.size()==0){
            //files为空的时候，全部都是隐藏逻辑
            if (imageView1.getDrawable()==null){
                imageView1.setVisibility(View.GONE);
            }else if (imageView2.getDrawable()==null){
                imageView2.setVisibility(View.GONE);
            }else if (imageView3.getDrawable()==null){
                imageView3.setVisibility(View.GONE);
            }else if (imageView4.getDrawable()==null){
                imageView4.setVisibility(View.GONE);
            }else if (imageView5.getDrawable()==null){
                imageView5.setVisibility(View.GONE);
            }else if (imageView6.getDrawable()==null){
                imageView6.setVisibility(View.GONE);
            }else if (imageView7.getDrawable()==null){
                imageView7.setVisibility(View.GONE);
            }else if (imageView8.getDrawable()==null){
                imageView8.setVisibility(View.GONE);
            }else if (imageView9.getDrawable()==null){
                imageView9.setVisibility(View.GONE);
            }
            // With no images, every delete button and every field after the first text field is
            // hidden, returning the form to its starting layout.
            delete1.setVisibility(View.GONE);
            delete2.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
            delete6.setVisibility(View.GONE);
            delete7.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText3.setVisibility(View.GONE);
            emojiEditText4.setVisibility(View.GONE);
            emojiEditText5.setVisibility(View.GONE);
            emojiEditText6.setVisibility(View.GONE);
            emojiEditText7.setVisibility(View.GONE);
            emojiEditText8.setVisibility(View.GONE);
            emojiEditText9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==1){
            // Glide loads asynchronously with a full disk cache, fits the image inside the slot
            // and shows the personal_head mipmap if decoding fails.
            Glide.with(this).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.GONE);
            imageView5.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);
            imageView7.setVisibility(View.GONE);
            imageView8.setVisibility(View.GONE);
            imageView9.setVisibility(View.GONE);
            delete2.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
            delete6.setVisibility(View.GONE);
            delete7.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText4.setVisibility(View.GONE);
            emojiEditText5.setVisibility(View.GONE);
            emojiEditText6.setVisibility(View.GONE);
            emojiEditText7.setVisibility(View.GONE);
            emojiEditText8.setVisibility(View.GONE);
            emojiEditText9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==2){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.GONE);
            imageView4.setVisibility(View.GONE);
            imageView5.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);
            imageView7.setVisibility(View.GONE);
            imageView8.setVisibility(View.GONE);
            imageView9.setVisibility(View.GONE);
            delete3.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
            delete6.setVisibility(View.GONE);
            delete7.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText5.setVisibility(View.GONE);
            emojiEditText6.setVisibility(View.GONE);
            emojiEditText7.setVisibility(View.GONE);
            emojiEditText8.setVisibility(View.GONE);
            emojiEditText9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==3){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            emojiEditText5.setVisibility(View.VISIBLE);
            imageView4.setVisibility(View.GONE);
            imageView5.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);
            imageView7.setVisibility(View.GONE);
            imageView8.setVisibility(View.GONE);
            imageView9.setVisibility(View.GONE);
            delete4.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
            delete6.setVisibility(View.GONE);
            delete7.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText6.setVisibility(View.GONE);
            emojiEditText7.setVisibility(View.GONE);
            emojiEditText8.setVisibility(View.GONE);
            emojiEditText9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==4){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            emojiEditText5.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(3))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            emojiEditText6.setVisibility(View.VISIBLE);
            imageView5.setVisibility(View.GONE);
            imageView6.setVisibility(View.GONE);
            imageView7.setVisibility(View.GONE);
            imageView8.setVisibility(View.GONE);
            imageView9.setVisibility(View.GONE);
            delete5.setVisibility(View.GONE);
            delete6.setVisibility(View.GONE);
            delete7.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText7.setVisibility(View.GONE);
            emojiEditText8.setVisibility(View.GONE);
            emojiEditText9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==5){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            emojiEditText5.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(3))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            emojiEditText6.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(4))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete5.setVisibility(View.VISIBLE);
            emojiEditText7.setVisibility(View.VISIBLE);
            imageView6.setVisibility(View.GONE);
            imageView7.setVisibility(View.GONE);
            imageView8.setVisibility(View.GONE);
            imageView9.setVisibility(View.GONE);
            delete6.setVisibility(View.GONE);
            delete7.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText8.setVisibility(View.GONE);
            emojiEditText9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==6){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            emojiEditText5.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(3))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            emojiEditText6.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(4))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete5.setVisibility(View.VISIBLE);
            emojiEditText7.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(5))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView6);
            imageView6.setVisibility(View.VISIBLE);
            delete6.setVisibility(View.VISIBLE);
            emojiEditText8.setVisibility(View.VISIBLE);
            imageView7.setVisibility(View.GONE);
            imageView8.setVisibility(View.GONE);
            imageView9.setVisibility(View.GONE);
            delete7.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==7){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            emojiEditText5.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(3))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            emojiEditText6.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(4))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete5.setVisibility(View.VISIBLE);
            emojiEditText7.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(5))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView6);
            imageView6.setVisibility(View.VISIBLE);
            delete6.setVisibility(View.VISIBLE);
            emojiEditText8.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(6))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView7);
            imageView7.setVisibility(View.VISIBLE);
            delete7.setVisibility(View.VISIBLE);
            emojiEditText9.setVisibility(View.VISIBLE);
            imageView8.setVisibility(View.GONE);
            imageView9.setVisibility(View.GONE);
            delete8.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText10.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==8){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            emojiEditText5.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(3))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            emojiEditText6.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(4))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete5.setVisibility(View.VISIBLE);
            emojiEditText7.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(5))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView6);
            imageView6.setVisibility(View.VISIBLE);
            delete6.setVisibility(View.VISIBLE);
            emojiEditText8.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(6))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView7);
            imageView7.setVisibility(View.VISIBLE);
            delete7.setVisibility(View.VISIBLE);
            emojiEditText9.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(7))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView8);
            imageView8.setVisibility(View.VISIBLE);
            delete8.setVisibility(View.VISIBLE);
            emojiEditText10.setVisibility(View.VISIBLE);
            imageView9.setVisibility(View.GONE);
            delete9.setVisibility(View.GONE);
            emojiEditText11.setVisibility(View.GONE);
        }else if (files.size()==9){
            Glide.with(_mActivity).load(files.get(0))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            delete1.setVisibility(View.VISIBLE);
            emojiEditText3.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(1))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView2);
            imageView2.setVisibility(View.VISIBLE);
            delete2.setVisibility(View.VISIBLE);
            emojiEditText4.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(2))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView3);
            imageView3.setVisibility(View.VISIBLE);
            delete3.setVisibility(View.VISIBLE);
            emojiEditText5.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(3))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView4);
            imageView4.setVisibility(View.VISIBLE);
            delete4.setVisibility(View.VISIBLE);
            emojiEditText6.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(4))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView5);
            imageView5.setVisibility(View.VISIBLE);
            delete5.setVisibility(View.VISIBLE);
            emojiEditText7.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(5))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView6);
            imageView6.setVisibility(View.VISIBLE);
            delete6.setVisibility(View.VISIBLE);
            emojiEditText8.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(6))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView7);
            imageView7.setVisibility(View.VISIBLE);
            delete7.setVisibility(View.VISIBLE);
            emojiEditText9.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(7))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView8);
            imageView8.setVisibility(View.VISIBLE);
            delete8.setVisibility(View.VISIBLE);
            emojiEditText10.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).load(files.get(8))
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.personal_head)
                    .fitCenter()
                    .into(imageView9);
            imageView9.setVisibility(View.VISIBLE);
            delete9.setVisibility(View.VISIBLE);
            emojiEditText11.setVisibility(View.VISIBLE);
        }else {
            Snackbar.make(getView(),"最多添加9张图片",Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Removes the first image. delete k is visible only while files holds at least k entries, as
     * set by photo(), so remove(k-1) stays in range. The text paired after the removed image
     * (emojiEditText3) is merged into the field before it (emojiEditText2) with a newline between
     * them, so "a" and "b" become "a\nb". If the earlier field is empty, the later text simply
     * moves. Fields further down move up one field with their images. photo() then moves the
     * remaining images up one slot.
     */
    @OnClick(R.id.delete1)
    public void delete1(){
        // Cancels this slot's pending or finished Glide load before the list shrinks. photo() then
        // refills the slot with what was the next file.
        Glide.clear(imageView1);
        // The delete buttons are visible only for filled slots, so index 0 exists when this
        // handler runs.
        files.remove(0);
        if (!TextUtils.isEmpty(emojiEditText3.getText())){
            if (!TextUtils.isEmpty(emojiEditText2.getText())){
                emojiEditText2.setText(emojiEditText2.getText().toString()+"\n"+emojiEditText3.getText().toString());
            }else {
                emojiEditText2.setText(emojiEditText3.getText().toString());
            }
            emojiEditText3.setText("");
        }
        // Moves emojiEditText4 to 11 up one field each, so the text that followed image 2 now
        // follows the image that takes slot 1.
        shiftTextsUp(0);
        photo(files);
    }

    /**
     * Removes the second image. For example, files [A, B, C] become [A, C], and C moves into slot
     * 2. The text after B is merged into the text after A, joined by a newline.
     */
    @OnClick(R.id.delete2)
    public void delete2(){
        Glide.clear(imageView2);
        files.remove(1);
        if (!TextUtils.isEmpty(emojiEditText4.getText())){
            if (!TextUtils.isEmpty(emojiEditText3.getText())){
                emojiEditText3.setText(emojiEditText3.getText().toString()+"\n"+emojiEditText4.getText().toString());
            }else {
                emojiEditText3.setText(emojiEditText4.getText().toString());
            }
            emojiEditText4.setText("");
        }
        // Index 1 in shiftTextsUp is emojiEditText4, the field just merged or empty, so fields 5
        // to 11 each move up one.
        shiftTextsUp(1);
        photo(files);
    }

    /**
     * Removes the third image, merging emojiEditText5 into emojiEditText4. For example, "x" and
     * "y" become "x\ny"; then fields 6 to 11 move up one.
     */
    @OnClick(R.id.delete3)
    public void delete3(){
        Glide.clear(imageView3);
        files.remove(2);
        if (!TextUtils.isEmpty(emojiEditText5.getText())){
            if (!TextUtils.isEmpty(emojiEditText4.getText())){
                emojiEditText4.setText(emojiEditText4.getText().toString()+"\n"+emojiEditText5.getText().toString());
            }else {
                emojiEditText4.setText(emojiEditText5.getText().toString());
            }
            emojiEditText5.setText("");
        }
        shiftTextsUp(2);
        photo(files);
    }

    /**
     * Removes the fourth image. The text after it joins emojiEditText5, and the fields from
     * emojiEditText7 onward shift up one.
     */
    @OnClick(R.id.delete4)
    public void delete4(){
        Glide.clear(imageView4);
        files.remove(3);
        if (!TextUtils.isEmpty(emojiEditText6.getText())){
            if (!TextUtils.isEmpty(emojiEditText5.getText())){
                emojiEditText5.setText(emojiEditText5.getText().toString()+"\n"+emojiEditText6.getText().toString());
            }else {
                emojiEditText5.setText(emojiEditText6.getText().toString());
            }
            emojiEditText6.setText("");
        }
        shiftTextsUp(3);
        photo(files);
    }

    /**
     * Removes the fifth image, merging emojiEditText7 into emojiEditText6 before the later fields
     * shift up.
     */
    @OnClick(R.id.delete5)
    public void delete5(){
        Glide.clear(imageView5);
        files.remove(4);
        if (!TextUtils.isEmpty(emojiEditText7.getText())){
            if (!TextUtils.isEmpty(emojiEditText6.getText())){
                emojiEditText6.setText(emojiEditText6.getText().toString()+"\n"+emojiEditText7.getText().toString());
            }else {
                emojiEditText6.setText(emojiEditText7.getText().toString());
            }
            emojiEditText7.setText("");
        }
        shiftTextsUp(4);
        photo(files);
    }

    /**
     * Removes the sixth image, merging emojiEditText8 into emojiEditText7 before the later fields
     * shift up.
     */
    @OnClick(R.id.delete6)
    public void delete6(){
        Glide.clear(imageView6);
        files.remove(5);
        if (!TextUtils.isEmpty(emojiEditText8.getText())){
            if (!TextUtils.isEmpty(emojiEditText7.getText())){
                emojiEditText7.setText(emojiEditText7.getText().toString()+"\n"+emojiEditText8.getText().toString());
            }else {
                emojiEditText7.setText(emojiEditText8.getText().toString());
            }
            emojiEditText8.setText("");
        }
        shiftTextsUp(5);
        photo(files);
    }

    /**
     * Removes the seventh image, merging emojiEditText9 into emojiEditText8 before the later
     * fields shift up.
     */
    @OnClick(R.id.delete7)
    public void delete7(){
        Glide.clear(imageView7);
        files.remove(6);
        if (!TextUtils.isEmpty(emojiEditText9.getText())){
            if (!TextUtils.isEmpty(emojiEditText8.getText())){
                emojiEditText8.setText(emojiEditText8.getText().toString()+"\n"+emojiEditText9.getText().toString());
            }else {
                emojiEditText8.setText(emojiEditText9.getText().toString());
            }
            emojiEditText9.setText("");
        }
        shiftTextsUp(6);
        photo(files);
    }

    /**
     * Removes the eighth image. After the merge into emojiEditText9, shiftTextsUp(7) copies
     * emojiEditText11 into emojiEditText10 and empties field 11.
     */
    @OnClick(R.id.delete8)
    public void delete8(){
        Glide.clear(imageView8);
        files.remove(7);
        if (!TextUtils.isEmpty(emojiEditText10.getText())){
            if (!TextUtils.isEmpty(emojiEditText9.getText())){
                emojiEditText9.setText(emojiEditText9.getText().toString()+"\n"+emojiEditText10.getText().toString());
            }else {
                emojiEditText9.setText(emojiEditText10.getText().toString());
            }
            emojiEditText10.setText("");
        }
        shiftTextsUp(7);
        photo(files);
    }

    /**
     * Removes the last image. emojiEditText11 is the final field and ends up empty whether or not
     * it had text, so no later fields need to move.
     */
    @OnClick(R.id.delete9)
    public void delete9(){
        Glide.clear(imageView9);
        files.remove(8);
        if (!TextUtils.isEmpty(emojiEditText11.getText())){
            if (!TextUtils.isEmpty(emojiEditText10.getText())){
                emojiEditText10.setText(emojiEditText10.getText().toString()+"\n"+emojiEditText11.getText().toString());
            }else {
                emojiEditText10.setText(emojiEditText11.getText().toString());
            }
            emojiEditText11.setText("");
        }
        photo(files);
    }

    private void clearHiddenImages(int count){
        // Slot i in this array is imageView(i+1), matching files.get(i).
        ImageView[] views={imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9};
        // Starts at count, the number of files still shown. For example, count 3 clears imageView4
        // to imageView9, and count 9 clears nothing.
        for (int i=count;i<views.length;i++){
            Glide.clear(views[i]);
            // Nulling the drawable is what makes emptyImageIndex, stu and jsonstr treat the slot
            // as empty, since they test getDrawable() against null.
            views[i].setImageDrawable(null);
        }
    }

    private void shiftTextsUp(int from){
        // Index i here is emojiEditText(i+3), so from = k-1 points at the field that follows the
        // deleted image k.
        EmojiEditText[] texts={emojiEditText3,emojiEditText4,emojiEditText5,emojiEditText6,emojiEditText7,emojiEditText8,emojiEditText9,emojiEditText10,emojiEditText11};
        // Each field takes the text of the field below it. For example, from = 0 copies 4 into 3,
        // 5 into 4, and so on up to 11 into 10, which is eight copies.
        for (int i=from;i<texts.length-1;i++){
            texts[i].setText(texts[i+1].getText().toString());
        }
        // The last field has nothing below it to copy from, so it is emptied to avoid leaving
        // duplicate text.
        texts[texts.length-1].setText("");
    }

    @OnClick(R.id.back)
    public void back(){
        // Leaves the page via pop() from the base class without posting. The current text and
        // image choices are not kept.
        pop();
    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    public void hideKeyboard(View view){
        // Works with any view in this window, because only its window token is used to close the
        // keyboard.
        InputMethodManager imm= (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null){
            imm.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the soft-input mode to pan when the view goes away, undoing the keyboard handling
        // turned on in onSupportVisible.
        ImmersionBar.with(this)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
        hideSoftInput();
        // Null only if onSupportVisible never ran for this view.
        if (immersionBar!=null){
            immersionBar.destroy();
        }
    }

    /**
     * Failures from the presenter, and image-processing errors from onActivityResult, are shown
     * through the base class.
     */
    @Override
    public void requestFailure(String msg) {
        super.requestFailure(msg);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    @Override
    public void fatieSuccess(FaTieEntity entity) {
        // The server's success flag decides the outcome, and a false result shows the server
        // message instead.
        if (entity.getSuccess()){
            Snackbar.make(getView(),"发帖成功",Snackbar.LENGTH_LONG).show();
            // Clears the chosen files before leaving. The fragment is popped right after, so the
            // slots are not redrawn.
            files.clear();
            pop();
        }else {
            requestFailure(entity.getMessage());
        }
    }

    @Override
    public void emptyNotice(int resourceId) {
        // Turns the presenter's string resource id into text and shows it through the same failure
        // path.
        requestFailure(getString(resourceId));
    }
}
