/*
 * Masks words from one shared static set inside a text; init replaces the whole set with a copy of
 * the given one.
 */
package hvst.guojianquan.com.util;

import java.util.HashSet;
import java.util.Set;

/**
 * 敏感词过滤
 */
public class SensitiveWordsUtils {

    private static Set<String> sensitiveWords = new HashSet<String>();

    /**
     * 将敏感词库加入
     */
    public static void init(Set<String> words) {
        sensitiveWords = new HashSet<String>(words);
        sensitiveWords.remove("");
    }

    /**
     * Replaces every character of each sensitive word in text with replaceChar.
     */
    public static String replaceSensitiveWord(String text, String replaceChar) {
        String result = text;
        // Words are applied one after another in HashSet order, so once "ab" is masked, a listed
        // "abc" may no longer match.
        for (String word : sensitiveWords) {
            StringBuilder mask = new StringBuilder();
            for (int i = 0; i < word.length(); i++) {
                // One replaceChar per character, so a two-character replaceChar doubles the masked
                // length.
                mask.append(replaceChar);
            }
            result = result.replace(word, mask.toString());
        }
        return result;
    }
}
