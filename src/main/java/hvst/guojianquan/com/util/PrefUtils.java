/*
 * Keeps up to ten search texts as one JSON array string under a single key. Saving reads the whole
 * list, puts the text at the front, trims the list and writes it back. Clearing drops the key, so
 * the next read gives an empty list.
 */
package hvst.guojianquan.com.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史, kept in SharedPreferences as a JSON array, newest first.
 */
public class PrefUtils {

    private static final String PREF_NAME = "search_history";
    private static final String KEY_HISTORY = "history";
    private static final int MAX_HISTORY = 10;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Puts text first; an earlier equal entry is removed and only the newest ten are kept. Empty
     * text is not stored.
     */
    public static void saveSearchHistory(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        List<String> list = getSearchHistory(context);
        // Every save removes the old copy first, so the list never holds duplicates and one remove
        // is enough. For example, saving "b" over [a, b, c] gives [b, a, c].
        list.remove(text);
        list.add(0, text);
        if (list.size() > MAX_HISTORY) {
            // An eleventh entry falls off the end, so the oldest one goes.
            list = list.subList(0, MAX_HISTORY);
        }
        prefs(context).edit().putString(KEY_HISTORY, new JSONArray(list).toString()).apply();
    }

    public static List<String> getSearchHistory(Context context) {
        List<String> list = new ArrayList<>();
        try {
            // An absent key reads as an empty array. If the stored value fails to parse, the error
            // is printed and the list keeps only what was read before the failure.
            JSONArray array = new JSONArray(prefs(context).getString(KEY_HISTORY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void clearSearchHistory(Context context) {
        prefs(context).edit().remove(KEY_HISTORY).apply();
    }
}
