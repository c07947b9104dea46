/*
 * Runs a 30-question child development questionnaire on one screen and submits the answers for a
 * report. onCreateView fills `list` with one of four fixed question sets, chosen by the "type"
 * argument, and fills `list1` with 30 unanswered slots; onEnterAnimationEnd then shows question 1.
 * The previous and next buttons move a 1-based `number` through the questions. `list2` records the
 * path taken so stepping back can find the prior question, and the radio group listener writes
 * each choice into the matching `list1` slot. Questions form five groups of six, and both the
 * group label and the 1-to-6 position shown before each title are derived from `number`. After
 * question 30 the result button sends the answers as JSON through CePingPresenter, and
 * CePingSuccess packs the returned report into a Bundle posted with a new CePingXqFragment.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CePingContract.View so that CePingPresenter can report progress, failures and results
 * back to this screen. All questionnaire state lives in the plain fields below and is driven by
 * the three click handlers plus the radio group listener.
 */
public class YlCePingFragment extends BaseFragment implements CePingContract.View {
    /**
     * Handed to ImmersionBar.setTitleBar in onCreateView so the toolbar is laid out against the
     * status bar that onSupportVisible styles.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Shows the current question as "position. title", passed through Html.fromHtml before
     * display.
     */
    @BindView(R.id.textView1)
    TextView textView1;
    /**
     * Hidden each time a question is shown; every built-in question sets its image to an empty
     * string.
     */
    @BindView(R.id.imageView1)
    ImageView imageView1;
    /**
     * radioButton1, radioButton2 and radioButton3 correspond to the answer codes "1", "2" and "3"
     * that onCheckedChanged stores and shangyiti reads back.
     */
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton3)
    RadioButton radioButton3;
    /**
     * Only ever shown or hidden together with radioButton3; this class never sets its text.
     */
    @BindView(R.id.radioButton4)
    RadioButton radioButton4;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;
    /**
     * Previous-question button. It is GONE on the first question, INVISIBLE after returning to
     * question 1, and visible from question 2 onward.
     */
    @BindView(R.id.shangyiti)
    ImageView shangyiti;
    /**
     * Next-question button, swapped for chakanjieguo once question 30 is on screen.
     */
    @BindView(R.id.xiayiti)
    ImageView xiayiti;
    /**
     * Submit button, made visible only when xiayiti moves to question 30 and hidden again by
     * shangyiti.
     */
    @BindView(R.id.chakanjieguo)
    Button chakanjieguo;
    /**
     * Group header, set to one of five labels according to which block of six the shown question
     * falls in.
     */
    @BindView(R.id.biaoti)
    TextView biaoti;
    /**
     * Arguments given to newInstance, read in onCreate. Its "type" value picks the question set in
     * onCreateView and is sent again as typeId in chakanjieguo.
     */
    private Bundle bundle;
    /**
     * Created in onCreateView and used only by chakanjieguo to send the answers; its result comes
     * back through CePingSuccess.
     */
    private CePingPresenter presenter;
    /**
     * Question texts for the chosen set. Index i holds question i+1, so code here converts between
     * the 1-based number and the list position by adding or subtracting one.
     */
    List<CePingEntity> list = new ArrayList<>();
    /**
     * One answer slot per question, 30 in all, at index number-1. Answer "0" means the slot has
     * not been chosen yet. The whole list is serialized as the submitted answers.
     */
    List<CePingEntity> list1 = new ArrayList<>();
    /**
     * Navigation history. Each entry's id equals its own position in the list and its number is
     * the question shown at that step, so the last entry is the current question. xiayiti pushes
     * entries and shangyiti pops them.
     */
    List<CePingEntity> list2 = new ArrayList<>();
    /**
     * Selection state for the question on screen: "0" means nothing picked. xiayiti and
     * chakanjieguo refuse to proceed while it is "0", xiayiti resets it after moving on, and
     * shangyiti sets it from the restored answer.
     */
    private String answer = "0";
    /**
     * 1-based number of the question on screen, kept as a String and parsed with Integer.parseInt
     * wherever it is used. It stays null until onEnterAnimationEnd sets it to the first question's
     * number.
     */
    private String number = null;

    /**
     * Attaches the given Bundle as the fragment's arguments. It must carry a "type" of "1" to "4"
     * for a question set to load, because onCreateView compares that value and onEnterAnimationEnd
     * reads the first question.
     */
    public static YlCePingFragment newInstance(Bundle args) {

        Bundle args1 = args;
        YlCePingFragment fragment = new YlCePingFragment();
        fragment.setArguments(args1);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here ensures bundle is set before onCreateView tests its "type".
        bundle = getArguments();
    }

    /**
     * Only delegates to the superclass. A new bundle delivered here does not replace the bundle
     * field or reload the questions.
     */
    @Override
    public void onNewBundle(Bundle args) {
        super.onNewBundle(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ylceping, container, false);
        // The binder is stored in the unbinder field inherited from BaseFragment, which binds
        // every @BindView field above to the inflated view.
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The request object receives this fragment and the host activity, and the presenter
        // receives this fragment as its view. Responses to presenter.CePing therefore return
        // through the contract callbacks at the end of the class.
        presenter = new CePingPresenter(new CePingRequest(this, _mActivity),this);
        titleTv.setText("宝宝生长发育测评");
        // Each type fills list with its own 30 questions. The later list.get(0) in
        // onEnterAnimationEnd needs one of these four values to have filled the list.
        if(bundle.getString("type").equals("1")){
            testShowOnlineCollectionList();
        }else if(bundle.getString("type").equals("2")){
            testShowOnlineCollectionList2();
        }else if(bundle.getString("type").equals("3")){
            testShowOnlineCollectionList3();
        }else if(bundle.getString("type").equals("4")){
            testShowOnlineCollectionList4();
        }
        // The answer slots are filled whatever the type, so list and list1 both hold 30 entries
        // with matching indexes before any question is shown.
        testShowOnlineCollectionList1();
        return view;
    }

    /**
     * Sets up the first question once the enter transition ends. The radio listener is attached
     * here, just before number is set; every branch of onCheckedChanged parses number and would
     * fail while it is still null.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

        radioGroup1.setOnCheckedChangeListener(this::onCheckedChanged);
        // Question 1 always starts the first group, so the header starts at the communication
        // label.
        biaoti.setText("沟通");
        // GONE here, while shangyiti uses INVISIBLE when it returns to question 1, so the two
        // paths leave different layout space.
        shangyiti.setVisibility(View.GONE);
        // Taking the number from the entry instead of writing "1" keeps number as the exact string
        // stored in list, which the navigation code parses.
        number = list.get(0).getNumber();
        // Root history entry with id "0" for question 1. shangyiti uses ids as list2 positions, so
        // the root must carry id 0 for those lookups to land on the right entry.
        CePingEntity entity = new CePingEntity();
        entity.setId("0");
        entity.setNumber(number);
        list2.add(entity);
        // The first question's own number is used directly; for question 1 this matches what the
        // modulo-6 position rule in the buttons would produce.
        String timu = list.get(0).getNumber() + ". " + list.get(0).getTitle();
        textView1.setText(Html.fromHtml(timu));
        imageView1.setVisibility(View.GONE);
        radioButton1.setText(list.get(0).getAnswera());
        radioButton2.setText(list.get(0).getAnswerb());
        // An empty third answer label gives a two-option question with buttons 3 and 4 hidden.
        // Every built-in question has a non-empty answerc, so with these sets the visible branch
        // runs.
        if (!list.get(0).getAnswerc().equals("")) {
            radioButton3.setVisibility(View.VISIBLE);
            radioButton4.setVisibility(View.VISIBLE);
            radioButton3.setText(list.get(0).getAnswerc());
        } else {
            radioButton3.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
        }
    }

    /**
     * Records a choice for the question on screen. For example, with number "5" and radioButton2
     * checked, answer becomes "2" and list1[4] is replaced by a new entity with number "4" and
     * answer "2". A checked id of -1 from clearCheck, or any id without a case, changes nothing.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButton1:
                answer = "1";
                CePingEntity entity = new CePingEntity();
                // The stored number is the slot index, one less than the question number, matching
                // the placeholders built by testShowOnlineCollectionList1.
                entity.setNumber(Integer.parseInt(number) - 1 + "");
                entity.setAnswer("1");
                // set replaces the slot instead of adding, so list1 keeps exactly 30 entries and a
                // changed answer overwrites the earlier one.
                list1.set(Integer.parseInt(number) - 1, entity);
                break;
            case R.id.radioButton2:
                answer = "2";
                CePingEntity entity1 = new CePingEntity();
                entity1.setNumber(Integer.parseInt(number) - 1 + "");
                entity1.setAnswer("2");
                list1.set(Integer.parseInt(number) - 1, entity1);
                break;
            case R.id.radioButton3:
                answer = "3";
                CePingEntity entity2 = new CePingEntity();
                entity2.setNumber(Integer.parseInt(number) - 1 + "");
                entity2.setAnswer("3");
                list1.set(Integer.parseInt(number) - 1, entity2);
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This runs each time the fragment becomes visible, so the status bar styling is applied
        // again whenever this screen returns to view.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .keyboardEnable(true)
                .init();
    }

    /**
     * Loads the first question set: 30 questions in five blocks of six that match the header
     * labels (sounds and responses, body movement, hand use, looking and reaching, then social
     * behaviour). It appends to list, so list must start empty for positions 0 to 29 to hold
     * questions 1 to 30.
     */
    public void testShowOnlineCollectionList() {
        CePingEntity entity = new CePingEntity();
        // The number strings must run "1" to "30" in insertion order. The navigation code parses
        // them to find the next list index and the 1-to-6 position inside each block.
        entity.setNumber("1");
        entity.setTitle("宝宝有时会发出喉音（throaty）或者咕噜声（gurgling）？");
        entity.setAnswera("是的");
        entity.setAnswerb("有时候");
        entity.setAnswerc("还没有");
        // An empty image value goes with the display code hiding imageView1 for every question.
        entity.setImage("");
        list.add(entity);

        CePingEntity entity1 = new CePingEntity();
        entity1.setNumber("2");
        entity1.setTitle("宝宝会发出类似“哦”、“嘎”、“啊”的声音？");
        entity1.setAnswera("是的");
        entity1.setAnswerb("有时候");
        entity1.setAnswerc("还没有");
        entity1.setImage("");
        list.add(entity1);

        CePingEntity entity2 = new CePingEntity();
        entity2.setNumber("3");
        entity2.setTitle("你对宝宝说话的时候，TA会发出些声音回应你么？");
        entity2.setAnswera("是的");
        entity2.setAnswerb("有时候");
        entity2.setAnswerc("还没有");
        entity2.setImage("");
        list.add(entity2);

        CePingEntity entity3 = new CePingEntity();
        entity3.setNumber("4");
        entity3.setTitle("你对宝宝说话，TA会对你笑？");
        entity3.setAnswera("是的");
        entity3.setAnswerb("有时候");
        entity3.setAnswerc("还没有");
        entity3.setImage("");
        list.add(entity3);

        CePingEntity entity4 = new CePingEntity();
        entity4.setNumber("5");
        entity4.setTitle("宝宝会轻笑出声了么？");
        entity4.setAnswera("是的");
        entity4.setAnswerb("有时候");
        entity4.setAnswerc("还没有");
        entity4.setImage("");
        list.add(entity4);

        CePingEntity entity5 = new CePingEntity();
        entity5.setNumber("6");
        entity5.setTitle("你离开后再次出现在宝宝视野时，TA看到你会兴奋么？");
        entity5.setAnswera("是的");
        entity5.setAnswerb("有时候");
        entity5.setAnswerc("还没有");
        entity5.setImage("");
        list.add(entity5);

        CePingEntity entity6 = new CePingEntity();
        entity6.setNumber("7");
        entity6.setTitle("宝宝躺着的时候，会舞动、屈伸手脚？");
        entity6.setAnswera("是的");
        entity6.setAnswerb("有时候");
        entity6.setAnswerc("还没有");
        entity6.setImage("");
        list.add(entity6);

        CePingEntity entity7 = new CePingEntity();
        entity7.setNumber("8");
        entity7.setTitle("宝宝趴着的时候，头部能转向一侧？");
        entity7.setAnswera("是的");
        entity7.setAnswerb("有时候");
        entity7.setAnswerc("还没有");
        entity7.setImage("");
        list.add(entity7);

        CePingEntity entity8 = new CePingEntity();
        entity8.setNumber("9");
        entity8.setTitle("宝宝趴着的时候，脖子能挺直数秒以上？");
        entity8.setAnswera("是的");
        entity8.setAnswerb("有时候");
        entity8.setAnswerc("还没有");
        entity8.setImage("");
        list.add(entity8);

        CePingEntity entity9 = new CePingEntity();
        entity9.setNumber("10");
        entity9.setTitle("宝宝躺着的时候，会踢腿？");
        entity9.setAnswera("是的");
        entity9.setAnswerb("有时候");
        entity9.setAnswerc("还没有");
        entity9.setImage("");
        list.add(entity9);

        CePingEntity entity10 = new CePingEntity();
        entity10.setNumber("11");
        entity10.setTitle("宝宝躺着的时候，会两边转头？");
        entity10.setAnswera("是的");
        entity10.setAnswerb("有时候");
        entity10.setAnswerc("还没有");
        entity10.setImage("");
        list.add(entity10);

        CePingEntity entity11 = new CePingEntity();
        entity11.setNumber("12");
        entity11.setTitle("抬头趴着之后，宝宝是慢慢把头放下，而不是突然跌落？");
        entity11.setAnswera("是的");
        entity11.setAnswerb("有时候");
        entity11.setAnswerc("还没有");
        entity11.setImage("");
        list.add(entity11);

        CePingEntity entity12 = new CePingEntity();
        entity12.setNumber("13");
        // The text itself tells parents which option to choose; no scoring happens on this screen,
        // only the chosen code is stored.
        entity12.setTitle("宝宝醒着的时候，手常常是紧握的？（如果你的宝宝以前这样，现在不这样了，选择 A是的）");
        entity12.setAnswera("是的");
        entity12.setAnswerb("有时候");
        entity12.setAnswerc("还没有");
        entity12.setImage("");
        list.add(entity12);

        CePingEntity entity13 = new CePingEntity();
        entity13.setNumber("14");
        entity13.setTitle("如果你摸宝宝的手掌，TA会抓住你的手？");
        entity13.setAnswera("是的");
        entity13.setAnswerb("有时候");
        entity13.setAnswerc("还没有");
        entity13.setImage("");
        list.add(entity13);

        CePingEntity entity14 = new CePingEntity();
        entity14.setNumber("15");
        entity14.setTitle("如果你把一个玩具放在宝宝手里，TA能大致握住？");
        entity14.setAnswera("是的");
        entity14.setAnswerb("有时候");
        entity14.setAnswerc("还没有");
        entity14.setImage("");
        list.add(entity14);

        CePingEntity entity15 = new CePingEntity();
        entity15.setNumber("16");
        entity15.setTitle("宝宝会用手摸脸么？");
        entity15.setAnswera("是的");
        entity15.setAnswerb("有时候");
        entity15.setAnswerc("还没有");
        entity15.setImage("");
        list.add(entity15);

        CePingEntity entity16 = new CePingEntity();
        entity16.setNumber("17");
        entity16.setTitle("宝宝醒着的时候，手展开或者部分展开（相比刚出生时握紧拳头的样子）？");
        entity16.setAnswera("是的");
        entity16.setAnswerb("有时候");
        entity16.setAnswerc("还没有");
        entity16.setImage("");
        list.add(entity16);

        CePingEntity entity17 = new CePingEntity();
        entity17.setNumber("18");
        entity17.setTitle("宝宝会抓、摸自己的衣服？");
        entity17.setAnswera("是的");
        entity17.setAnswerb("有时候");
        entity17.setAnswerc("还没有");
        entity17.setImage("");
        list.add(entity17);

        CePingEntity entity18 = new CePingEntity();
        entity18.setNumber("19");
        entity18.setTitle("宝宝能看见20cm—25cm处的东西？");
        entity18.setAnswera("是的");
        entity18.setAnswerb("有时候");
        entity18.setAnswerc("还没有");
        entity18.setImage("");
        list.add(entity18);

        CePingEntity entity19 = new CePingEntity();
        entity19.setNumber("20");
        entity19.setTitle("你走动的时候，宝宝的眼睛会跟着你转动？");
        entity19.setAnswera("是的");
        entity19.setAnswerb("有时候");
        entity19.setAnswerc("还没有");
        entity19.setImage("");
        list.add(entity19);

        CePingEntity entity20 = new CePingEntity();
        entity20.setNumber("21");
        entity20.setTitle("当你拿着玩具在宝宝面前（大概25cm）左右移动的时候，TA的眼睛会跟着玩具转，有时候头也会转过去？");
        entity20.setAnswera("是的");
        entity20.setAnswerb("有时候");
        entity20.setAnswerc("还没有");
        entity20.setImage("");
        list.add(entity20);

        CePingEntity entity21 = new CePingEntity();
        entity21.setNumber("22");
        entity21.setTitle("当你拿着玩具在宝宝面前（大概25cm）上下移动的时候，TA的眼睛会跟着玩具转？");
        entity21.setAnswera("是的");
        entity21.setAnswerb("有时候");
        entity21.setAnswerc("还没有");
        entity21.setImage("");
        list.add(entity21);

        CePingEntity entity22 = new CePingEntity();
        entity22.setNumber("23");
        entity22.setTitle("当你让宝宝坐着的时候，如果你在TA面前的地上或桌子上放一个玩具（类似拨浪鼓大小），TA会看玩具么？");
        entity22.setAnswera("是的");
        entity22.setAnswerb("有时候");
        entity22.setAnswerc("还没有");
        entity22.setImage("");
        list.add(entity22);

        CePingEntity entity23 = new CePingEntity();
        entity23.setNumber("24");
        entity23.setTitle("宝宝躺着的时候，如果你在TA面前挂一个玩具，TA会试图将胳膊伸过去么？");
        entity23.setAnswera("是的");
        entity23.setAnswerb("有时候");
        entity23.setAnswerc("还没有");
        entity23.setImage("");
        list.add(entity23);

        CePingEntity entity24 = new CePingEntity();
        entity24.setNumber("25");
        entity24.setTitle("宝宝有时会试着吸吮东西，即便TA并没有在吃奶？");
        entity24.setAnswera("是的");
        entity24.setAnswerb("有时候");
        entity24.setAnswerc("还没有");
        entity24.setImage("");
        list.add(entity24);

        CePingEntity entity25 = new CePingEntity();
        entity25.setNumber("26");
        entity25.setTitle("宝宝饿了、尿片湿了、累了、想被抱的时候会哭？");
        entity25.setAnswera("是的");
        entity25.setAnswerb("有时候");
        entity25.setAnswerc("还没有");
        entity25.setImage("");
        list.add(entity25);

        CePingEntity entity26 = new CePingEntity();
        entity26.setNumber("27");
        entity26.setTitle("宝宝会看着你笑？");
        entity26.setAnswera("是的");
        entity26.setAnswerb("有时候");
        entity26.setAnswerc("还没有");
        entity26.setImage("");
        list.add(entity26);

        CePingEntity entity27 = new CePingEntity();
        entity27.setNumber("28");
        entity27.setTitle("你对宝宝笑，TA也会对你笑？");
        entity27.setAnswera("是的");
        entity27.setAnswerb("有时候");
        entity27.setAnswerc("还没有");
        entity27.setImage("");
        list.add(entity27);

        CePingEntity entity28 = new CePingEntity();
        entity28.setNumber("29");
        entity28.setTitle("宝宝会看自己的手？");
        entity28.setAnswera("是的");
        entity28.setAnswerb("有时候");
        entity28.setAnswerc("还没有");
        entity28.setImage("");
        list.add(entity28);

        CePingEntity entity29 = new CePingEntity();
        entity29.setNumber("30");
        entity29.setTitle("宝宝看到乳房或者奶瓶，会意识到TA要吃饭了？");
        entity29.setAnswera("是的");
        entity29.setAnswerb("有时候");
        entity29.setAnswerc("还没有");
        entity29.setImage("");
        list.add(entity29);
    }

    /**
     * Loads the second question set with the same layout as the first: 30 questions in five blocks
     * of six in header-label order, numbered "1" to "30" and sharing the same three answer labels.
     * Like the other loaders, it appends to list.
     */
    public void testShowOnlineCollectionList2() {
        CePingEntity entity = new CePingEntity();
        entity.setNumber("1");
        entity.setTitle("宝宝会发出比较高、尖的声音了？");
        entity.setAnswera("是的");
        entity.setAnswerb("有时候");
        entity.setAnswerc("还没有");
        entity.setImage("");
        list.add(entity);

        CePingEntity entity1 = new CePingEntity();
        entity1.setNumber("2");
        entity1.setTitle("宝宝会发出咕噜、吼吼或者其他一些喉音了？");
        entity1.setAnswera("是的");
        entity1.setAnswerb("有时候");
        entity1.setAnswerc("还没有");
        entity1.setImage("");
        list.add(entity1);

        CePingEntity entity2 = new CePingEntity();
        entity2.setNumber("3");
        entity2.setTitle("在宝宝视线外呼唤TA，TA会看向你的方向？");
        entity2.setAnswera("是的");
        entity2.setAnswerb("有时候");
        entity2.setAnswerc("还没有");
        entity2.setImage("");
        list.add(entity2);

        CePingEntity entity3 = new CePingEntity();
        entity3.setNumber("4");
        entity3.setTitle("如果有突发的噪声，宝宝会看向声源？");
        entity3.setAnswera("是的");
        entity3.setAnswerb("有时候");
        entity3.setAnswerc("还没有");
        entity3.setImage("");
        list.add(entity3);

        CePingEntity entity4 = new CePingEntity();
        entity4.setNumber("5");
        entity4.setTitle("宝宝会发出类似“哒”、“嘎”、“咔”、“吧”之类的声音？");
        entity4.setAnswera("是的");
        entity4.setAnswerb("有时候");
        entity4.setAnswerc("还没有");
        entity4.setImage("");
        list.add(entity4);

        CePingEntity entity5 = new CePingEntity();
        entity5.setNumber("6");
        entity5.setTitle("如果你模仿宝宝的声音，TA会对你重复同样的声音？");
        entity5.setAnswera("是的");
        entity5.setAnswerb("有时候");
        entity5.setAnswerc("还没有");
        entity5.setImage("");
        list.add(entity5);

        CePingEntity entity6 = new CePingEntity();
        entity6.setNumber("7");
        entity6.setTitle("宝宝躺着的时候，能抬高腿看到自己脚丫？");
        entity6.setAnswera("是的");
        entity6.setAnswerb("有时候");
        entity6.setAnswerc("还没有");
        entity6.setImage("");
        list.add(entity6);

        CePingEntity entity7 = new CePingEntity();
        entity7.setNumber("8");
        entity7.setTitle("宝宝趴着的时候，能双臂撑直、整个胸口离开床或者地板？");
        entity7.setAnswera("是的");
        entity7.setAnswerb("有时候");
        entity7.setAnswerc("还没有");
        entity7.setImage("");
        list.add(entity7);

        CePingEntity entity8 = new CePingEntity();
        entity8.setNumber("9");
        entity8.setTitle("从躺到趴的时候，宝宝可以把双臂从身子底下抽出来？");
        entity8.setAnswera("是的");
        entity8.setAnswerb("有时候");
        entity8.setAnswerc("还没有");
        entity8.setImage("");
        list.add(entity8);

        CePingEntity entity9 = new CePingEntity();
        entity9.setNumber("10");
        // A non-empty answerc on every entry means all three answer buttons are shown for this
        // set.
        entity9.setTitle("把宝宝放在地板上，TA能双手撑地坐住（如果已经可以不用撑地就坐直，选“是的”）？");
        entity9.setAnswera("是的");
        entity9.setAnswerb("有时候");
        entity9.setAnswerc("还没有");
        entity9.setImage("");
        list.add(entity9);

        CePingEntity entity10 = new CePingEntity();
        entity10.setNumber("11");
        entity10.setTitle("如果你拉住宝宝双臂帮TA保持平衡，他能站住？");
        entity10.setAnswera("是的");
        entity10.setAnswerb("有时候");
        entity10.setAnswerc("还没有");
        entity10.setImage("");
        list.add(entity10);

        CePingEntity entity11 = new CePingEntity();
        entity11.setNumber("12");
        entity11.setTitle("宝宝能够利用手和膝盖做出“爬”的姿势了（不是真的开始爬）？");
        entity11.setAnswera("是的");
        entity11.setAnswerb("有时候");
        entity11.setAnswerc("还没有");
        entity11.setImage("");
        list.add(entity11);

        CePingEntity entity12 = new CePingEntity();
        entity12.setNumber("13");
        entity12.setTitle("宝宝会握住你给的玩具，观察、晃动、或啃咬玩具一分钟左右？");
        entity12.setAnswera("是的");
        entity12.setAnswerb("有时候");
        entity12.setAnswerc("还没有");
        entity12.setImage("");
        list.add(entity12);

        CePingEntity entity13 = new CePingEntity();
        entity13.setNumber("14");
        entity13.setTitle("宝宝会试图用双手抓、够玩具？");
        entity13.setAnswera("是的");
        entity13.setAnswerb("有时候");
        entity13.setAnswerc("还没有");
        entity13.setImage("");
        list.add(entity13);

        CePingEntity entity14 = new CePingEntity();
        entity14.setNumber("15");
        entity14.setTitle("宝宝会试图够麦圈或者面包碎，用手指或整个手去碰、摸（如果已经能用手拿豆子大小的东西，选“是的”）？");
        entity14.setAnswera("是的");
        entity14.setAnswerb("有时候");
        entity14.setAnswerc("还没有");
        entity14.setImage("");
        list.add(entity14);

        CePingEntity entity15 = new CePingEntity();
        entity15.setNumber("16");
        entity15.setTitle("宝宝能拿起小玩具，并握在手掌里？");
        entity15.setAnswera("是的");
        entity15.setAnswerb("有时候");
        entity15.setAnswerc("还没有");
        entity15.setImage("");
        list.add(entity15);

        CePingEntity entity16 = new CePingEntity();
        entity16.setNumber("17");
        entity16.setTitle("宝宝有试着用手指抓，或者把麦圈、面包碎握在手里（如果已经能用手指拿起麦圈或面包碎，选“是的”）？");
        entity16.setAnswera("是的");
        entity16.setAnswerb("有时候");
        entity16.setAnswerc("还没有");
        entity16.setImage("");
        list.add(entity16);

        CePingEntity entity17 = new CePingEntity();
        entity17.setNumber("18");
        entity17.setTitle("宝宝能仅用一只手拿起小玩具？");
        entity17.setAnswera("是的");
        entity17.setAnswerb("有时候");
        entity17.setAnswerc("还没有");
        entity17.setImage("");
        list.add(entity17);

        CePingEntity entity18 = new CePingEntity();
        entity18.setNumber("19");
        entity18.setTitle("如果玩具在宝宝面前，TA会伸出两手去够？");
        entity18.setAnswera("是的");
        entity18.setAnswerb("有时候");
        entity18.setAnswerc("还没有");
        entity18.setImage("");
        list.add(entity18);

        CePingEntity entity19 = new CePingEntity();
        entity19.setNumber("20");
        entity19.setTitle("宝宝躺着的时候，如果玩具掉了，会转头去找（如果不仅找、还能捡起来，选择“是的”）？");
        entity19.setAnswera("是的");
        entity19.setAnswerb("有时候");
        entity19.setAnswerc("还没有");
        entity19.setImage("");
        list.add(entity19);

        CePingEntity entity20 = new CePingEntity();
        entity20.setNumber("21");
        entity20.setTitle("宝宝躺着的时候，会试图去够掉了的玩具（在宝宝能看见的地方）？");
        entity20.setAnswera("是的");
        entity20.setAnswerb("有时候");
        entity20.setAnswerc("还没有");
        entity20.setImage("");
        list.add(entity20);

        CePingEntity entity21 = new CePingEntity();
        entity21.setNumber("22");
        entity21.setTitle("宝宝会捡起玩具并放进嘴里？");
        entity21.setAnswera("是的");
        entity21.setAnswerb("有时候");
        entity21.setAnswerc("还没有");
        entity21.setImage("");
        list.add(entity21);

        CePingEntity entity22 = new CePingEntity();
        entity22.setNumber("23");
        entity22.setTitle("玩玩具的时候，宝宝会把玩具在两手间传递（左手给右手，或者右手给左手）？");
        entity22.setAnswera("是的");
        entity22.setAnswerb("有时候");
        entity22.setAnswerc("还没有");
        entity22.setImage("");
        list.add(entity22);

        CePingEntity entity23 = new CePingEntity();
        entity23.setNumber("24");
        entity23.setTitle("宝宝会拿着玩具在桌上或者地上敲？");
        entity23.setAnswera("是的");
        entity23.setAnswerb("有时候");
        entity23.setAnswerc("还没有");
        entity23.setImage("");
        list.add(entity23);

        CePingEntity entity24 = new CePingEntity();
        entity24.setNumber("25");
        entity24.setTitle("在大镜子前面，你的宝宝会对镜子里的自己笑或者发声？");
        entity24.setAnswera("是的");
        entity24.setAnswerb("有时候");
        entity24.setAnswerc("还没有");
        entity24.setImage("");
        list.add(entity24);

        CePingEntity entity25 = new CePingEntity();
        entity25.setNumber("26");
        entity25.setTitle("宝宝对陌生人和对熟人的反应不同（比如面对陌生人的时候会盯着看、皱眉、退回你的怀抱或者哭）？");
        entity25.setAnswera("是的");
        entity25.setAnswerb("有时候");
        entity25.setAnswerc("还没有");
        entity25.setImage("");
        list.add(entity25);

        CePingEntity entity26 = new CePingEntity();
        entity26.setNumber("27");
        entity26.setTitle("躺着的时候，宝宝会抓自己的脚玩？");
        entity26.setAnswera("是的");
        entity26.setAnswerb("有时候");
        entity26.setAnswerc("还没有");
        entity26.setImage("");
        list.add(entity26);

        CePingEntity entity27 = new CePingEntity();
        entity27.setNumber("28");
        entity27.setTitle("在大镜子前面的时候，宝宝会伸手摸、拍镜子？");
        entity27.setAnswera("是的");
        entity27.setAnswerb("有时候");
        entity27.setAnswerc("还没有");
        entity27.setImage("");
        list.add(entity27);

        CePingEntity entity28 = new CePingEntity();
        entity28.setNumber("29");
        entity28.setTitle("躺着的时候，会把脚放到嘴里？");
        entity28.setAnswera("是的");
        entity28.setAnswerb("有时候");
        entity28.setAnswerc("还没有");
        entity28.setImage("");
        list.add(entity28);

        CePingEntity entity29 = new CePingEntity();
        entity29.setNumber("30");
        entity29.setTitle("宝宝会试图去够手臂范围外的玩具（可能翻滚、以肚子为轴转动或者爬过去）？");
        entity29.setAnswera("是的");
        entity29.setAnswerb("有时候");
        entity29.setAnswerc("还没有");
        entity29.setImage("");
        list.add(entity29);
    }

    /**
     * Loads the third question set, again 30 entries in five blocks of six numbered "1" to "30",
     * appended to list in order so that list index equals question number minus one.
     */
    public void testShowOnlineCollectionList3() {
        CePingEntity entity = new CePingEntity();
        entity.setNumber("1");
        entity.setTitle("宝宝想要什么东西的时候，会指给你看 ？");
        entity.setAnswera("是的");
        entity.setAnswerb("有时候");
        entity.setAnswerc("还没有");
        entity.setImage("");
        list.add(entity);

        CePingEntity entity1 = new CePingEntity();
        entity1.setNumber("2");
        entity1.setTitle("如果你跟宝宝说，TA能去另一个房间取来熟悉的玩具或者物件 ？（例如，“你的球呢 ？”“把你的外套拿过来”“把你的小毯子拿来”");
        entity1.setAnswera("是的");
        entity1.setAnswerb("有时候");
        entity1.setAnswerc("还没有");
        entity1.setImage("");
        list.add(entity1);

        CePingEntity entity2 = new CePingEntity();
        entity2.setNumber("3");
        entity2.setTitle("除了“爸爸”、“妈妈”外，宝宝能说八个以上的词 ？");
        entity2.setAnswera("是的");
        entity2.setAnswerb("有时候");
        entity2.setAnswerc("还没有");
        entity2.setImage("");
        list.add(entity2);

        CePingEntity entity3 = new CePingEntity();
        entity3.setNumber("4");
        entity3.setTitle("宝宝能够模仿你说两个词组成的小句子，比如你对宝宝说“妈妈吃”“爸爸玩”“回家”“这是什么 ？”的时候，TA会重复你说的话（即便宝宝说得不大清楚，选择“是的”）？");
        entity3.setAnswera("是的");
        entity3.setAnswerb("有时候");
        entity3.setAnswerc("还没有");
        entity3.setImage("");
        list.add(entity3);

        CePingEntity entity4 = new CePingEntity();
        entity4.setNumber("5");
        entity4.setTitle("不用帮忙，宝宝能在你问“小猫在哪里？”或者“狗在哪里”之类的问题的时候，指出正确的图案（知道其中一样就可以选”是的“）？");
        entity4.setAnswera("是的");
        entity4.setAnswerb("有时候");
        entity4.setAnswerc("还没有");
        entity4.setImage("");
        list.add(entity4);

        CePingEntity entity5 = new CePingEntity();
        entity5.setNumber("6");
        // Titles are plain text passed through Html.fromHtml at display time, so punctuation here
        // is shown as written.
        entity5.setTitle("宝宝会用两、三个不同的字组成的词表达简单的意思，比如“看狗狗”“妈妈回家”“猫跑了”（表达同一个意思的不算，比如叠词，“拜拜”、“好的”）。");
        entity5.setAnswera("是的");
        entity5.setAnswerb("有时候");
        entity5.setAnswerc("还没有");
        entity5.setImage("");
        list.add(entity5);

        CePingEntity entity6 = new CePingEntity();
        entity6.setNumber("7");
        entity6.setTitle("没有支撑的情况下，（站直的）宝宝能够蹲下或弯腰捡起地板上的玩具，然后再站直 ？");
        entity6.setAnswera("是的");
        entity6.setAnswerb("有时候");
        entity6.setAnswerc("还没有");
        entity6.setImage("");
        list.add(entity6);

        CePingEntity entity7 = new CePingEntity();
        entity7.setNumber("8");
        entity7.setTitle("宝宝已经开始走路了，而不是用手和膝盖在地上爬 ？");
        entity7.setAnswera("是的");
        entity7.setAnswerb("有时候");
        entity7.setAnswerc("还没有");
        entity7.setImage("");
        list.add(entity7);

        CePingEntity entity8 = new CePingEntity();
        entity8.setNumber("9");
        entity8.setTitle("宝宝走得很好，很少摔倒 ？");
        entity8.setAnswera("是的");
        entity8.setAnswerb("有时候");
        entity8.setAnswerc("还没有");
        entity8.setImage("");
        list.add(entity8);

        CePingEntity entity9 = new CePingEntity();
        entity9.setNumber("10");
        entity9.setTitle("宝宝会借助椅子之类的支撑物来够TA想要的东西 ？");
        entity9.setAnswera("是的");
        entity9.setAnswerb("有时候");
        entity9.setAnswerc("还没有");
        entity9.setImage("");
        list.add(entity9);

        CePingEntity entity10 = new CePingEntity();
        entity10.setNumber("11");
        entity10.setTitle("宝宝扶住楼梯或墙壁、或者你牵住宝宝一只手的情况下，TA能走下楼梯？");
        entity10.setAnswera("是的");
        entity10.setAnswerb("有时候");
        entity10.setAnswerc("还没有");
        entity10.setImage("");
        list.add(entity10);

        CePingEntity entity11 = new CePingEntity();
        entity11.setNumber("12");
        entity11.setTitle("你示范踢大球（比如足球、篮球），宝宝会试着伸脚踢球或者走向球（如果宝宝已经能踢球了，选“是的”）？");
        entity11.setAnswera("是的");
        entity11.setAnswerb("有时候");
        entity11.setAnswerc("还没有");
        entity11.setImage("");
        list.add(entity11);

        CePingEntity entity12 = new CePingEntity();
        entity12.setNumber("13");
        entity12.setTitle("宝宝能够向前扔小球么（如果只是球从手里落下，选“还没有”）？");
        entity12.setAnswera("是的");
        entity12.setAnswerb("有时候");
        entity12.setAnswerc("还没有");
        entity12.setImage("");
        list.add(entity12);

        CePingEntity entity13 = new CePingEntity();
        entity13.setNumber("14");
        entity13.setTitle("宝宝能把两个积木或者小玩具叠起来放（可以用2.5厘米左右的线圈、小盒子、小玩具之类做尝试）？");
        entity13.setAnswera("是的");
        entity13.setAnswerb("有时候");
        entity13.setAnswerc("还没有");
        entity13.setImage("");
        list.add(entity13);

        CePingEntity entity14 = new CePingEntity();
        entity14.setNumber("15");
        entity14.setTitle("宝宝能用笔（宝宝蜡笔、铅笔之类）在纸上画出痕迹 ？");
        entity14.setAnswera("是的");
        entity14.setAnswerb("有时候");
        entity14.setAnswerc("还没有");
        entity14.setImage("");
        list.add(entity14);

        CePingEntity entity15 = new CePingEntity();
        entity15.setNumber("16");
        entity15.setTitle("宝宝自己能把三个积木或者小玩具叠起来放 ？");
        entity15.setAnswera("是的");
        entity15.setAnswerb("有时候");
        entity15.setAnswerc("还没有");
        entity15.setImage("");
        list.add(entity15);

        CePingEntity entity16 = new CePingEntity();
        entity16.setNumber("17");
        entity16.setTitle("宝宝会自己翻书了（可能一次翻好几页）？");
        entity16.setAnswera("是的");
        entity16.setAnswerb("有时候");
        entity16.setAnswerc("还没有");
        entity16.setImage("");
        list.add(entity16);

        CePingEntity entity17 = new CePingEntity();
        entity17.setNumber("18");
        entity17.setTitle("宝宝能用勺子把食物放进嘴里，不洒出来 ？");
        entity17.setAnswera("是的");
        entity17.setAnswerb("有时候");
        entity17.setAnswerc("还没有");
        entity17.setImage("");
        list.add(entity17);

        CePingEntity entity18 = new CePingEntity();
        entity18.setNumber("19");
        entity18.setTitle("宝宝会依次把几个小玩具放进盒子或碗里（你可以示范怎么做）？");
        entity18.setAnswera("是的");
        entity18.setAnswerb("有时候");
        entity18.setAnswerc("还没有");
        entity18.setImage("");
        list.add(entity18);

        CePingEntity entity19 = new CePingEntity();
        entity19.setNumber("20");
        entity19.setTitle("你示范后，宝宝会尝试用勺子、棍子或者类似的小工具，帮自己够到某些东西 ？");
        entity19.setAnswera("是的");
        entity19.setAnswerb("有时候");
        entity19.setAnswerc("还没有");
        entity19.setImage("");
        list.add(entity19);

        CePingEntity entity20 = new CePingEntity();
        entity20.setNumber("21");
        entity20.setTitle("麦圈或其他小食物掉进透明杯子或容器（宝宝能看见），宝宝知道把杯子或容器横过来，让麦圈掉出来（你可以示范TA怎么做）？");
        entity20.setAnswera("是的");
        entity20.setAnswerb("有时候");
        entity20.setAnswerc("还没有");
        entity20.setImage("");
        list.add(entity20);

        CePingEntity entity21 = new CePingEntity();
        entity21.setNumber("22");
        entity21.setTitle("没有示范，宝宝也会用笔（蜡笔、铅笔等）在纸上来回涂画 ？");
        entity21.setAnswera("是的");
        entity21.setAnswerb("有时候");
        entity21.setAnswerc("还没有");
        entity21.setImage("");
        list.add(entity21);

        CePingEntity entity22 = new CePingEntity();
        entity22.setNumber("23");
        entity22.setTitle("你示范用笔（蜡笔、铅笔等）在纸上自上而下地画线后，宝宝能模仿你的动作，大致画出某个方向的一条线 ？");
        entity22.setAnswera("是的");
        entity22.setAnswerb("有时候");
        entity22.setAnswerc("还没有");
        entity22.setImage("");
        list.add(entity22);

        CePingEntity entity23 = new CePingEntity();
        entity23.setNumber("24");
        entity23.setTitle("麦圈或其他小食物掉进透明杯子或容器（宝宝能看见），宝宝知道把杯子或容器头朝下倒过来，让麦圈掉出来（你不示范怎么做）？");
        entity23.setAnswera("是的");
        entity23.setAnswerb("有时候");
        entity23.setAnswerc("还没有");
        entity23.setImage("");
        list.add(entity23);

        CePingEntity entity24 = new CePingEntity();
        entity24.setNumber("25");
        entity24.setTitle("照镜子的时候，宝宝会把玩具递给镜子里的自己 ？");
        entity24.setAnswera("是的");
        entity24.setAnswerb("有时候");
        entity24.setAnswerc("还没有");
        entity24.setImage("");
        list.add(entity24);

        CePingEntity entity25 = new CePingEntity();
        entity25.setNumber("26");
        entity25.setTitle("宝宝会抱住娃娃或毛绒玩具 ？");
        entity25.setAnswera("是的");
        entity25.setAnswerb("有时候");
        entity25.setAnswerc("还没有");
        entity25.setImage("");
        list.add(entity25);

        CePingEntity entity26 = new CePingEntity();
        entity26.setNumber("27");
        entity26.setTitle("宝宝会通过拉拽你的手或衣服，来引起你的注意力、或让你看什么东西？");
        entity26.setAnswera("是的");
        entity26.setAnswerb("有时候");
        entity26.setAnswerc("还没有");
        entity26.setImage("");
        list.add(entity26);

        CePingEntity entity27 = new CePingEntity();
        entity27.setNumber("28");
        entity27.setTitle("宝宝需要帮忙的时候会来找你，比如帮TA拧开瓶盖、或者清理玩具 ？");
        entity27.setAnswera("是的");
        entity27.setAnswerb("有时候");
        entity27.setAnswerc("还没有");
        entity27.setImage("");
        list.add(entity27);

        CePingEntity entity28 = new CePingEntity();
        entity28.setNumber("29");
        entity28.setTitle("宝宝能用敞口杯子喝水，并且把水杯放下（可以洒出一些水）？");
        entity28.setAnswera("是的");
        entity28.setAnswerb("有时候");
        entity28.setAnswerc("还没有");
        entity28.setImage("");
        list.add(entity28);

        CePingEntity entity29 = new CePingEntity();
        entity29.setNumber("30");
        entity29.setTitle("宝宝会模仿你的动作，比如剃胡子、打扫卫生、梳头发等 ？");
        entity29.setAnswera("是的");
        entity29.setAnswerb("有时候");
        entity29.setAnswerc("还没有");
        entity29.setImage("");
        list.add(entity29);
    }

    /**
     * Loads the fourth question set, built the same way as the others: 30 entries, five blocks of
     * six, numbers "1" to "30" and identical answer labels.
     */
    public void testShowOnlineCollectionList4() {

        CePingEntity entity = new CePingEntity();
        entity.setNumber("1");
        // The explanation of option B is part of the question text only. Answers are stored as
        // codes 1 to 3, with no per-question meaning attached here.
        entity.setTitle("当你让孩子指鼻子、眼睛、头发、脚等身体部位，TA能指出至少7个（指你的、指TA自己的 、指玩具的都可以，“B有时候”是说孩子能指出至少3个不同的身体部位）");
        entity.setAnswera("是的");
        entity.setAnswerb("有时候");
        entity.setAnswerc("还没有");
        entity.setImage("");
        list.add(entity);

        CePingEntity entity1 = new CePingEntity();
        entity1.setNumber("2");
        entity1.setTitle("孩子能够说由三四个词组成的句子？");
        entity1.setAnswera("是的");
        entity1.setAnswerb("有时候");
        entity1.setAnswerc("还没有");
        entity1.setImage("");
        list.add(entity1);

        CePingEntity entity2 = new CePingEntity();
        entity2.setNumber("3");
        entity2.setTitle("没有提示（指给TA或者做手势），孩子能够在你说“把书放到桌子上”、“把鞋放回鞋架上”……的时候正确地完成？");
        entity2.setAnswera("是的");
        entity2.setAnswerb("有时候");
        entity2.setAnswerc("还没有");
        entity2.setImage("");
        list.add(entity2);

        CePingEntity entity3 = new CePingEntity();
        entity3.setNumber("4");
        entity3.setTitle("孩子能够说出图画书上的人物正在做什么，比如“做饭”、“跑步”、“吃东西”、“哭泣”……？你可以问孩子，这个人（这只狗狗）在做什么呀？");
        entity3.setAnswera("是的");
        entity3.setAnswerb("有时候");
        entity3.setAnswerc("还没有");
        entity3.setImage("");
        list.add(entity3);

        CePingEntity entity4 = new CePingEntity();
        entity4.setNumber("5");
        entity4.setTitle("向你的孩子展示衣服上的拉链，告诉TA“咱们来拉拉链”，然后把拉链放在中间位置，说“咱们向上拉”的时候，让孩子向上拉拉链；把拉链放回中间位置，说“现在咱们向下拉”，让孩子向下拉拉链，反复几次后，把拉链放回中间位置，孩子能按你的要求向上或向下拉拉链？");
        entity4.setAnswera("是的");
        entity4.setAnswerb("有时候");
        entity4.setAnswerc("还没有");
        entity4.setImage("");
        list.add(entity4);

        CePingEntity entity5 = new CePingEntity();
        entity5.setNumber("6");
        entity5.setTitle("问孩子“你叫什么名字”，孩子能够正确地说出自己的姓名？");
        entity5.setAnswera("是的");
        entity5.setAnswerb("有时候");
        entity5.setAnswerc("还没有");
        entity5.setImage("");
        list.add(entity5);

        CePingEntity entity6 = new CePingEntity();
        entity6.setNumber("7");
        entity6.setTitle("没有任何支撑，孩子能向前摆动腿部踢球？");
        entity6.setAnswera("是的");
        entity6.setAnswerb("有时候");
        entity6.setAnswerc("还没有");
        entity6.setImage("");
        list.add(entity6);

        CePingEntity entity7 = new CePingEntity();
        entity7.setNumber("8");
        entity7.setTitle("孩子能两脚离地跳起来？");
        entity7.setAnswera("是的");
        entity7.setAnswerb("有时候");
        entity7.setAnswerc("还没有");
        entity7.setImage("");
        list.add(entity7);

        CePingEntity entity8 = new CePingEntity();
        entity8.setNumber("9");
        entity8.setTitle("孩子能两脚分别踩在相连的两节阶梯上上楼，比如左脚在一节阶梯上，右脚在上一节阶梯上（可以扶墙或栏杆）？");
        entity8.setAnswera("是的");
        entity8.setAnswerb("有时候");
        entity8.setAnswerc("还没有");
        entity8.setImage("");
        list.add(entity8);

        CePingEntity entity9 = new CePingEntity();
        entity9.setNumber("10");
        entity9.setTitle("不扶任何东西，孩子能够单脚独立一秒钟？");
        entity9.setAnswera("是的");
        entity9.setAnswerb("有时候");
        entity9.setAnswerc("还没有");
        entity9.setImage("");
        list.add(entity9);

        CePingEntity entity10 = new CePingEntity();
        entity10.setNumber("11");
        entity10.setTitle("站着的时候，孩子能够抬起手臂、向前扔球超过自己的肩高（球掉下或者低于孩子的肩高，选“ C还没有”）？");
        entity10.setAnswera("是的");
        entity10.setAnswerb("有时候");
        entity10.setAnswerc("还没有");
        entity10.setImage("");
        list.add(entity10);

        CePingEntity entity11 = new CePingEntity();
        entity11.setNumber("12");
        entity11.setTitle("孩子能够两脚并起、前跳至少15cm？");
        entity11.setAnswera("是的");
        entity11.setAnswerb("有时候");
        entity11.setAnswerc("还没有");
        entity11.setImage("");
        list.add(entity11);

        CePingEntity entity12 = new CePingEntity();
        entity12.setNumber("13");
        entity12.setTitle("孩子看你用笔（铅笔、蜡笔……）从纸的上部划线到下部（垂直方向）后，让他自己画个类似的。描线条不算，孩子是否能够自己画一条垂直的线出来？");
        entity12.setAnswera("是的");
        entity12.setAnswerb("有时候");
        entity12.setAnswerc("还没有");
        entity12.setImage("");
        list.add(entity12);

        CePingEntity entity13 = new CePingEntity();
        entity13.setNumber("14");
        entity13.setTitle("孩子会用绳子或鞋带穿起珠子、通心粉或其他小东西（注意别让孩子吃珠子）？");
        entity13.setAnswera("是的");
        entity13.setAnswerb("有时候");
        entity13.setAnswerc("还没有");
        entity13.setImage("");
        list.add(entity13);

        CePingEntity entity14 = new CePingEntity();
        entity14.setNumber("15");
        entity14.setTitle("孩子看你画圈后，让他自己画个类似的，孩子能够自己画一个圈？");
        entity14.setAnswera("是的");
        entity14.setAnswerb("有时候");
        entity14.setAnswerc("还没有");
        entity14.setImage("");
        list.add(entity14);

        CePingEntity entity15 = new CePingEntity();
        entity15.setNumber("16");
        entity15.setTitle("孩子看你用笔（铅笔、蜡笔……）从纸的一边画到另一边（水平方向）后，让他自己画个类似的。在你画的线上画一遍不算，孩子能够自己画一条水平的线出来？");
        entity15.setAnswera("是的");
        entity15.setAnswerb("有时候");
        entity15.setAnswerc("还没有");
        entity15.setImage("");
        list.add(entity15);

        CePingEntity entity16 = new CePingEntity();
        entity16.setNumber("17");
        entity16.setTitle("孩子会用婴幼儿安全剪刀了？TA可以不真的剪开纸，只要能够一只手拿住剪刀、并打开剪刀，另一只手拿住纸就可以（注意安全）");
        entity16.setAnswera("是的");
        entity16.setAnswerb("有时候");
        entity16.setAnswerc("还没有");
        entity16.setImage("");
        list.add(entity16);

        CePingEntity entity17 = new CePingEntity();
        entity17.setNumber("18");
        entity17.setTitle("孩子能像大人一样用拇指和食指握笔？");
        entity17.setAnswera("是的");
        entity17.setAnswerb("有时候");
        entity17.setAnswerc("还没有");
        entity17.setImage("");
        list.add(entity17);

        CePingEntity entity18 = new CePingEntity();
        entity18.setNumber("19");
        entity18.setTitle("看着你把四个物品并排放（比如积木、小车、小盒子、小玩具等），孩子会模仿你的动作？");
        entity18.setAnswera("是的");
        entity18.setAnswerb("有时候");
        entity18.setAnswerc("还没有");
        entity18.setImage("");
        list.add(entity18);

        CePingEntity entity19 = new CePingEntity();
        entity19.setNumber("20");
        entity19.setTitle("如果孩子想要某件够不到的东西，TA知道借助椅子或者盒子？");
        entity19.setAnswera("是的");
        entity19.setAnswerb("有时候");
        entity19.setAnswerc("还没有");
        entity19.setImage("");
        list.add(entity19);

        CePingEntity entity20 = new CePingEntity();
        entity20.setNumber("21");
        entity20.setTitle("你指着某样事物或者人问“这是什么”的时候，孩子能说出这样事物（人）或类似事物（人）的名字？比如 雪人、男孩儿、爸爸、猴子……？");
        entity20.setAnswera("是的");
        entity20.setAnswerb("有时候");
        entity20.setAnswerc("还没有");
        entity20.setImage("");
        list.add(entity20);

        CePingEntity entity21 = new CePingEntity();
        entity21.setNumber("22");
        entity21.setTitle("对孩子说“说‘7、3’”，孩子能按顺序重复这两个数字？如果孩子没这样做，换下一组数字，比如“6、8”，再试。只要说对一组，就选“A是的”。");
        entity21.setAnswera("是的");
        entity21.setAnswerb("有时候");
        entity21.setAnswerc("还没有");
        entity21.setImage("");
        list.add(entity21);

        CePingEntity entity22 = new CePingEntity();
        entity22.setNumber("23");
        entity22.setTitle("示范孩子用盒子、罐子、积木搭个小桥（如图），孩子能模范着搭出小桥？");
        entity22.setAnswera("是的");
        entity22.setAnswerb("有时候");
        entity22.setAnswerc("还没有");
        entity22.setImage("");
        list.add(entity22);

        CePingEntity entity23 = new CePingEntity();
        entity23.setNumber("24");
        entity23.setTitle("对孩子说“说‘7、3、9’”，孩子能按顺序重复这三个数字？如果孩子没这样做，换下一组数字，比如“6、8、5”，再试。只要说对一组，就选“A是的”。");
        entity23.setAnswera("是的");
        entity23.setAnswerb("有时候");
        entity23.setAnswerc("还没有");
        entity23.setImage("");
        list.add(entity23);

        CePingEntity entity24 = new CePingEntity();
        entity24.setNumber("25");
        entity24.setTitle("孩子能用刀/叉或勺子吃饭，只有少量洒出来？");
        entity24.setAnswera("是的");
        entity24.setAnswerb("有时候");
        entity24.setAnswerc("还没有");
        entity24.setImage("");
        list.add(entity24);

        CePingEntity entity25 = new CePingEntity();
        entity25.setNumber("26");
        entity25.setTitle("玩有轮子的玩具的时候（比如小车等），如果到了墙角，孩子知道把玩具换个方向转出来继续玩？");
        entity25.setAnswera("是的");
        entity25.setAnswerb("有时候");
        entity25.setAnswerc("还没有");
        entity25.setImage("");
        list.add(entity25);

        CePingEntity entity26 = new CePingEntity();
        entity26.setNumber("27");
        entity26.setTitle("孩子照镜子的时候，你问TA“镜子里是谁呀”，TA会说“我”或者说自己的名字？");
        entity26.setAnswera("是的");
        entity26.setAnswerb("有时候");
        entity26.setAnswerc("还没有");
        entity26.setImage("");
        list.add(entity26);

        CePingEntity entity27 = new CePingEntity();
        entity27.setNumber("28");
        entity27.setTitle("孩子能够自己穿外套、夹克或者T恤？");
        entity27.setAnswera("是的");
        entity27.setAnswerb("有时候");
        entity27.setAnswerc("还没有");
        entity27.setImage("");
        list.add(entity27);

        CePingEntity entity28 = new CePingEntity();
        entity28.setNumber("29");
        entity28.setTitle("问孩子“你是男生还是女生“，孩子能够答对？");
        entity28.setAnswera("是的");
        entity28.setAnswerb("有时候");
        entity28.setAnswerc("还没有");
        entity28.setImage("");
        list.add(entity28);

        CePingEntity entity29 = new CePingEntity();
        entity29.setNumber("30");
        entity29.setTitle("需要”轮流“的时候，孩子能够等待到自己回合？");
        entity29.setAnswera("是的");
        entity29.setAnswerb("有时候");
        entity29.setAnswerc("还没有");
        entity29.setImage("");
        list.add(entity29);

    }
    /**
     * Builds the 30 answer slots with number set to the index (0 to 29) and answer "0". The count
     * of 30 is fixed and has to match the length of each question set, because onCheckedChanged
     * and shangyiti index list1 by question number minus one.
     */
    public void testShowOnlineCollectionList1(){
        for (int i = 0; i < 30; i++) {
            CePingEntity entity = new CePingEntity();
            entity.setNumber(i+"");
            entity.setAnswer("0");
            list1.add(entity);
        }
    }
    /**
     * Steps back one question. For example, at number "8": (8-2)/6 is 1, giving the gross-motor
     * label for question 7, and list1[6] supplies the answer to re-check. The list2 lookup yields
     * "7", the last history entry is removed, and the title shows 7%6 = 1 as "1. ". The button is
     * hidden on question 1, so number is at least 2 here.
     */
    @OnClick(R.id.shangyiti)
    public void shangyiti() {
        // The previous question has list index number-2, and dividing that index by 6 gives its
        // block, from 0 for communication to 4 for personal-social.
        if(((Integer.parseInt(number) - 2)/6)==0){
            biaoti.setText("沟通");
        }else if(((Integer.parseInt(number) - 2)/6)==1){
            biaoti.setText("大动作");
        }else if(((Integer.parseInt(number) - 2)/6)==2){
            biaoti.setText("精细动作");
        }else if(((Integer.parseInt(number) - 2)/6)==3){
            biaoti.setText("解决问题");
        }else if(((Integer.parseInt(number) - 2)/6)==4){
            biaoti.setText("个人—社交");
        }
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used when the screen
        // first opens.
        if((Integer.parseInt(number) - 2)==0){
            shangyiti.setVisibility(View.INVISIBLE);
        }else {
            shangyiti.setVisibility(View.VISIBLE);
        }
        // Detaching the listener while clearing keeps the reset from going through
        // onCheckedChanged; the listener is attached again before the stored answer is checked.
        radioGroup1.setOnCheckedChangeListener(null);
        radioGroup1.clearCheck();
        radioGroup1.setOnCheckedChangeListener(this::onCheckedChanged);
        // Restores the previous question's stored code. Any value other than "1" or "2" checks
        // radioButton3. Setting answer to a non-"0" value lets xiayiti move forward again without
        // a fresh pick.
        if (list1.get(Integer.parseInt(number) - 2).getAnswer().equals("1")) {
            radioGroup1.check(radioButton1.getId());
            answer = "1";
        } else if (list1.get(Integer.parseInt(number) - 2).getAnswer().equals("2")) {
            radioGroup1.check(radioButton2.getId());
            answer = "2";
        }else {
            radioGroup1.check(radioButton3.getId());
            answer = "3";
        }
        // The second-to-last history entry is the previous step, and its id equals its own
        // position. Example: list2 holds ids 0, 1, 2 for questions 1, 2, 3; size-2 is 1, id "1"
        // gives list2[1], so number becomes "2".
        number = list2.get(Integer.parseInt(list2.get(list2.size() - 2).getId())).getNumber();

        // Removes the step being left, so the last entry is again the question on screen and the
        // next push in xiayiti continues the id-equals-position rule.
        list2.remove(list2.size() - 1);
        // Going back can never land on question 30, so next is shown and the submit button hidden.
        xiayiti.setVisibility(View.VISIBLE);
        chakanjieguo.setVisibility(View.GONE);
        String timu = null;
        // Shows the position inside the block of six: the number modulo 6, with 0 shown as 6.
        // Example: question 12 gives "6. ", question 13 gives "1. ".
        if((Integer.parseInt(list.get(Integer.parseInt(number) - 1).getNumber()))%6==0){
            timu = "6. " + list.get(Integer.parseInt(number) - 1).getTitle();
        }else {
            timu = (Integer.parseInt(list.get(Integer.parseInt(number) - 1).getNumber()))%6 + ". " + list.get(Integer.parseInt(number) - 1).getTitle();
        }
        textView1.setText(Html.fromHtml(timu));
        imageView1.setVisibility(View.GONE);
        radioButton1.setText(list.get(Integer.parseInt(number) - 1).getAnswera());
        radioButton2.setText(list.get(Integer.parseInt(number) - 1).getAnswerb());
        if (!list.get(Integer.parseInt(number) - 1).getAnswerc().equals("")) {
            radioButton3.setVisibility(View.VISIBLE);
            radioButton4.setVisibility(View.VISIBLE);
            radioButton3.setText(list.get(Integer.parseInt(number) - 1).getAnswerc());
        } else {
            radioButton3.setVisibility(View.GONE);
            radioButton4.setVisibility(View.GONE);
        }
        // Reassigns number from the list entry, which holds the same value; number stays the
        // string stored in list.
        number = list.get(Integer.parseInt(number) - 1).getNumber();
    }

    /**
     * Advances one question, but only after an answer has been picked. Because number is 1-based,
     * list.get(number) is the next question. Example: at number "6", 6/6 = 1 gives the gross-motor
     * label, list[6] is question 7, 7%6 = 1 shows "1. ", and number becomes "7".
     */
    @OnClick(R.id.xiayiti)
    public void xiayiti() {
        if (!answer.equals("0")) {
            // The next question's list index equals the current number, so dividing the current
            // number by 6 gives the block of the question about to be shown.
            if((Integer.parseInt(number)/6)==0){
                biaoti.setText("沟通");
            }else if((Integer.parseInt(number)/6)==1){
                biaoti.setText("大动作");
            }else if((Integer.parseInt(number)/6)==2){
                biaoti.setText("精细动作");
            }else if((Integer.parseInt(number)/6)==3){
                biaoti.setText("解决问题");
            }else if((Integer.parseInt(number)/6)==4){
                biaoti.setText("个人—社交");
            }
            // A current number of 29 means question 30, the last, is about to show, so next is
            // replaced by the submit button.
            if((Integer.parseInt(number))==29){
                xiayiti.setVisibility(View.GONE);
                chakanjieguo.setVisibility(View.VISIBLE);
            }else {
                xiayiti.setVisibility(View.VISIBLE);
                chakanjieguo.setVisibility(View.GONE);
            }
            // The new question starts with no button checked. The listener is detached during the
            // clear, and answer is reset to "0" further down.
            radioGroup1.setOnCheckedChangeListener(null);
            radioGroup1.clearCheck();
            radioGroup1.setOnCheckedChangeListener(this::onCheckedChanged);
            // Any question reached by moving forward is at least question 2, so the previous
            // button is shown.
            shangyiti.setVisibility(View.VISIBLE);
            String timu = null;
            // Same block-position rule as in shangyiti, applied to the next question's own number.
            if((Integer.parseInt(list.get(Integer.parseInt(number)).getNumber()))%6==0){
                timu = "6. " + list.get(Integer.parseInt(number)).getTitle();
            }else {
                timu = (Integer.parseInt(list.get(Integer.parseInt(number)).getNumber()))%6 + ". " + list.get(Integer.parseInt(number)).getTitle();
            }
            textView1.setText(Html.fromHtml(timu));
            imageView1.setVisibility(View.GONE);
            radioButton1.setText(list.get(Integer.parseInt(number)).getAnswera());
            radioButton2.setText(list.get(Integer.parseInt(number)).getAnswerb());
            if (!list.get(Integer.parseInt(number)).getAnswerc().equals("")) {
                radioButton3.setVisibility(View.VISIBLE);
                radioButton4.setVisibility(View.VISIBLE);
                radioButton3.setText(list.get(Integer.parseInt(number)).getAnswerc());
            } else {
                radioButton3.setVisibility(View.GONE);
                radioButton4.setVisibility(View.GONE);
            }
            // Resetting answer forces a fresh pick on every forward move, even onto a question
            // answered earlier; its list1 slot keeps the old code until a new choice overwrites
            // it.
            answer = "0";
            // number is advanced only after the display code, because that code used the old value
            // as the list index of the next question.
            number = list.get(Integer.parseInt(number)).getNumber();

            // The new history entry takes an id one higher than the last entry, which matches its
            // position in list2 and keeps the lookup in shangyiti valid.
            CePingEntity entity = new CePingEntity();
            entity.setId((Integer.parseInt(list2.get(list2.size() - 1).getId()) + 1) + "");
            entity.setNumber(number);
            list2.add(entity);
        } else {
            // Nothing is changed when no answer is picked; a long Snackbar asks for a choice.
            Snackbar.make(getView(), "请选择答案", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Submits all answers. The answer check covers question 30 only, since xiayiti required an
     * answer before leaving each earlier question. The request map carries the JSON answers, the
     * set type from the arguments, and babyId and age read from static fields of CzjlFragment.
     * presenter.CePing sends it, and CePingSuccess handles the reply.
     */
    @OnClick(R.id.chakanjieguo)
    public void chakanjieguo() {
        if (answer.equals("0")) {
            Snackbar.make(getView(), "请选择答案", Snackbar.LENGTH_LONG).show();
        } else {
            Gson gson = new Gson();
            // list1 is serialized in index order as a JSON array of 30 objects, each with the
            // slot's number and chosen answer code. Gson's default settings leave out fields that
            // are null.
            String json = gson.toJson(list1);
            HashMap<String, String> map = new HashMap<>();
            map.put("jsonObjStr", json);
            // The same "type" value that chose the question set tells the receiving side which set
            // the answers belong to.
            map.put("typeId", bundle.getString("type"));
            // babyId and age are read from CzjlFragment's static fields at the moment of
            // submission, so they must already hold values by then.
            map.put("babyId", CzjlFragment.bbid);
            map.put("age", CzjlFragment.bbage);
            presenter.CePing(map);
        }
    }
    /**
     * The back control in the layout pops this fragment, discarding all answers held in the
     * fields.
     */
    @OnClick(R.id.back)
    public void back() {
        pop();
    }
    /**
     * Pops this fragment and returns true, so the back press counts as handled and goes no
     * further.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    /**
     * Delegates to BaseFragment; CePingSuccess also calls this when the server reports failure.
     */
    @Override
    public void requestFailure(String message) {
        super.requestFailure(message);
    }

    /**
     * Delegates to BaseFragment's progress display, presumably used by the presenter around the
     * request.
     */
    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
    }

    /**
     * Delegates to BaseFragment to hide the progress display.
     */
    @Override
    public void dismissProgressDialog() {
        super.dismissProgressDialog();
    }

    /**
     * Turns a report response into arguments for CePingXqFragment. checkId is fixed at "0", and
     * typeId is copied from the response. A typeId of "0" carries three title/content pairs; any
     * other typeId carries attention, look and good title/content pairs plus three lists. The new
     * fragment travels in a StartBrotherEvent, and this fragment stays on the stack. A response
     * without success goes to requestFailure with its message.
     */
    @Override
    public void CePingSuccess(CePingXqEntity response) {
        if (response.getSuccess()) {
            // This local Bundle shadows the bundle field, so the arguments holding "type" are left
            // untouched.
            Bundle bundle = new Bundle();
            bundle.putString("checkId", "0");
            bundle.putString("typeId", response.getData().getTypeId());
            // Comparing the returned typeId with "0" picks which key set the result screen
            // receives, so CePingXqFragment must read the keys that match that typeId.
            if (response.getData().getTypeId().equals("0")) {
                bundle.putString("title1", response.getData().getFirstTitle());
                bundle.putString("title2", response.getData().getTwoTitle());
                bundle.putString("title3", response.getData().getThreeTitle());
                bundle.putString("content1", response.getData().getFirstContent());
                bundle.putString("content2", response.getData().getTwoContent());
                bundle.putString("content3", response.getData().getThreeContent());
            } else {
                bundle.putString("attenTitle", response.getData().getAttenTitle());
                bundle.putString("lookTitle", response.getData().getLookTitle());
                bundle.putString("goodTitle", response.getData().getGoodTitle());
                bundle.putString("attenContent", response.getData().getAttenContent());
                bundle.putString("lookContent", response.getData().getLookContent());
                bundle.putString("goodContent", response.getData().getGoodContent());

                // The casts need the lists returned by getxList, getyList and getzList to be
                // Serializable at runtime; a list type that is not would throw ClassCastException
                // here.
                bundle.putSerializable("listx", (Serializable) response.getData().getxList());
                bundle.putSerializable("listy", (Serializable) response.getData().getyList());
                bundle.putSerializable("listz", (Serializable) response.getData().getzList());
            }
            // The new fragment is posted on the default EventBus, and whatever subscribes to
            // StartBrotherEvent performs the navigation.
            EventBus.getDefault().post(new StartBrotherEvent(CePingXqFragment.newInstance(bundle)));
        } else requestFailure(response.getMessage());
    }

    /**
     * No action is taken for this callback on this screen.
     */
    @Override
    public void CePingXqSuccess(CePingXqEntity response) {

    }

    /**
     * No action is taken for this callback on this screen.
     */
    @Override
    public void CePingListSuccess(CePingListEntity response) {

    }

    /**
     * No action is taken for this callback on this screen.
     */
    @Override
    public void emptyNotice(int type) {

    }
}
