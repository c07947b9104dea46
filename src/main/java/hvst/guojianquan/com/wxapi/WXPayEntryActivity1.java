/*
 * Activity that only shows the same payment-choice layout as WXPayEntryActivity, with no view
 * binding or payment logic.
 */
package hvst.guojianquan.com.wxapi;

import android.os.Bundle;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.base.BaseActivity;

public class WXPayEntryActivity1 extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_order_pay_choose);
    }


}
