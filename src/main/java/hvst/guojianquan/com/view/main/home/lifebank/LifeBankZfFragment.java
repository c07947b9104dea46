/*
 * Shows up to two renewal items loaded for the user's card. The user picks them, sets each item's
 * renewal period from 1 to 5 years and sees the combined price, then the screen requests an order
 * and hands it to the payment screen. The presenter is created in onCreateView and fetches the
 * items once the enter animation ends; LifeBankZfSuccess then fills the rows and attaches the
 * period buttons. The selection flags Xz1 and Xz2 are shared by every click handler, and each
 * handler rewrites the total in textView13 from the "¥"-prefixed row prices in textView2 and
 * textView8. button1 sends the chosen items through LifeBankCr, and LifeBankCrSuccess converts the
 * total into hundredths and opens WXPayEntryActivity.
 */
package hvst.guojianquan.com.view.main.home.lifebank;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseFragment;
import hvst.guojianquan.com.comm.SharedUtil;
import hvst.guojianquan.com.contract.LifeBankZfContract;
import hvst.guojianquan.com.presenter.LifeBankZfPresenter;
import hvst.guojianquan.com.request.LifeBankZfRequest;
import hvst.guojianquan.com.request.entity.LifeBankCrEntity;
import hvst.guojianquan.com.request.entity.LifeBankZfEntity;
import hvst.guojianquan.com.wxapi.WXPayEntryActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

public class LifeBankZfFragment extends BaseFragment implements LifeBankZfContract.View {

    /**
     * Selection flag for the first row (textView1/textView2). It is toggled by
     * imageView1/imageView2 and by the select-all and clear labels, and read by every total
     * calculation and by button1.
     */
    private boolean Xz1 = false;
    /**
     * Selection flag for the second row (textView7/textView8), toggled by imageView3/imageView4.
     */
    private boolean Xz2 = false;
    /**
     * Type of the first loaded item, set in LifeBankZfSuccess. button1 compares it with "tp" to
     * decide which request keys the first row's period goes under. It stays null until data has
     * loaded.
     */
    private String Leixing = null;
    /**
     * Type of the second loaded item, set only when at least two items are returned. button1 reads
     * it when only the second row is selected.
     */
    private String Leixing1 = null;

    /**
     * Stores the caller's bundle as arguments. onCreate reads it back, and button1 takes
     * contractNO, TpendDate and QdendDate from it.
     */
    public static LifeBankZfFragment newInstance(Bundle bundle) {

        LifeBankZfFragment fragment = new LifeBankZfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Arguments captured in onCreate and only read afterwards.
     */
    private Bundle bundle;
    private LifeBankZfPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the arguments here, before the view exists, makes them available to every click
        // handler.
        bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lifebankzf, container, false);

        // Binding must happen before any bound view is touched below; the returned unbinder is
        // kept in the base class field.
        unbinder = ButterKnife.bind(this, view);

        ImmersionBar.setTitleBar(getActivity(), mToolbar);
        // The presenter reports back to this fragment through the contract's View methods:
        // LifeBankZfSuccess, LifeBankCrSuccess, requestFailure and the progress callbacks.
        presenter = new LifeBankZfPresenter(new LifeBankZfRequest(this, _mActivity),this);

        titleTv.setText("续费支付");
        text001.setSelected(true);

        return view;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        // Loading waits until the enter animation has finished, so the rows are filled after the
        // transition. The card number stored in SharedUtil selects which items come back.
        presenter.LifeBankZf(SharedUtil.getCardNo(_mActivity));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume opened under the same page name, so each
        // visible period is timed once.
        MobclickAgent.onPageEnd("续费支付");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("续费支付");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //状态栏字体设置为深色
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Builds the order request from the selection flags and sends it with presenter.LifeBankCr;
     * the reply arrives in LifeBankCrSuccess. Each chosen row contributes a cell type, its period
     * and, when the bundle has an end date for that type, a renewal start date. When neither row
     * is selected, only cardNo and contractNO are sent.
     */
    @OnClick(R.id.button1)
    public void button1() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("cardNo", SharedUtil.getCardNo(_mActivity));
        map.put("contractNO", bundle.getString("contractNO"));
        // With both rows chosen, Leixing decides which counter holds the "tp" period. If the first
        // item is "tp", textView5 is its period and textView11 the "qd" one; otherwise the two are
        // swapped.
        if (Xz1 && Xz2) {
            if (Leixing.equals("tp")) {
                map.put("tpRenewalPeriod", textView5.getText().toString());
                map.put("qdRenewalPeriod", textView11.getText().toString());
            } else {
                map.put("tpRenewalPeriod", textView11.getText().toString());
                map.put("qdRenewalPeriod", textView5.getText().toString());
            }

            // Start dates and cell types are added only for types whose end date was passed in the
            // arguments.
            if (bundle.getString("TpendDate") != null) {
                map.put("tpRenewalStartDate", bundle.getString("TpendDate"));
                map.put("tpCellType", "tp");
            }
            if (bundle.getString("QdendDate") != null) {
                map.put("qdRenewalStartDate", bundle.getString("QdendDate"));
                map.put("qdCellType", "qd");
            }
        } else if (Xz1 && !Xz2) {
            // Any first-item type other than "tp" is treated as "qd".
            if (Leixing.equals("tp")) {
                map.put("tpCellType", "tp");
                map.put("tpRenewalPeriod", textView5.getText().toString());
                if (bundle.getString("TpendDate") != null) {
                    map.put("tpRenewalStartDate", bundle.getString("TpendDate"));
                }
            } else {
                map.put("qdCellType", "qd");
                map.put("qdRenewalPeriod", textView5.getText().toString());
                if (bundle.getString("QdendDate") != null) {
                    map.put("qdRenewalStartDate", bundle.getString("QdendDate"));
                }
            }
        } else if (!Xz1 && Xz2) {
            // only the second item is selected: use its type and period
            if (Leixing1.equals("tp")) {
                map.put("tpCellType", "tp");
                map.put("tpRenewalPeriod", textView11.getText().toString());
                if (bundle.getString("TpendDate") != null) {
                    map.put("tpRenewalStartDate", bundle.getString("TpendDate"));
                }
            } else {
                map.put("qdCellType", "qd");
                map.put("qdRenewalPeriod", textView11.getText().toString());
                if (bundle.getString("QdendDate") != null) {
                    map.put("qdRenewalStartDate", bundle.getString("QdendDate"));
                }
            }
        }
        presenter.LifeBankCr(map);
    }

    /**
     * Selects the first row: swapping imageView1 for imageView2 is the visible checked state, and
     * the total is recomputed from the row prices. Example: textView2 "¥120.00" plus, with the
     * second row selected, textView8 "¥80.00" gives 120.0 + 80.0.
     */
    @OnClick(R.id.imageView1)
    public void imageView1() {
        imageView1.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        Xz1 = true;
        if (Xz2) {
            // substring(1) drops the leading "¥" that LifeBankZfSuccess and the period buttons put
            // before each row price.
            String money1 = textView2.getText().toString().substring(1);
            double m1 = Double.valueOf(money1);
            String money4 = textView8.getText().toString().substring(1);
            double m4 = Double.valueOf(money4);
            double tv = m1 + m4;
            // Formatting to two decimals shows 120.0 + 80.0 as "200.00元".
            textView13.setText(formatMoney(tv) + "元");
        } else {
            String money1 = textView2.getText().toString().substring(1);
            double m1 = Double.valueOf(money1);

            textView13.setText(formatMoney(m1) + "元");
        }

    }

    /**
     * Deselects the first row. The total falls back to the second row's price, or to "0.00元" when
     * nothing is selected.
     */
    @OnClick(R.id.imageView2)
    public void imageView2() {
        imageView2.setVisibility(View.INVISIBLE);
        imageView1.setVisibility(View.VISIBLE);
        Xz1 = false;

        if (Xz2) {
            String money4 = textView8.getText().toString().substring(1);
            double m4 = Double.valueOf(money4);

            textView13.setText(formatMoney(m4) + "元");
        } else {
            textView13.setText("0.00元");
        }

    }

    /**
     * Selects the second row, mirroring imageView1 with textView8 as this row's price.
     */
    @OnClick(R.id.imageView3)
    public void imageView3() {
        imageView3.setVisibility(View.INVISIBLE);
        imageView4.setVisibility(View.VISIBLE);
        Xz2 = true;

        if (Xz1) {
            String money1 = textView2.getText().toString().substring(1);
            double m1 = Double.valueOf(money1);
            String money4 = textView8.getText().toString().substring(1);
            double m4 = Double.valueOf(money4);
            double tv = m1 + m4;
            textView13.setText(formatMoney(tv) + "元");
        } else {
            String money4 = textView8.getText().toString().substring(1);
            double m4 = Double.valueOf(money4);

            textView13.setText(formatMoney(m4) + "元");
        }
    }

    /**
     * Deselects the second row. The total keeps only the first row's price, and only when that row
     * is selected.
     */
    @OnClick(R.id.imageView4)
    public void imageView4() {
        imageView4.setVisibility(View.INVISIBLE);
        imageView3.setVisibility(View.VISIBLE);
        Xz2 = false;

        if (Xz1) {
            String money1 = textView2.getText().toString().substring(1);
            double m1 = Double.valueOf(money1);

            textView13.setText(formatMoney(m1) + "元");
        } else {
            textView13.setText("0.00元");
        }

    }

    /**
     * Selects every visible row at once and swaps this label for textView15. Xz2 is taken from
     * relativeLayout2's visibility, so when only one item was loaded the second price counts as
     * "0" and the total equals the first row's price.
     */
    @OnClick(R.id.textView14)
    public void textView14 (){
        imageView1.setVisibility(View.INVISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView3.setVisibility(View.INVISIBLE);
        imageView4.setVisibility(View.VISIBLE);
        textView14.setVisibility(View.GONE);
        textView15.setVisibility(View.VISIBLE);
        Xz1 = true;
        Xz2 = relativeLayout2.getVisibility() == View.VISIBLE;
        String money1 = textView2.getText().toString().substring(1);
        double m1 = Double.valueOf(money1);
        String money4 = Xz2 ? textView8.getText().toString().substring(1) : "0";
        double m4 = Double.valueOf(money4);
        double tv = m1 + m4;
        textView13.setText(formatMoney(tv) + "元");
    }

    /**
     * Clears both selections, restores the unchecked icons and the select-all label, and resets
     * the total to zero.
     */
    @OnClick(R.id.textView15)
    public void textView15(){
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.INVISIBLE);
        imageView3.setVisibility(View.VISIBLE);
        imageView4.setVisibility(View.INVISIBLE);
        textView14.setVisibility(View.VISIBLE);
        textView15.setVisibility(View.GONE);
        Xz1 = false;
        Xz2 = false;
        textView13.setText("0.00元");
    }

    @OnClick(R.id.back)
    public void back() {
        pop();
    }

    /**
     * Pops this fragment just like back() and returns true to report the press as handled.
     */
    @Override
    public boolean onBackPressedSupport() {
        pop();
        return true;
    }

    /**
     * Empty-state container, shown only when the response has no items.
     */
    @BindView(R.id.linearLayout1)
    LinearLayout linearLayout1;
    /**
     * Row for the first item. relativeLayout2 holds the second item and is hidden when only one
     * arrives; relativeLayout3 is shown whenever at least one item exists.
     */
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.relativeLayout3)
    RelativeLayout relativeLayout3;


    @BindView(R.id.textView1)
    TextView textView1;
    /**
     * Price text of the first row, always written as "¥" plus the amount; handlers parse it back
     * with substring(1).
     */
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.textView4)
    TextView textView4;
    /**
     * Period counter of the first row, kept between "1" and "5" by textView4 (plus) and textView6
     * (minus).
     */
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.textView7)
    TextView textView7;
    /**
     * Price text of the second row, in the same "¥" format as textView2.
     */
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.textView9)
    TextView textView9;
    @BindView(R.id.textView10)
    TextView textView10;
    /**
     * Period counter of the second row, changed by textView10 (plus) and textView12 (minus).
     */
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    /**
     * Running total, formatted with two decimals and a trailing "元". LifeBankCrSuccess strips that
     * last character before parsing it.
     */
    @BindView(R.id.textView13)
    TextView textView13;

    /**
     * imageView1 visible means the first row is unselected, and imageView2 visible means it is
     * selected; imageView3 and imageView4 do the same for the second row.
     */
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.text001)
    TextView text001;
    @BindView(R.id.textView14)
    TextView textView14;
    @BindView(R.id.textView15)
    TextView textView15;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Uses the base class handling; this file also routes unsuccessful responses and empty notices
     * here.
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
     * Fills the screen from the loaded items. With two or more items, the first two become the
     * rows and both get period buttons; any further items are not shown. With exactly one, only
     * the first row appears, and with none only the empty-state view shows. A response whose
     * success is false goes to requestFailure with its message.
     */
    @Override
    public void LifeBankZfSuccess(LifeBankZfEntity entity) {
        if (entity.getSuccess()) {
            if (entity.getData().size()>1){
                Leixing = entity.getData().get(0).getType();
                Leixing1 = entity.getData().get(1).getType();
                linearLayout1.setVisibility(View.GONE);
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.VISIBLE);
                relativeLayout3.setVisibility(View.VISIBLE);
                textView1.setText(entity.getData().get(0).getName());
                textView2.setText("\u00A5" + entity.getData().get(0).getMoney());

                // Plus button. The new row price is the item's unit money times the new period,
                // taken from the entity rather than the displayed price, which already includes
                // the multiplier. Example: unit 100 with period "2" gives period "3" and
                // "¥300.00". At "5" it only shows the limit message.
                textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String money = textView5.getText().toString();
                        if (money.equals("5")) {
                            Snackbar.make(getView(), "每次续费最多5年", Snackbar.LENGTH_LONG).show();
                        } else {
                            textView5.setText("" + (Integer.parseInt(money) + 1));
                            double m1 = Double.valueOf(entity.getData().get(0).getMoney());
                            double tv = m1 * (Integer.parseInt(money) + 1);
                            textView2.setText("\u00A5" + formatMoney(tv));
                            // The total adds the new first-row price and the second row's
                            // displayed price, each only when selected. With only the second row
                            // selected, the total stays that row's price.
                            if (Xz1 && Xz2) {
                                String money4 = textView8.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);
                                tv = tv + m4;
                                textView13.setText(formatMoney(tv) + "元");
                            } else if (Xz1 && !Xz2) {
                                textView13.setText(formatMoney(tv) + "元");
                            } else if (Xz2 && !Xz1) {
                                String money4 = textView8.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);

                                textView13.setText(formatMoney(m4) + "元");
                            }
                        }
                    }
                });
                // Minus button. It does nothing at "1"; otherwise it lowers the period and
                // recomputes the price the same way, so unit 100 with period "3" gives "¥200.00".
                textView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String money = textView5.getText().toString();
                        if (!money.equals("1")) {
                            textView5.setText("" + (Integer.parseInt(money) - 1));
                            double m1 = Double.valueOf(entity.getData().get(0).getMoney());
                            double tv = m1 * (Integer.parseInt(money) - 1);
                            textView2.setText("\u00A5" + formatMoney(tv));

                            if (Xz1 && Xz2) {
                                String money4 = textView8.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);
                                tv = tv + m4;
                                textView13.setText(formatMoney(tv) + "元");
                            } else if (Xz1 && !Xz2) {
                                textView13.setText(formatMoney(tv) + "元");
                            } else if (Xz2 && !Xz1) {
                                String money4 = textView8.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);

                                textView13.setText(formatMoney(m4) + "元");
                            }
                        }
                    }
                });

                textView7.setText(entity.getData().get(1).getName());
                textView8.setText("\u00A5" + entity.getData().get(1).getMoney());

                // Same plus logic for the second row, using its own unit money, with the first
                // row's displayed price as the other addend.
                textView10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String money = textView11.getText().toString();
                        if (money.equals("5")) {
                            Snackbar.make(getView(), "每次续费最多5年", Snackbar.LENGTH_LONG).show();
                        } else {
                            textView11.setText("" + (Integer.parseInt(money) + 1));
                            double m1 = Double.valueOf(entity.getData().get(1).getMoney());
                            double tv = m1 * (Integer.parseInt(money) + 1);
                            textView8.setText("\u00A5" + formatMoney(tv));
                            if (Xz1 && Xz2) {
                                String money4 = textView2.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);
                                tv = tv + m4;
                                textView13.setText(formatMoney(tv) + "元");
                            } else if (Xz1 && !Xz2) {
                                String money4 = textView2.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);

                                textView13.setText(formatMoney(m4) + "元");
                            } else if (Xz2 && !Xz1) {
                                textView13.setText(formatMoney(tv) + "元");
                            }
                        }
                    }
                });
                // Minus for the second row, with the same floor of "1" and the same total rules as
                // textView10.
                textView12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String money = textView11.getText().toString();
                        if (!money.equals("1")) {
                            textView11.setText("" + (Integer.parseInt(money) - 1));
                            double m1 = Double.valueOf(entity.getData().get(1).getMoney());
                            double tv = m1 * (Integer.parseInt(money) - 1);
                            textView8.setText("\u00A5" + formatMoney(tv));
                            if (Xz1 && Xz2) {
                                String money4 = textView2.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);
                                tv = tv + m4;
                                textView13.setText(formatMoney(tv) + "元");
                            } else if (Xz1 && !Xz2) {
                                String money4 = textView2.getText().toString().substring(1);
                                double m4 = Double.valueOf(money4);

                                textView13.setText(formatMoney(m4) + "元");
                            } else if (Xz2 && !Xz1) {
                                textView13.setText(formatMoney(tv) + "元");
                            }
                        }
                    }
                });
            } else if (entity.getData().size() > 0 && entity.getData().size() < 2) {
                // Single item: only the first row and the total area appear. Its buttons update
                // the total only while Xz1 is set, since there is no second price to add.
                Leixing = entity.getData().get(0).getType();
                linearLayout1.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.VISIBLE);
                relativeLayout1.setVisibility(View.VISIBLE);
                relativeLayout2.setVisibility(View.GONE);
                textView1.setText(entity.getData().get(0).getName());
                textView2.setText("\u00A5" + entity.getData().get(0).getMoney());

                textView4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String money = textView5.getText().toString();
                        if (money.equals("5")) {
                            Snackbar.make(getView(), "每次续费最多5年", Snackbar.LENGTH_LONG).show();
                        } else {
                            textView5.setText("" + (Integer.parseInt(money) + 1));
                            double m1 = Double.valueOf(entity.getData().get(0).getMoney());
                            double tv = m1 * (Integer.parseInt(money) + 1);
                            textView2.setText("\u00A5" + formatMoney(tv));
                            if (Xz1) {
                                textView13.setText(formatMoney(tv) + "元");
                            }
                        }
                    }
                });
                textView6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String money = textView5.getText().toString();
                        if (!money.equals("1")) {
                            textView5.setText("" + (Integer.parseInt(money) - 1));
                            double m1 = Double.valueOf(entity.getData().get(0).getMoney());
                            double tv = m1 * (Integer.parseInt(money) - 1);
                            textView2.setText("\u00A5" + formatMoney(tv));

                            if (Xz1) {
                                textView13.setText(formatMoney(tv) + "元");
                            }
                        }
                    }
                });
            } else {
                // No items: all rows and the total area are hidden and the empty view is shown.
                relativeLayout1.setVisibility(View.GONE);
                relativeLayout2.setVisibility(View.GONE);
                relativeLayout3.setVisibility(View.GONE);
                linearLayout1.setVisibility(View.VISIBLE);
            }
        } else {
            requestFailure(entity.getMessage());
        }
    }

    /**
     * On a successful order, the order number from the response becomes tradeNo and the total in
     * hundredths becomes money for WXPayEntryActivity.
     */
    @Override
    public void LifeBankCrSuccess(LifeBankCrEntity entity) {
        if (entity.getSuccess()) {
            // The total label ends in a single "元" character, which is cut off before parsing. The
            // amount is then scaled by 100 in decimal, so "150.00元" becomes 15000 and is passed on
            // as the string "15000.0".
            String money = String.valueOf(new BigDecimal(textView13.getText().toString().substring(0, textView13.getText().toString().length() - 1)).movePointRight(2).doubleValue());
            Intent intent=new Intent(_mActivity,WXPayEntryActivity.class);
            intent.putExtra("tradeNo", entity.getData());
            // hosId and Sc are the same constant values for every order started from this screen.
            intent.putExtra("hosId", "smyh");
            intent.putExtra("money", money);
            intent.putExtra("Sc", "Sm");
            startActivity(intent);

        }else {
            requestFailure(entity.getMessage());
        }

    }

    /**
     * Formats with exactly two decimals. Locale.US keeps "." as the separator, which
     * Double.valueOf and BigDecimal need when the text is parsed back. Example: 33.333 gives
     * "33.33" and 200.0 gives "200.00".
     */
    private static String formatMoney(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * Turns a string resource id into text and reports it through the same failure path as
     * unsuccessful responses.
     */
    @Override
    public void emptyNotice(int msg) {
        requestFailure(getString(msg));
    }
}
