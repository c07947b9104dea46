/*
 * Date arithmetic on "yyyy-MM-dd" strings, plus lookup tables of reference ranges. babyAge turns
 * two dates into age text in whole months, years and months, or days, while sumDay gives the
 * signed day count between them. SgRange and TzRange map a sex code and a day count onto a fixed
 * range string in cm or kg. "0" selects one table and any other value the other. The class keeps
 * no state, so each method can be called on its own in any order.
 */
package hvst.guojianquan.com.view.main.home.shengaotizhong;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class QuXianTuTools {

    public String babyAge(String date1,String date2){
        String ageStr="";
        //保存数值
        int result;
        //定义日期格式
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        int month1=0,year1=0,mouth1=0;
        try {
            java.util.Date server = formatTime.parse(date1);
            calendar1.setTime(server);
            java.util.Date nowDate = formatTime.parse(date2);
            calendar2.setTime(nowDate);
            month1=calendar2.get(Calendar.MONTH)-calendar1.get(Calendar.MONTH);
            year1=calendar2.get(Calendar.YEAR)-calendar1.get(Calendar.YEAR);
            // Month difference ignoring days: 2020-01-15 to 2021-03-10 gives 1*12+2 = 14.
            mouth1=year1*12+month1;
            int day=calendar2.get(Calendar.DATE)-calendar1.get(Calendar.DATE);
            // abs, with the day difference flipped to match, makes the month count the same whichever date is later.
            if(mouth1<0){
                day=-day;
            }
            result = Math.abs(mouth1);
            // A day of month not yet reached means the last month is incomplete: in the example
            // day is 10-15 = -5, so result drops to 13.
            if(day<0){
                result=result-1;
            }
            // With 13 months this gives years 1 and months 1, the third form; 12 months gives the
            // "岁整" form and 5 months the months-only form.
            if(result>0){
                int years=result/12;
                int months=result%12;

                if(years==0){
                    ageStr=months+"个月";
                }else if(months==0){
                    ageStr=years+"岁整";
                }else {
                    ageStr=years+"岁零"+months+"个月";
                }

            }else {
                // Under one whole month this shows the elapsed days between the two dates, whichever
                // is later: 01-31 to 02-10 gives "10天".
                ageStr=Math.abs(Math.round((calendar2.getTimeInMillis()-calendar1.getTimeInMillis())/(double)(1000*60*60*24)))+"天";
            }
        } catch (ParseException e) {
            // If either parse throws, the trace is printed and ageStr stays "", so a bad date
            // returns an empty string.
            e.printStackTrace();
        }

        return ageStr;
    }

    /**
     * 求出两个日期之间相差的天数，解析失败时返回0
     */
    public int sumDay(String date1,String date2){
        int result=0;
        //定义日期格式
        SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd");

        try {
            java.util.Date server = formatTime.parse(date1);
            java.util.Date nowDate = formatTime.parse(date2);
            long diff = nowDate.getTime() - server.getTime();
            // Integer division truncates toward zero; 2020-01-01 to 2020-01-31 gives 30, and a
            // date2 before date1 gives a negative count.
            result= (int) (diff/(1000*60*60*24));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns a cm range for an age in days. sex must not be null, since a switch on a null String
     * throws NullPointerException.
     */
    public String SgRange(String sex,int days){
        String range="";
        switch (sex){
            case "0":
                // Day 0 has its own entry; each later band excludes its lower bound and includes
                // its upper, so day 30 falls in the first band and day 31 in the next.
                if(days==0){
                    range="48.2-52.8cm";
                }else if(0<days&&days<=30){
                    range="52.1-57.0cm";
                }else if(30<days&&days<=60){
                    range="55.5-60.7cm";
                }else if(60<days&&days<=90){
                    range="58.5-63.7cm";
                }else if(90<days&&days<=120){
                    range="61.0-66.4cm";
                }else if(120<days&&days<=150){
                    range="63.2-68.6cm";
                }else if(150<days&&days<=180){
                    range="65.1-70.5cm";
                }else if(180<days&&days<=210){
                    range="70cm";
                }else if(210<days&&days<=240){
                    range="68.3-73.6cm";
                }else if(240<days&&days<=270){
                    range="73cm";
                }else if(270<days&&days<=300){
                    range="71.0-76.3cm";
                }else if(300<days&&days<=330){
                    range="75.5cm";
                }else if(330<days&&days<=360){
                    range="73.4-78.8cm";
                }else if(360<days&&days<=450){
                    range="76.6-82.3cm";
                }else if(450<days&&days<=540){
                    range="79.4-85.4cm";
                }else if(540<days&&days<=630){
                    range="81.9-88.4cm";
                }else if(630<days&&days<=720){
                    range="84.3-91.0cm";
                }else if(720<days&&days<=900){
                    range="88.9-95.8cm";
                }else if(900<days&&days<=1080){
                    // Days below 0 or above 1080 match no band and leave range as "".
                    range="91.1-98.7cm";
                }

                break;
            // Any sex value other than "0", an empty string included, uses this second table.
            default:
                // Same band edges as the "0" table; days 200 gives "68cm" here and "70cm" there.
                if(days==0){
                    range="47.7-52.0cm";
                }else if(0<days&&days<=30){
                    range="51.2-55.8cm";
                }else if(30<days&&days<=60){
                    range="54.4-59.2cm";
                }else if(60<days&&days<=90){
                    range="57.1-59.5cm";
                }else if(90<days&&days<=120){
                    range="59.4-64.5cm";
                }else if(120<days&&days<=150){
                    range="61.5-66.7cm";
                }else if(150<days&&days<=180){
                    range="63.3-68.6cm";
                }else if(180<days&&days<=210){
                    range="68cm";
                }else if(210<days&&days<=240){
                    range="66.4-71.8cm";
                }else if(240<days&&days<=270){
                    range="71cm";
                }else if(270<days&&days<=300){
                    range="69.0-74.5cm";
                }else if(300<days&&days<=330){
                    range="74cm";
                }else if(330<days&&days<=360){
                    range="71.5-77.1cm";
                }else if(360<days&&days<=450){
                    range="74.8-80.7cm";
                }else if(450<days&&days<=540){
                    range="77.9-84.0cm";
                }else if(540<days&&days<=630){
                    range="80.6-87.0cm";
                }else if(630<days&&days<=720){
                    range="83.3-89.8cm";
                }else if(720<days&&days<=900){
                    range="87.9-94.7cm";
                }else if(900<days&&days<=1080){
                    range="90.2-98.1cm";
                }
                break;
        }
        return range;
    }

    /**
     * Same band layout and the same sex and null rules as SgRange, returning a kg range instead.
     */
    public String TzRange(String sex,int days){
        String range="";
        switch (sex){
            case "0":
                if(days==0){
                    range="2.9-3.8kg";
                }else if(0<days&&days<=30){
                    range="3.6-5.0kg";
                }else if(30<days&&days<=60){
                    range="4.3-6.0kg";
                }else if(60<days&&days<=90){
                    range="5.0-6.9kg";
                }else if(90<days&&days<=120){
                    range="5.7-7.6kg";
                }else if(120<days&&days<=150){
                    range="6.3-8.2kg";
                }else if(150<days&&days<=180){
                    range="6.9-8.8kg";
                }else if(180<days&&days<=210){
                    range="8.8kg";
                }else if(210<days&&days<=240){
                    range="7.8-9.8kg";
                }else if(240<days&&days<=270){
                    range="9.4kg";
                }else if(270<days&&days<=300){
                    range="8.6-10.6kg";
                }else if(300<days&&days<=330){
                    range="9.8kg";
                }else if(330<days&&days<=360){
                    range="9.1-11.3kg";
                }else if(360<days&&days<=450){
                    range="9.8-12.0kg";
                }else if(450<days&&days<=540){
                    range="10.3-12.7kg";
                }else if(540<days&&days<=630){
                    range="10.8-13.3kg";
                }else if(630<days&&days<=720){
                    range="11.2-14kg";
                }else if(720<days&&days<=900){
                    range="12.1-15.3kg";
                }else if(900<days&&days<=1080){
                    range="13.0-16.4kg";
                }
                break;
            // Other sex values use this table; days 365 gives "9.1-11.3kg".
            default:
                if(days==0){
                    range="2.7-3.6kg";
                }else if(0<days&&days<=30){
                    range="3.4-4.5kg";
                }else if(30<days&&days<=60){
                    range="4.0-5.4kg";
                }else if(60<days&&days<=90){
                    range="4.7-6.2kg";
                }else if(90<days&&days<=120){
                    range="5.3-6.9kg";
                }else if(120<days&&days<=150){
                    range="5.8-7.5kg";
                }else if(150<days&&days<=180){
                    range="6.3-8.1kg";
                }else if(180<days&&days<=210){
                    range="8kg";
                }else if(210<days&&days<=240){
                    range="7.2-9.1kg";
                }else if(240<days&&days<=270){
                    range="8.8kg";
                }else if(270<days&&days<=300){
                    range="7.9-9.9kg";
                }else if(300<days&&days<=330){
                    range="9.3kg";
                }else if(330<days&&days<=360){
                    range="8.5-10.6kg";
                }else if(360<days&&days<=450){
                    range="9.1-11.3kg";
                }else if(450<days&&days<=540){
                    range="10.2-12.6kg";
                }else if(540<days&&days<=630){
                    range="10.6-13.2kg";
                }else if(630<days&&days<=720){
                    range="11.2-14kg";
                }else if(720<days&&days<=900){
                    range="11.7-14.7kg";
                }else if(900<days&&days<=1080){
                    // As in the first table, a day count above 1080 or below 0 fails every test
                    // and returns "".
                    range="12.6-16.1kg";
                }
                break;
        }
        return range;
    }

}
