package hvst.guojianquan.com.util;

import hvst.guojianquan.com.view.main.newhome.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date texts as the pickers show them and the server takes them. Day-only helpers hand on to
 * DateUtils.
 */
public class DateUtil {

    /**
     * yyyy-MM-dd
     */
    public static String formatDate(Date date) {
        return DateUtils.parseDateToStr(date);
    }

    /**
     * The yyyy-MM-dd day of a text that starts with one, such as "yyyy-MM-dd HH:mm:ss"; other text
     * is returned as it is.
     */
    public static String formatDate(String date) {
        Date day = DateUtils.parseDayStrToDate(date);
        return day == null ? date : formatDate(day);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String formatDate1(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * HH:mm
     */
    public static String formatDate2(Date date) {
        return new SimpleDateFormat("HH:mm").format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" text cut to "yyyy-MM-dd HH:mm"; other text is returned as it is.
     */
    public static String formatDateNoSecond(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String getNowDate() {
        return DateUtils.DqDate();
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getNowDateDefault() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Compares the days of two texts that start with yyyy-MM-dd: 1 when date1 is before date2,
     * -1 when it is after, 0 for the same day or when either does not parse.
     */
    public static int compareDate(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = format.parse(date1);
            Date d2 = format.parse(date2);
            if (d1.before(d2)) {
                return 1;
            } else if (d1.after(d2)) {
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 星期几 of a yyyy-MM-dd text, e.g. "周一".
     */
    public static String getWeek(String date) {
        return DateUtils.Week(date);
    }
}
