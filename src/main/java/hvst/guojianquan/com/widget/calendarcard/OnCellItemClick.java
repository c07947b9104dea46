/*
 * Receives taps on CalendarCard slot cells, with the tapped view and that slot's details.
 */
package hvst.guojianquan.com.widget.calendarcard;

import android.view.View;

public interface OnCellItemClick {
  void onCellClick(View v, CardGridItem item);
}
