/*
 * Runs a 16-question single-choice questionnaire on one screen and submits the answers through the
 * presenter. onCreateView fills list with the fixed questions and list1 with 16 answer slots set
 * to "0". onEnterAnimationEnd shows question 1 and seeds the history list2. Choosing an option
 * records it in list1 and asks feiji for the next index, which enables either the next button or,
 * on 17, the result button. The next and previous buttons push and pop list2 and redraw the shared
 * widgets. The result button serializes list1 with Gson for presenter.CePing, and CePingSuccess
 * opens the detail fragment through EventBus.
 */
package hvst.guojianquan.com.view.main.home.ceping;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.contract.CePingContract;
import hvst.guojianquan.com.event.StartBrotherEvent;
import hvst.guojianquan.com.presenter.CePingPresenter;
import hvst.guojianquan.com.request.CePingRequest;
import hvst.guojianquan.com.request.entity.CePingEntity;
import hvst.guojianquan.com.request.entity.CePingListEntity;
import hvst.guojianquan.com.request.entity.CePingXqEntity;
import hvst.guojianquan.com.view.main.home.erbao.CzjlFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CePingContract.View so the presenter built in onCreateView can report back through
 * CePingSuccess and the delegating dialog and failure methods.
 */
public class CePingFragment extends BaseFragment implements CePingContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    /**
     * radioButton1 to radioButton3 map to the answers "1" to "3" recorded in onCheckedChanged;
     * radioButton4 is only shown or hidden together with radioButton3 and is never given text.
     */
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    @BindView(R.id.shangyiti)
    ImageView shangyiti;
    @BindView(R.id.xiayiti)
    ImageView xiayiti;
    @BindView(R.id.chakanjieguo)
    Button chakanjieguo;

    /**
     * Question bank, filled once in testShowOnlineCollectionList; index i holds question i+1, and
     * its 16 entries match the "/16" shown in the heading.
     */
    List<CePingEntity>list=new ArrayList<>();
    /**
     * Answer slots sent as the result: index i belongs to question i+1, starts as answer "0", and
     * is replaced in onCheckedChanged with "1", "2" or "3".
     */
    List<CePingEntity>list1=new ArrayList<>();
    /**
     * Navigation history: each entry holds a question number and an id equal to its position,
     * since ids count up from "0" in xiayiti and entries are only removed from the end in
     * shangyiti.
     */
    List<CePingEntity>list2=new ArrayList<>();
    private CePingPresenter presenter;
    /**
     * Option chosen on the current question; xiayiti resets it to "0" after moving forward and
     * refuses to advance while it is "0".
     */
    private String answer="0";
    /**
     * Question number as a string with two meanings: the question on screen, and, after a choice
     * that does not end the test, feiji's result, which xiayiti uses as a 0-based index into list
     * and so names the question to show next.
     */
    private String number=null;
    /**
     * Creates the fragment with an empty arguments Bundle; no method here reads the arguments.
     */
    public static CePingFragment newInstance() {

        Bundle args = new Bundle();

        CePingFragment fragment = new CePingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only passes the bundle to the base class; no questionnaire state is reset here.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ceping, container, false);
        // The unbinder is stored in the base class field; the @BindView widgets are usable only
        // after this bind.
        unbinder = ButterKnife.bind(this, view);
        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The presenter must exist before chakanjieguo can run, because that click calls
        // presenter.CePing.
        presenter=new CePingPresenter(new CePingRequest(this,_mActivity),this);
        titleTv.setText("过敏测试");
        //加载测评题
        testShowOnlineCollectionList();
        //初始化答案题目
        testShowOnlineCollectionList1();

        return view;
    }

    /**
     * Shows the first question once the enter animation ends; it relies on list having been filled
     * in onCreateView, since list.get(0) throws on an empty list.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        //选择题目
        radioGroup1.setOnCheckedChangeListener(this::onCheckedChanged);

        //上一题不可见
        shangyiti.setVisibility(View.GONE);
        //显示默认第一题
        number=list.get(0).getNumber();
        // Seeds the history with id "0" for question 1; shangyiti and xiayiti read the last
        // entries of list2, so it must not be empty once navigation starts.
        CePingEntity cePingEntq=new CePingEntity();
        cePingEntq.setId("0");
        cePingEntq.setNumber(number);
        list2.add(cePingEntq);
        // Only the "n/16" counter is coloured and the title follows it; for question 1 this
        // renders "1/16" and then its text.
        String text="<font color=\"#917ef0\">"+list.get(0).getNumber()+"/16</font>"+list.get(0).getTitle();
        textView1.setText(Html.fromHtml(text));
        // Image codes "2" to "5" select a bundled picture; every other code, including the blank
        // code of question 1 and the codes "6" to "16", hides the image view.
        if(list.get(0).getImage().equals("2")){
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs2).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else if(list.get(0).getImage().equals("3")){
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs3).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else  if(list.get(0).getImage().equals("4")){
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs4).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else if(list.get(0).getImage().equals("5")) {
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs5).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else {
            imageView1.setVisibility(View.GONE);
        }
        radioButton1.setText(list.get(0).getAnswera());
        radioButton2.setText(list.get(0).getAnswerb());
        // A blank third answer marks a two-option question, so options 3 and 4 are hidden
        // together; when shown, only option 3 receives text.
        if(!list.get(0).getAnswerc().equals("")){
            radioButton3.setVisibility(View.VISIBLE);
            radioButton4.setVisibility(View.VISIBLE);
            radioButton3.setText(list.get(0).getAnswerc());
        }else {
            radioButton3.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
        }
    }

    //记录当前题的答案，并决定显示下一题还是查看结果
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The current question is read from the last history entry rather than from number,
        // because number may already hold the next index. Example: on question 5 with question 1
        // answered "1" and question 3 "1", choosing option 1 stores "1" in slot 4, feiji(5)
        // returns 5, and number becomes "5", so xiayiti shows list[5], question 6. Any other id,
        // such as radioButton4 or -1 from clearCheck, falls to default and changes nothing.
        switch (checkedId) {
            case R.id.radioButton1:
                number = list2.get(list2.size() - 1).getNumber();
                answer = "1";
                CePingEntity cePingEntity = new CePingEntity();
                // The stored number is the 0-based slot index, matching the values "0" to "15"
                // written by testShowOnlineCollectionList1.
                cePingEntity.setNumber((Integer.parseInt(number) - 1) + "");
                cePingEntity.setAnswer("1");
                // set replaces the slot, so answering the same question again overwrites the
                // earlier choice instead of adding an entry.
                list1.set(Integer.parseInt(number) - 1, cePingEntity);
                // 17 ends the test: the next button is hidden, the result button shown, and number
                // keeps the current question number.
                if (feiji(Integer.parseInt(number)) == 17) {
                    xiayiti.setVisibility(View.GONE);
                    chakanjieguo.setVisibility(View.VISIBLE);

                } else {
                    xiayiti.setVisibility(View.VISIBLE);
                    chakanjieguo.setVisibility(View.GONE);
                    // feiji is called a second time with the same argument; it reads only list1,
                    // which has not changed, so both calls agree.
                    number = feiji(Integer.parseInt(number)) + "";
                }

                break;
            case R.id.radioButton2:
                number = list2.get(list2.size() - 1).getNumber();
                answer = "2";
                CePingEntity cePingEnti = new CePingEntity();
                cePingEnti.setNumber((Integer.parseInt(number) - 1) + "");
                cePingEnti.setAnswer("2");
                list1.set(Integer.parseInt(number) - 1, cePingEnti);
                if (feiji(Integer.parseInt(number)) == 17) {
                    xiayiti.setVisibility(View.GONE);
                    chakanjieguo.setVisibility(View.VISIBLE);
                } else {
                    xiayiti.setVisibility(View.VISIBLE);
                    chakanjieguo.setVisibility(View.GONE);
                    number = feiji(Integer.parseInt(number)) + "";
                }

                break;
            case R.id.radioButton3:
                number = list2.get(list2.size() - 1).getNumber();
                answer = "3";
                // Option 3 is visible only on questions with a third answer text, which in list
                // are questions 6 and 11.
                CePingEntity cePingEntit = new CePingEntity();
                cePingEntit.setNumber((Integer.parseInt(number) - 1) + "");
                cePingEntit.setAnswer("3");
                list1.set(Integer.parseInt(number) - 1, cePingEntit);
                if (feiji(Integer.parseInt(number)) == 17) {
                    xiayiti.setVisibility(View.GONE);
                    chakanjieguo.setVisibility(View.VISIBLE);
                } else {
                    xiayiti.setVisibility(View.VISIBLE);
                    chakanjieguo.setVisibility(View.GONE);
                    number = feiji(Integer.parseInt(number)) + "";
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reapplies the status bar style with dark icons and keyboard handling each time
        // onSupportVisible runs.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * These three overrides only delegate to the base class, which supplies the failure message
     * and progress dialog behaviour.
     */
    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * Left empty: this screen shows no empty-state notice.
     */
    @Override
    public void emptyNotice(int where) {

    }

    public void testShowOnlineCollectionList(){
        // 加载全部测评题

        CePingEntity cePingEntity0=new CePingEntity();
        // Builds the 16 questions in order; numbers run "1" to "16" and each entry's position is
        // its number minus one, which the index arithmetic in shangyiti, xiayiti and feiji depends
        // on.
        cePingEntity0.setNumber("1");
        cePingEntity0.setTitle("您的宝宝是哪种喂养情况？");
        cePingEntity0.setAnswera("混合喂养活配方奶粉喂养");
        cePingEntity0.setAnswerb("纯母乳喂养");
        cePingEntity0.setAnswerc("");
        cePingEntity0.setImage("");
        list.add(cePingEntity0);
        CePingEntity cePingEntity02=new CePingEntity();
        cePingEntity02.setNumber("2");
        cePingEntity02.setTitle("您的宝宝是否出现过口周红肿、拒食、反复反流活呕吐的情况？");
        cePingEntity02.setAnswera("是");
        cePingEntity02.setAnswerb("否");
        cePingEntity02.setAnswerc("");
        cePingEntity02.setImage("2");
        list.add(cePingEntity02);
        CePingEntity cePingEntity03=new CePingEntity();
        cePingEntity03.setNumber("3");
        cePingEntity03.setTitle("您的宝宝是否出现过湿疹、红斑、水肿或荨麻疹（风疹块）等皮肤问题？或者，你是否观察宝宝经常抓挠皮肤的情况？");
        cePingEntity03.setAnswera("是");
        cePingEntity03.setAnswerb("否");
        cePingEntity03.setAnswerc("");
        cePingEntity03.setImage("3");
        list.add(cePingEntity03);
        CePingEntity cePingEntity04=new CePingEntity();
        cePingEntity04.setNumber("4");
        cePingEntity04.setTitle("您的宝宝是否经常出现腹泻、便血、大便中带血丝活吃奶后呕吐等肠胃不适症状");
        cePingEntity04.setAnswera("是");
        cePingEntity04.setAnswerb("否");
        cePingEntity04.setAnswerc("");
        cePingEntity04.setImage("4");
        list.add(cePingEntity04);
        CePingEntity cePingEntity05=new CePingEntity();
        cePingEntity05.setNumber("5");
        cePingEntity05.setTitle("您的宝宝是否经常有流鼻涕或打喷嚏（非感冒期间）、慢性咳嗽活气喘等呼吸道不适症状？");
        cePingEntity05.setAnswera("是");
        cePingEntity05.setAnswerb("否");
        cePingEntity05.setAnswerc("");
        cePingEntity05.setImage("5");
        list.add(cePingEntity05);
        CePingEntity cePingEntity06=new CePingEntity();
        cePingEntity06.setNumber("6");
        cePingEntity06.setTitle("如果您的宝宝出现过上述提到过的某些症状，请回忆一下，这些症状是否出现在喝配方奶、纯牛奶或摄入其他含奶制品的食物之后？");
        cePingEntity06.setAnswera("是");
        cePingEntity06.setAnswerb("否");
        cePingEntity06.setAnswerc("不确定");
        cePingEntity06.setImage("6");
        list.add(cePingEntity06);
        CePingEntity cePingEntity07=new CePingEntity();
        cePingEntity07.setNumber("7");
        cePingEntity07.setTitle("您有没有尝试过给宝宝停食普通配方粉、纯牛奶和其他含奶制品的食物？");
        cePingEntity07.setAnswera("是");
        cePingEntity07.setAnswerb("否");
        cePingEntity07.setAnswerc("");
        cePingEntity07.setImage("7");
        list.add(cePingEntity07);
        CePingEntity cePingEntity08=new CePingEntity();
        cePingEntity08.setNumber("8");
        cePingEntity08.setTitle("宝宝停食普通配方粉、纯牛奶及其他含奶制品的食物一段时间（至少1~2周）后，宝宝的不适症状是否有好转？");
        cePingEntity08.setAnswera("是");
        cePingEntity08.setAnswerb("否");
        cePingEntity08.setAnswerc("");
        cePingEntity08.setImage("8");
        list.add(cePingEntity08);
        CePingEntity cePingEntity09=new CePingEntity();
        cePingEntity09.setNumber("9");
        cePingEntity09.setTitle("症状好转后，您有没有尝试再次给宝宝吃普通配方粉、纯牛奶活其他含奶制品的食物。");
        cePingEntity09.setAnswera("是");
        cePingEntity09.setAnswerb("否");
        cePingEntity09.setAnswerc("");
        cePingEntity09.setImage("9");
        list.add(cePingEntity09);
        CePingEntity cePingEntity10=new CePingEntity();
        cePingEntity10.setNumber("10");
        cePingEntity10.setTitle("宝宝再次尝试普通配方粉、牛奶及含牛奶的食品后，宝宝有偶没有再次出现上述不适症状？");
        cePingEntity10.setAnswera("是");
        cePingEntity10.setAnswerb("否");
        cePingEntity10.setAnswerc("");
        cePingEntity10.setImage("10");
        list.add(cePingEntity10);
        CePingEntity cePingEntity11=new CePingEntity();
        cePingEntity11.setNumber("11");
        cePingEntity11.setTitle("如果您的宝宝出现过上述提到的某些症状，请回忆一下，妈妈是否经常摄入牛奶或奶制品？");
        cePingEntity11.setAnswera("是");
        cePingEntity11.setAnswerb("否");
        cePingEntity11.setAnswerc("不确定");
        cePingEntity11.setImage("11");
        list.add(cePingEntity11);
        CePingEntity cePingEntity12=new CePingEntity();
        cePingEntity12.setNumber("12");
        cePingEntity12.setTitle("妈妈有没有尝试过暂时停食牛奶及牛奶制品？");
        cePingEntity12.setAnswera("是");
        cePingEntity12.setAnswerb("否");
        cePingEntity12.setAnswerc("");
        cePingEntity12.setImage("12");
        list.add(cePingEntity12);
        CePingEntity cePingEntity13=new CePingEntity();
        cePingEntity13.setNumber("13");
        cePingEntity13.setTitle("妈妈停食牛奶及奶制品一段时间（1~2周）后，宝宝的不适症状是否有好转？");
        cePingEntity13.setAnswera("是");
        cePingEntity13.setAnswerb("否");
        cePingEntity13.setAnswerc("");
        cePingEntity13.setImage("13");
        list.add(cePingEntity13);
        CePingEntity cePingEntity14=new CePingEntity();
        cePingEntity14.setNumber("14");
        cePingEntity14.setTitle("症状好转后，妈妈有没有尝试再次开始摄入牛奶及奶制品？");
        cePingEntity14.setAnswera("是");
        cePingEntity14.setAnswerb("否");
        cePingEntity14.setAnswerc("");
        cePingEntity14.setImage("14");
        list.add(cePingEntity14);

        CePingEntity cePingEntity15=new CePingEntity();
        cePingEntity15.setNumber("15");
        cePingEntity15.setTitle("妈妈再次尝试摄入牛奶及奶制品后，宝宝有没有再次出现上述不知症状？");
        cePingEntity15.setAnswera("是");
        cePingEntity15.setAnswerb("否");
        cePingEntity15.setAnswerc("");
        cePingEntity15.setImage("15");
        list.add(cePingEntity15);
        CePingEntity cePingEntity16=new CePingEntity();
        cePingEntity16.setNumber("16");
        cePingEntity16.setTitle("孩子有没有其他过敏性疾病或牛奶过敏家族史？");
        cePingEntity16.setAnswera("是");
        cePingEntity16.setAnswerb("否");
        cePingEntity16.setAnswerc("");
        cePingEntity16.setImage("16");
        list.add(cePingEntity16);

    }
    public void testShowOnlineCollectionList1(){
        //初始化测评结果集合
        for(int i=0;i<16;i++){
            CePingEntity CePingEntity=new CePingEntity();
            CePingEntity.setNumber(""+i);
            CePingEntity.setAnswer("0");
            list1.add(CePingEntity);
        }
    }

    @OnClick(R.id.shangyiti)
    public void shangyiti() {
        // number is "2" while question 2 is on screen, whether answered or not, because feiji(2)
        // returns 2; stepping back from it hides this button, as question 1 has no predecessor.
        if(Integer.parseInt(number)-2==0){
            shangyiti.setVisibility(View.INVISIBLE);
        }else {
            shangyiti.setVisibility(View.VISIBLE);
        }

        // The listener is detached around clearCheck so clearing does not reach onCheckedChanged.
        // It is reattached after check() below, and the restored option is recorded once the
        // previous question is shown.
        radioGroup1.setOnCheckedChangeListener(null);
        // At least two history entries are needed, since list2.size()-2 is read here and below
        // before the last entry is removed.
        radioGroup1.clearCheck();
        //如果是已经选过答案的题，设置选择
        if(list1.get(Integer.parseInt(list2.get(list2.size()-2).getNumber())-1).getAnswer().equals("1")){
            // Restores the option saved for the question of the previous history entry.
            radioGroup1.check(radioButton1.getId());
            answer="1";
        }else if(list1.get(Integer.parseInt(list2.get(list2.size()-2).getNumber())-1).getAnswer().equals("2")){
            radioGroup1.check(radioButton2.getId());
            answer="2";
        }else {
            // Any other stored value selects option 3; the previous question was left through
            // xiayiti, which requires a choice, so its slot holds a recorded option.
            radioGroup1.check(radioButton3.getId());
            answer="3";
        }
        radioGroup1.setOnCheckedChangeListener(this::onCheckedChanged);
        // 上一题作废+记忆
        number=list2.get(Integer.parseInt(list2.get(list2.size()-2).getId())).getNumber();
        // Only the history entry is dropped; the answer recorded for the question being left stays
        // in list1 and is part of the JSON if the result is requested later.
        list2.remove(list2.size()-1);
        // The next button is shown unconditionally here; the onCheckedChanged call at the end
        // switches to the result button when feiji returns 17.
        xiayiti.setVisibility(View.VISIBLE);
        chakanjieguo.setVisibility(View.GONE);
        // Here number is the 1-based question number, so index number-1 is used, unlike xiayiti,
        // which indexes with number directly.
        String text="<font color=\"#917ef0\">"+list.get(Integer.parseInt(number)-1).getNumber()+"/16</font>"+list.get(Integer.parseInt(number)-1).getTitle();
        textView1.setText(Html.fromHtml(text));
        if(list.get(Integer.parseInt(number)-1).getImage().equals("2")){
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs2).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else if(list.get(Integer.parseInt(number)-1).getImage().equals("3")){
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs3).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else  if(list.get(Integer.parseInt(number)-1).getImage().equals("4")){
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs4).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else if(list.get(Integer.parseInt(number)-1).getImage().equals("5")) {
            imageView1.setVisibility(View.VISIBLE);
            Glide.with(_mActivity).
                    load(R.mipmap.gmcs5).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView1);
        }else {
            imageView1.setVisibility(View.GONE);
        }
        radioButton1.setText(list.get(Integer.parseInt(number)-1).getAnswera());
        radioButton2.setText(list.get(Integer.parseInt(number)-1).getAnswerb());
        if(!list.get(Integer.parseInt(number)-1).getAnswerc().equals("")){
            radioButton3.setVisibility(View.VISIBLE);
            radioButton4.setVisibility(View.VISIBLE);
            radioButton3.setText(list.get(Integer.parseInt(number)-1).getAnswerc());
        }else {
            radioButton3.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
        }
        // number is set back to the question's own number before the choice is replayed.
        number=list.get(Integer.parseInt(number)-1).getNumber();
        // Replays the restored option through the handler so list1, number and the next and result
        // buttons match the previous question; for example, back on question 5 with option 1 and a
        // symptom recorded, number becomes "5" again and the next button shows.
        onCheckedChanged(radioGroup1, radioGroup1.getCheckedRadioButtonId());
    }

    @OnClick(R.id.xiayiti)
    public void xiayiti() {
        // Moves forward to list[number], where number is feiji's result from the last choice;
        // after option 1 on question 1, feiji(1) is 1 and list[1], question 2, is shown. With no
        // choice since the last move, answer is "0" and only a Snackbar prompt appears.
        if(!answer.equals("0")){
            // The listener is detached so clearing the previous selection is not handled as a
            // choice for the new question.
            radioGroup1.setOnCheckedChangeListener(null);
            radioGroup1.clearCheck();
            radioGroup1.setOnCheckedChangeListener(this::onCheckedChanged);
            //可显示上一题按钮
            shangyiti.setVisibility(View.VISIBLE);
            String text="<font color=\"#917ef0\">"+list.get(Integer.parseInt(number)).getNumber()+"/16</font>"+list.get(Integer.parseInt(number)).getTitle();
            textView1.setText(Html.fromHtml(text));
            if(list.get(Integer.parseInt(number)).getImage().equals("2")){
                imageView1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).
                        load(R.mipmap.gmcs2).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView1);
            }else if(list.get(Integer.parseInt(number)).getImage().equals("3")){
                imageView1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).
                        load(R.mipmap.gmcs3).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView1);
            }else  if(list.get(Integer.parseInt(number)).getImage().equals("4")){
                imageView1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).
                        load(R.mipmap.gmcs4).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView1);
            }else if(list.get(Integer.parseInt(number)).getImage().equals("5")) {
                imageView1.setVisibility(View.VISIBLE);
                Glide.with(_mActivity).
                        load(R.mipmap.gmcs5).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView1);
            }else {
                imageView1.setVisibility(View.GONE);
            }
            radioButton1.setText(list.get(Integer.parseInt(number)).getAnswera());
            radioButton2.setText(list.get(Integer.parseInt(number)).getAnswerb());
            if(!list.get(Integer.parseInt(number)).getAnswerc().equals("")){
                radioButton3.setVisibility(View.VISIBLE);
                radioButton4.setVisibility(View.VISIBLE);
                radioButton3.setText(list.get(Integer.parseInt(number)).getAnswerc());
            }else {
                radioButton3.setVisibility(View.GONE);
                radioButton4.setVisibility(View.GONE);
            }
            // Resetting answer forces a new choice before the next forward step.
            answer="0";
            number=list.get(Integer.parseInt(number)).getNumber();
            CePingEntity cePingEntity=new CePingEntity();
            // The new entry's id is the last id plus one, keeping ids equal to positions in list2
            // as shangyiti expects.
            cePingEntity.setId(Integer.parseInt(list2.get(list2.size()-1).getId())+1+"");
            cePingEntity.setNumber(number);
            list2.add(cePingEntity);

        }else {
            Snackbar.make(getView(), "请选择答案", Snackbar.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.chakanjieguo)
    public void chakanjieguo() {
        // All 16 slots are sent as one JSON string under jsonObjStr, with questions never answered
        // still "0"; typeId is "0", and the baby id and age come from static fields of
        // CzjlFragment. The reply arrives in CePingSuccess.
        String text=new Gson().toJson(list1);
        HashMap<String,String>map=new HashMap<>();
        map.put("jsonObjStr",text);
        map.put("typeId","0");
        map.put("babyId",CzjlFragment.bbid);
        map.put("age", CzjlFragment.bbage);
        presenter.CePing(map);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // The toolbar back icon and the system back key both call pop.
        pop();
    }
    @Override
    public boolean onBackPressedSupport() {
        pop();
        // Returning true marks the back press as handled here.
        return true;
    }
    //根据已选答案计算下一题题号，返回17表示测评结束
    private int feiji(int number){
        // The result is the 0-based list index of the next question, which equals the number of
        // the question before it, or 17 to end; xiayiti adds the step by indexing list with it.
        // Questions 1 to 4 always lead on, e.g. feiji(3) is 3 and shows question 4.
        int flayer=0;
        if(number<=4){
            return number;
        }else if(number==5){
            // After question 5: with question 1 answered "1", any of questions 2 to 5 not answered
            // "2" gives 5 (question 6), otherwise 17; with another answer on question 1, a symptom
            // gives 10 (question 11) and none gives 17.
            if(list1.get(0).getAnswer().equals("1")){
                flayer=17;
                // The loop never resets flayer, so a single non-"2" answer among slots 1 to 4 is
                // enough to change the result.
                for(int i=1;i<5;i++){
                    if(list1.get(i).getAnswer().equals("2")){

                    }else {
                        flayer=5;
                    }
                }
            }else {
                flayer=17;
                for(int i=1;i<5;i++){
                    if(list1.get(i).getAnswer().equals("2")){

                    }else {
                        flayer=10;
                    }
                }
            }
            return flayer;
        }else if(number==6){
            // With question 1 answered "1" and a symptom among slots 1 to 4, a question 6 answer
            // of "2" jumps to 15 (question 16), "3" ends with 17, and "1" keeps 6 (question 7);
            // otherwise 6.
            if(list1.get(0).getAnswer().equals("1")){
                flayer=number;
                for(int i=1;i<5;i++){
                    if(list1.get(i).getAnswer().equals("2")){
                    }else {
                        if(list1.get(5).getAnswer().equals("2")){
                            flayer=15;
                        }else if(list1.get(5).getAnswer().equals("3")){
                            flayer=17;
                        }
                    }
                }
            }else {
                flayer=number;
            }
            return flayer;
        }else if(number==7){
            // Questions 7 to 10 repeat the guard on slots 0, 1 to 4 and 5, then end with 17 at the
            // first "2" among slots 6 up to the current one; e.g. feiji(8) with question 7 "1" and
            // question 8 "2" returns 17.
            if(list1.get(0).getAnswer().equals("1")){
                flayer=number;
                for(int i=1;i<5;i++){
                    if(list1.get(i).getAnswer().equals("2")){
                    }else {
                        if(list1.get(5).getAnswer().equals("1")){
                            if(list1.get(6).getAnswer().equals("2")){
                                flayer=17;
                            }
                        }
                    }
                }
            }else {
                flayer=number;
            }
            return flayer;
        }else if(number==8){
            if(list1.get(0).getAnswer().equals("1")){
                flayer=number;
                for(int i=1;i<5;i++){
                    if(list1.get(i).getAnswer().equals("2")){
                    }else {
                        if(list1.get(5).getAnswer().equals("1")){
                            if(list1.get(6).getAnswer().equals("2")){
                                flayer=17;
                            }else if(list1.get(7).getAnswer().equals("2")){
                                flayer=17;
                            }
                        }
                    }
                }
            }else {
                flayer=number;
            }
            return flayer;
        }else if(number==9){
            if(list1.get(0).getAnswer().equals("1")){
                flayer=number;
                for(int i=1;i<5;i++){
                    if(list1.get(i).getAnswer().equals("2")){
                    }else {
                        if(list1.get(5).getAnswer().equals("1")){
                            if(list1.get(6).getAnswer().equals("2")){
                                flayer=17;
                            }else if(list1.get(7).getAnswer().equals("2")){
                                flayer=17;
                            }else if(list1.get(8).getAnswer().equals("2")){
                                flayer=17;
                            }
                        }
                    }
                }
            }else {
                flayer=number;
            }
            return flayer;
        }else if(number==10){
            // Under the guard every branch after question 10 returns 17, so that path always ends
            // there; without it, 10 leads to question 11.
            if(list1.get(0).getAnswer().equals("1")){
                flayer=number;
                for(int i=1;i<5;i++){
                    if(list1.get(i).getAnswer().equals("2")){
                    }else {
                        if(list1.get(5).getAnswer().equals("1")){
                            if(list1.get(6).getAnswer().equals("2")){
                                flayer=17;
                            }else if(list1.get(7).getAnswer().equals("2")){
                                flayer=17;
                            }else if(list1.get(8).getAnswer().equals("2")){
                                flayer=17;
                            }else if(list1.get(9).getAnswer().equals("2")){
                                flayer=17;
                            }else {
                                flayer=17;
                            }
                        }
                    }
                }
            }else {
                flayer=number;
            }
            return flayer;
        }else if(number==11){
            // Questions 11 to 14 continue only on answer "1", e.g. feiji(12) with question 12
            // answered "1" returns 12 and shows question 13; any other answer ends with 17.
            if(list1.get(10).getAnswer().equals("1")){
                flayer=number;
            }else if(list1.get(10).getAnswer().equals("2")){
                flayer=17;
            }else {
                flayer=17;
            }
            return flayer;
        }else if(number==12){
            if(list1.get(11).getAnswer().equals("1")){
                flayer=number;
            }else {
                flayer=17;
            }
            return flayer;
        }else if(number==13){
            if(list1.get(12).getAnswer().equals("1")){
                flayer=number;
            }else {
                flayer=17;
            }
            return flayer;
        }else if(number==14){
            if(list1.get(13).getAnswer().equals("1")){
                flayer=number;
            }else {
                flayer=17;
            }
            return flayer;
        }else if(number==15){
            // Question 15 ends on "1" or "2"; 15 (question 16) is returned only if slot 14 holds
            // neither.
            if(list1.get(14).getAnswer().equals("1")){
                flayer=17;
            }else if(list1.get(14).getAnswer().equals("2")){
                flayer=17;
            }else {
                flayer=number;
            }
            return flayer;
        }else if(number==16){
            // Question 16 always ends the test.
            flayer=17;
            return flayer;
        }
        // Numbers above 16 are returned unchanged.
        return number;

    }

    @Override
    public void CePingSuccess(CePingXqEntity bean) {
        // On success the three title and content pairs from bean.getData() go into a Bundle with
        // checkId and typeId "0", and CePingXqFragment is started by posting a StartBrotherEvent
        // on the default EventBus; otherwise the server message is passed to requestFailure.
        if(bean.getSuccess()){
            Bundle bundle=new Bundle();
            bundle.putString("checkId","0");
            bundle.putString("typeId","0");
            bundle.putString("title1",bean.getData().getFirstTitle());
            bundle.putString("title2",bean.getData().getTwoTitle());
            bundle.putString("title3",bean.getData().getThreeTitle());
            bundle.putString("content1",bean.getData().getFirstContent());
            bundle.putString("content2",bean.getData().getTwoContent());
            bundle.putString("content3",bean.getData().getThreeContent());
            EventBus.getDefault().post(new StartBrotherEvent(CePingXqFragment.newInstance(bundle)));
        }else {
            requestFailure(bean.getMessage());
        }
    }

    @Override
    public void CePingListSuccess(CePingListEntity bean) {

    }

    @Override
    public void CePingXqSuccess(CePingXqEntity bean) {

    }
}
