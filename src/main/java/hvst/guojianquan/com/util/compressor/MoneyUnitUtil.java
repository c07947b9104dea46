/*
 * Formats a numeric string with exactly two decimals, so "0.5" becomes ".50"; unparsable text
 * throws NumberFormatException.
 */
package hvst.guojianquan.com.util.compressor;

import java.text.DecimalFormat;

public class MoneyUnitUtil {

    public static String MoneyDouble(String s){
        Double money = Double.parseDouble(s);
        DecimalFormat df2 = new DecimalFormat("######.00");
        String money1 = df2.format(money);
        return  money1;
    }

}
