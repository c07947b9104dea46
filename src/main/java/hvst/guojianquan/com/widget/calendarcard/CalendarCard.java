/*
 * Builds a booking grid from the card_view layout. The first row is a header (blank, morning,
 * afternoon). Each later row shows a date and weekday in its first cell, and a morning and an
 * afternoon slot for the matching entry of list. Callers set list, and optionally dateDisplay,
 * before calling init. init fills every cell, attaches click listeners to the slot cells, and adds
 * the grid to this layout. A tapped slot becomes the only checked cell, and its CardGridItem goes
 * to the OnCellItemClick listener.
 */
package hvst.guojianquan.com.widget.calendarcard;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import hvst.guojianquan.com.R;
import hvst.guojianquan.com.request.entity.OrderDateChooseEntity;
import hvst.guojianquan.com.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

//日历表的卡片控件
public class CalendarCard extends RelativeLayout {
  /**
   * Date written into the next row's first cell. init advances this same Calendar by one day per
   * data row, so a Calendar passed to setDateDisplay ends up changed.
   */
  private Calendar dateDisplay;

  /**
   * Holds every cell, header and date cells included, so a tap can uncheck all of them.
   */
  private ArrayList<CheckableLayout> cells = new ArrayList<>();

  private LinearLayout cardGrid;

  //checkableLayout监听
  private OnCellItemClick mOnCellItemClick;

  /**
   * Running count of slot cells filled so far. Its parity picks morning or afternoon, which lines
   * up with the columns only while each data row has two slot columns.
   */
  private int slotIndex = 0;

  private String type = "";//当前格子的类型

  /**
   * Per-day booking data, read by row; it must be set before init.
   */
  private List<OrderDateChooseEntity> list;

  public CalendarCard(Context context) {
    super(context);
  }

  public CalendarCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CalendarCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  public void init(Context context) {

    // In a layout preview nothing is inflated and the card stays empty.
    if (isInEditMode()) {
      return;
    }
    View v = LayoutInflater.from(context).inflate(R.layout.card_view, null, false);
    if (dateDisplay == null) {
      dateDisplay = Calendar.getInstance();
    }
    cardGrid = (LinearLayout) v.findViewById(R.id.cardGrid);
    int dialWidth = context.getResources().getDisplayMetrics().widthPixels;
    // Each cell is one eighth of the screen width, e.g. 135 px on a 1080 px wide screen.
    int cellWidth = dialWidth / 8;

    LayoutInflater inflater = LayoutInflater.from(context);


    //cardGrid.getChildCount()总行数，行号是从0开始
    for (int row = 0; row < cardGrid.getChildCount(); row++) {
      //表格每行的对象
      LinearLayout rowContainer = (LinearLayout) cardGrid.getChildAt(row);

      for (int col = 0; col < rowContainer.getChildCount(); col++) {

        CheckableLayout cellView = (CheckableLayout) rowContainer.getChildAt(col);
        View leaf = inflater.inflate(R.layout.card_item_my, cellView, false);
        //设置宽
        ViewGroup.LayoutParams layoutParams = leaf.getLayoutParams();
        layoutParams.width = cellWidth;

        CheckedTextView checkedTextViewdata = (CheckedTextView) leaf.findViewById(R.id.checkedTextView1);
        CheckedTextView checkedTextViewdata2 = (CheckedTextView) leaf.findViewById(R.id.checkedTextView2);

        //第一行为表头
        if (row == 0) {

          switch (col) {
            case 0:
              checkedTextViewdata.setText(" ");
              break;
            case 1:
              checkedTextViewdata.setText("上午");
              break;
            case 2:
              checkedTextViewdata.setText("下午");
              break;
          }

        } else {

          //第一列显示日期和周
          if (col == 0) {

            // Date and weekday are read before dateDisplay moves one day ahead below. That add
            // rolls over month ends, e.g. Jan 31 is followed by Feb 1.
            String temp = getDateTitle(dateDisplay);
            checkedTextViewdata2.setText(temp);
            checkedTextViewdata2.setVisibility(View.VISIBLE);
            String temp2 = getWeekTitle(dateDisplay);
            checkedTextViewdata.setText(temp2);

            //设置calendar的下一天
            dateDisplay.add(Calendar.DAY_OF_WEEK, 1);
          } else {

            //获取显示数据的position为原始数据的-1
            OrderDateChooseEntity tempEntity = list.get((row - 1));//一天的数据

            // Row r reads list entry r-1, so list needs one entry per data row. Row 1 gets
            // slotIndex 0 (morning, even) and 1 (afternoon, odd); row 2 gets 2 and 3.
            if (slotIndex % 2 == 0) {
              type = tempEntity.getAmType();//上午
            } else {

              type = tempEntity.getPmType();//下午
            }


            //根据类型进行赋值
            if ("0".equals(type)) {//等于0可预约

              // Type "0" marks the slot bookable on purple. Any other value, null included, is
              // shown as closed on white.
              checkedTextViewdata.setText("预约");
              checkedTextViewdata.setTextColor(ContextCompat.getColor(context, R.color.diy_white));
              cellView.setBackgroundColor(ContextCompat.getColor(context, R.color.diy_purple));
            } else {//停诊

              checkedTextViewdata.setText("停诊");
              checkedTextViewdata.setTextColor(ContextCompat.getColor(context, R.color.diy_title));
              cellView.setBackgroundColor(ContextCompat.getColor(context, R.color.diy_white));
            }

            //点击时回传的参数
            String dateStr = list.get((row - 1)).getDate();
            // A fresh item is built for each cell and captured by that cell's listener, so each
            // tap reports its own date, type, slot index, visit status and order money.
            final CardGridItem item = new CardGridItem();

            item.setPosition(slotIndex);
            item.setType(type);
            item.setDateStr(dateStr);

            item.setVisitStatus(list.get((row - 1)).getVisitStatus());
            item.setOrderMoney(list.get((row - 1)).getOrderMoney());

            /**
             * 上下午的赋值
             */
            if (slotIndex % 2 == 0) {//上午

              // AmOrPm is "0" for morning and "1" for afternoon; the week text is the weekday from
              // DateUtil plus the slot label.
              item.setAmOrPm("0");

              String time = list.get((row - 1)).getDate();

              item.setWeek(DateUtil.getWeek(time)+" 上午");

            } else {//下午
              item.setAmOrPm("1");

              String time = list.get((row - 1)).getDate();

              item.setWeek(DateUtil.getWeek(time)+" 下午");
            }

            //赋监听
            cellView.setOnClickListener(new OnClickListener() {

              @Override
              public void onClick(View v) {


                // Unchecking every cell first leaves at most one cell checked.
                for (CheckableLayout view : cells) {
                  view.setChecked(false);
                }
                ((CheckableLayout) v).setChecked(true);
                //执行外部监听
                if (getOnCellItemClick() != null) {
                  getOnCellItemClick().onCellClick(v, item);
                }
              }
            });
            //增加
            slotIndex++;
          }
        }
        // The leaf is added to header, date and slot cells alike.
        cellView.addView(leaf);
        cells.add(cellView);
      }
    }

    // The grid is attached only after all of its cells are filled.
    this.addView(v);
    updateCells();
  }

  private String getDateTitle(Calendar date) {
    // Month without padding and day padded to two digits, e.g. March 3 shows as 3.03.
    SimpleDateFormat sdf = new SimpleDateFormat("M.dd", Locale.getDefault());
    return sdf.format(date.getTime());
  }

  /**
   * Returns the short weekday name in the device locale.
   */
  private String getWeekTitle(Calendar date) {

    //1,Sunday;2,Monday;3,Tuesday;4,Wednesday;5,Thursday;6,Friday;7,Saturday
    return date.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault());
  }



  public List<OrderDateChooseEntity> getList() {
    return list;
  }

  public void setList(List<OrderDateChooseEntity> list) {
    this.list = list;
  }

  public Calendar getDateDisplay() {
    return dateDisplay;
  }

  public void setDateDisplay(Calendar dateDisplay) {
    this.dateDisplay = dateDisplay;
  }

  public OnCellItemClick getOnCellItemClick() {
    return mOnCellItemClick;
  }

  public void setOnCellItemClick(OnCellItemClick onCellItemClick) {
    mOnCellItemClick = onCellItemClick;
  }


  public void notifyChanges() {
    updateCells();
  }

  private void updateCells() {
  }
}
