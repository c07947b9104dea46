package hvst.guojianquan.com.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 等待框: a spinner with an optional message.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, String content) {
        super(context);
        setMessage(content);
    }
}
