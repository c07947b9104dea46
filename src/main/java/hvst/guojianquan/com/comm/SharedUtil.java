/*
 * Persists user and app state as get/save pairs over two private SharedPreferences files. Every
 * method first points the static share field at the file it needs, then reads or writes one key.
 * String reads default to "", the login flag to false and the first-login flag to true. Writes go
 * through apply, so the new value is visible to later reads at once while the disk write happens
 * in the background. Passwords are the exception to plain storage: savePassword keeps only a
 * SHA-256 hex digest.
 */
package hvst.guojianquan.com.comm;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SharedUtil {

    /**
     * Holds whichever file was opened last; no method relies on what an earlier call left here.
     */
    private static SharedPreferences share;

    /**
     * Android returns the same SharedPreferences instance for a given name within a process, so
     * reopening before every access costs only a lookup.
     */
    private static void getSharedPreference(Context context, String str) {
        share = context.getSharedPreferences(str, Context.MODE_PRIVATE);
    }

    /**
     * Returns "" until saveAccept has run, then "1"; this class offers no way to reset it.
     */
    public static String getAccept(Context context) {
        getSharedPreference(context, Global.SHARED_ACCEPT);
        return share.getString(Global.SHARED_ACCEPT, "");
    }

    public static void saveAccept(Context context) {
        getSharedPreference(context, Global.SHARED_ACCEPT);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_ACCEPT, "1");
        editor.apply();
    }

    public static String getDate1(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_DATE1, "");
    }

    /**
     * Dates are stored exactly as the caller passes them; no format is checked.
     */
    public static void saveDate1(Context context, String Date1) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_DATE1, Date1);
        editor.apply();
    }

    public static String getDate(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_DATE, "");
    }

    public static void saveDate(Context context, String Date) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_DATE, Date);
        editor.apply();
    }


    public static String getUserName(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_USERNAME, "");
    }

    public static void saveUserName(Context context, String userName) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_USERNAME, userName);
        editor.apply();
    }


    /**
     * Returns the stored hash, not the password. To check a candidate, hash it with hashPassword
     * and compare the strings.
     */
    public static String getPassword(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_PASSWORD, "");
    }

    /**
     * Keeps only the password's hash (see hashPassword); "" is kept as "" and clears it.
     */
    public static void savePassword(Context context, String password) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        // password must not be null, since isEmpty is called on it. An empty string bypasses
        // hashing, so getPassword gives "" afterwards.
        editor.putString(Global.SHARED_KEY_PASSWORD, password.isEmpty() ? "" : hashPassword(password));
        editor.apply();
    }

    /**
     * Lower-case hex SHA-256 of the password, as savePassword keeps it and getPassword returns it.
     */
    public static String hashPassword(String password) {
        try {
            // UTF-8 makes the same text give the same bytes on every device. The 32-byte digest
            // becomes 64 hex characters.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps a byte into 0..255, so -1 prints "ff"; %02x pads to two digits, so
                // 10 prints "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected in practice.
            throw new IllegalStateException(e);
        }
    }

    public static Boolean getLoginFlag(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        // The result is never null here, because getBoolean returns a primitive that is then
        // boxed.
        return share.getBoolean(Global.SHARED_KEY_LOGINFLAG, false);
    }

    /**
     * loginFlag must not be null; it is unboxed for putBoolean.
     */
    public static void saveLoginFlag(Context context, Boolean loginFlag) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean(Global.SHARED_KEY_LOGINFLAG, loginFlag);
        editor.apply();
    }

    public static Boolean getFirstLoginFlag(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        // Defaults to true, so a fresh install reads as a first login until false is saved.
        return share.getBoolean(Global.SHARED_KEY_FIRST_LOGINFLAG, true);
    }

    public static void saveFirstLoginFlag(Context context, Boolean firstLoginFlag) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putBoolean(Global.SHARED_KEY_FIRST_LOGINFLAG, firstLoginFlag);
        editor.apply();
    }

    public static String getCardNo(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_CARD_NO, "");
    }

    public static void saveCardNo(Context context, String cardNo) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_CARD_NO, cardNo);
        editor.apply();
    }

    public static String getBindCardStatus(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        // CheckLoginAndBindCard treats "1" as bound and "0" as unbound; the "" default sends the
        // user to login.
        return share.getString(Global.SHARED_KEY_BIND_CARD_STATUS, "");
    }

    public static void saveBindCardStatus(Context context, String bindCardStatus) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_BIND_CARD_STATUS, bindCardStatus);
        editor.apply();
    }
    public static String getName(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_NAME, "");
    }

    public static void saveName(Context context, String name) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_NAME, name);
        editor.apply();
    }

    //    SHARED_KEY_SEX
    public static String getSex(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_SEX, "");
    }

    public static void saveSex(Context context, String sex) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_SEX, sex);
        editor.apply();
    }
    public static String getTouXiang(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_TOUXIANG, "");
    }

    /**
     * The parameter is named sex, but its value is stored under SHARED_TOUXIANG.
     */
    public static void saveTouXiang(Context context, String sex) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_TOUXIANG, sex);
        editor.apply();
    }

    //    get AGE
    public static String getAge(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        // Age is kept as a string; callers parse it themselves, and "" means never saved.
        return share.getString(Global.SHARED_KEY_AGE, "");
    }

    public static void saveAge(Context context, String age) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_AGE, age);
        editor.apply();
    }


    //    get ID
    public static String getID(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_ID, "");
    }

    public static void saveID(Context context, String id) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_ID, id);
        editor.apply();
    }
    //    get identity
    public static String getIdentity(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_IDENTITY, "");
    }

    public static void saveIdentity(Context context, String identity) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_IDENTITY, identity);
        editor.apply();
    }
    //    get identity1
    public static String getIdentity1(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_IDENTITY1, "");
    }

    public static void saveIdentity1(Context context, String identity1) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_IDENTITY1, identity1);
        editor.apply();
    }
    //    获取label
    public static String getLabel(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_LABEL, "");
    }

    public static void saveLabel(Context context, String label) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_LABEL,label);
        editor.apply();
    }
    public static String getYqCh(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_YqCh, "");
    }

    /**
     * Stored verbatim under SHARED_KEY_YqCh; like the other string keys, it reads back "" until
     * saved.
     */
    public static void saveYqCh(Context context, String yqch) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_YqCh,yqch);
        editor.apply();
    }
    //    获取VERSION
    public static String getVersion(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_VERSION, "");
    }

    public static void saveVersion(Context context, String version) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_VERSION,version);
        editor.apply();
    }

    //    get babyage
    public static String getBabyAge(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        // Stored as text like the other values; "" until saveBabyAge has run.
        return share.getString(Global.SHARED_KEY_BABYAGE, "");
    }

    public static void saveBabyAge(Context context, String babyage) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_BABYAGE, babyage);
        editor.apply();
    }
    //    获取lastmenstrual
    public static String getLastmenstrual(Context context) {
        getSharedPreference(context, Global.SHARED_USER);
        return share.getString(Global.SHARED_KEY_LASTMENSTRUAL, "");
    }

    /**
     * The parameter is named version, but its value goes under SHARED_KEY_LASTMENSTRUAL, not the
     * version key.
     */
    public static void saveLastmenstrual(Context context, String version) {
        getSharedPreference(context, Global.SHARED_USER);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(Global.SHARED_KEY_LASTMENSTRUAL,version);
        editor.apply();
    }


}
