/*
 * Date helpers for the home screens: shifting a two-digit-year date string by whole days,
 * converting between Date and yyyy-MM-dd or MM-dd text, naming the weekday of a yyyy-MM-dd date,
 * and giving today's date as text. Parsing and formatting use the default locale and time zone.
 * The methods that return a Date print the stack trace and return null when parsing fails.
 */
package hvst.guojianquan.com.view.main.newhome;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 多种时间格式
     */
    private static final SimpleDateFormat SHORT_YEAR_FORMATOR = new SimpleDateFormat("yy-MM-dd");


    private static final SimpleDateFormat CUSTOM_DAY_FORMATOR = new SimpleDateFormat("yyyy-MM-dd");


    private static final SimpleDateFormat CUSTOM_DAYTIME_FORMATOR = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    private static final SimpleDateFormat SHORT_YEAR_FORMATOR1= new SimpleDateFormat("MM-dd");
    /**
     * 获取N天前
     */
    public static Date getSpecifiedDayBefore(String mCurrentDate,int num) {

        return getDate(mCurrentDate,-num);
    }
    /**
     * 获取N天后
     */
    public static Date getSpecifiedDayAfter(String mCurrentDate,int num) {
        return getDate(mCurrentDate,num);
    }
    /**
     * Parses yy-MM-dd, adds num to the day of month and lets the lenient Calendar carry into the
     * next or previous month or year, e.g. "24-01-30" with 3 gives 2024-02-02. The yyyy-MM-dd
     * format and parse round trip returns that day at midnight; input that does not parse gives
     * null.
     */
    private static Date getDate(String mCurrentDate,int num){
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = SHORT_YEAR_FORMATOR.parse(mCurrentDate);
            c.setTime(date);
            int day=c.get(Calendar.DATE);
            c.set(Calendar.DATE,day+num);
            String dayAfter = CUSTOM_DAY_FORMATOR.format(c.getTime());
            date= CUSTOM_DAY_FORMATOR.parse(dayAfter);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }
    /**
     * yyyy-MM-dd 字符串转日期
     */
    public static Date parseDayStrToDate(String dayString) {
        try {
            return CUSTOM_DAY_FORMATOR.parse(dayString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将日期做yyyy-MM-dd 的格式化
     */
    public static String parseDateToStr(Date date) {
        return CUSTOM_DAY_FORMATOR.format(date);
    }
    /**
     * 将日期做MM-dd 的格式化
     */
    public static String parseDateToStr1(Date date) {
        return SHORT_YEAR_FORMATOR1.format(date);
    }
    /**
     * 获得具体日期星期几
     */
    private static int getDayofWeek(String currentTime) {
        Calendar calendar = Calendar.getInstance();
        if (currentTime.equals("")) {
            Date date = new Date(System.currentTimeMillis());
            calendar.setTime(date);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            Date date = null;
            try {
                date = dateFormat.parse(currentTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                Date date1 = new Date(date.getTime());
                calendar.setTime(date1);
            }
        }
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 星期几
     */
    public static String Week(String time) {
        int dayofweek = getDayofWeek(time);
        String week = "";
        switch (dayofweek) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
        }
        return week;

    }
    /**
     * 当前日期
     */
    public static String DqDate() {
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
        Date date1=new Date(System.currentTimeMillis());
        String date=format.format(date1);
        return date;

    }



    public static void main(String[] args) {
    }
}
