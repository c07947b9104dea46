package hvst.guojianquan.com.view.main.circlenew;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text as posts carry it to the server and back: every char as a "\\uXXXX" escape, so emoji
 * survive the trip.
 */
public class StringUnicode {
    private static final Pattern ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    public static String stringToUnicode(String string) {
        StringBuilder unicode = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            unicode.append(String.format("\\u%04x", (int) string.charAt(i)));
        }
        return unicode.toString();
    }

    /**
     * Turns each "\\uXXXX" escape back into its char; other text is kept as it is.
     */
    public static String unicodeToString(String unicode) {
        if (unicode == null) {
            return null;
        }
        Matcher matcher = ESCAPE.matcher(unicode);
        StringBuffer string = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(string, Matcher.quoteReplacement(
                    String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(string);
        return string.toString();
    }
}
