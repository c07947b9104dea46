/*
 * Wraps a CustomProgressDialog that the user cannot dismiss. Its start and stop calls act only
 * when the dialog's showing state needs to change.
 */
package hvst.guojianquan.com.widget;

import android.content.Context;

public class StartProgressDialog {
  private CustomProgressDialog progressDialog;

  //进度框
  public StartProgressDialog(Context context){
    this(context,"");

  }

  private StartProgressDialog(Context context,String content) {

    stopProgressDialog();
    progressDialog = new CustomProgressDialog(context, content);

    // Neither the back key nor a touch outside closes it, so stopProgressDialog is the way to
    // close it.
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);

  }

  /**
   * 开始等待框
   */
  public void startProgressDialog(){
    if (progressDialog == null){

    } else {
      // Repeated start calls show the dialog only once.
      if (!isShowing()) {

        progressDialog.show();
      }
    }
  }

  /**
   * 把框收起来
   */
  public void stopProgressDialog(){
    if (progressDialog == null){

    }
    else {
      if (isShowing()) {
        progressDialog.dismiss();
      }
    }
  }

  //判断状态
  public boolean isShowing() {
    return progressDialog.isShowing();
  }
}
