/*
 * Checks DateUtil's formatters on a leap-day instant, 2020-02-29 07:05:09, and its date
 * comparison: compareDate gives 1 when the first date is earlier, -1 when it is later, and 0 when
 * one string does not parse.
 */
package hvst.guojianquan.com.util;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class DateUtilTest {

    @Test
    public void formatsAndCompares() {
        Calendar c = Calendar.getInstance();
        c.set(2020, Calendar.FEBRUARY, 29, 7, 5, 9);
        assertEquals("2020-02-29", DateUtil.formatDate(c.getTime()));
        assertEquals("2020-02-29 07:05", DateUtil.formatDate1(c.getTime()));
        assertEquals("07:05", DateUtil.formatDate2(c.getTime()));
        assertEquals("2020-02-29 07:05", DateUtil.formatDateNoSecond("2020-02-29 07:05:09"));
        assertEquals("2020-02-29", DateUtil.formatDate("2020-02-29 07:05:09"));
        assertEquals(1, DateUtil.compareDate("2019-12-31", "2020-01-01"));
        assertEquals(-1, DateUtil.compareDate("2020-01-02", "2020-01-01 23:00"));
        assertEquals(0, DateUtil.compareDate("2020-01-01", "bad"));
        // 2020-02-29 fell on a Saturday, so getWeek must give 周六.
        assertEquals("周六", DateUtil.getWeek("2020-02-29"));
    }
}
