/*
 * Constants shared by the shown code. BASE_URL is the default for both BaseRequest builders, and
 * BASE_URL1 and BASE_URL2 serve Builder.build1 and build2. The SHARED_ names are the preference
 * file and key names SharedUtil reads and writes.
 */
package hvst.guojianquan.com.comm;

/**
 * Describe: Global
 */

public class Global {

    public static final String TAG = "log-----";

    public static final String HOME_BASE_URL = "http://test.health.example/";
    public static final String URL = "https://api.health.example";
    public static final String BASE_URL = "https://api.health.example/gj_appinspect/";
    public static final String BASE_URL1 = "http://shop.health.example/";
    public static final String BASE_URL2 = "https://account.youzan.com/api/login/";
    public static final String IP = "api.health.example";

    /**
     * SHARED_USER names the file holding all user values. SHARED_ACCEPT is both a file name and
     * the single key inside that file.
     */
    public static final String SHARED_USER = "user_config";
    public static final String SHARED_ACCEPT = "shared_accept";
    public static final String SHARED_KEY_DATE = "date";
    public static final String SHARED_KEY_DATE1 = "date1";
    public static final String SHARED_KEY_USERNAME = "userName";
    /**
     * The value under this key is the SHA-256 hex that SharedUtil.savePassword writes, or "".
     */
    public static final String SHARED_KEY_PASSWORD = "password";
    public static final String SHARED_KEY_LOGINFLAG = "loginFlag";
    public static final String SHARED_KEY_FIRST_LOGINFLAG = "firstLoginFlag";
    public static final String SHARED_KEY_CARD_NO = "cardNo";
    public static final String SHARED_KEY_BIND_CARD_STATUS = "bindCardStatus";
    public static final String SHARED_KEY_UUID = "uuId";
    public static final String SHARED_KEY_NAME = "name";
    public static final String SHARED_KEY_SEX = "sex";
    /**
     * Stored in the SHARED_USER file like the SHARED_KEY_ names, despite lacking KEY in its name.
     */
    public static final String SHARED_TOUXIANG = "touXiang";


    public static final String SHARED_KEY_AGE = "age";
    public static final String SHARED_KEY_ID = "id";
    public static final String SHARED_KEY_IDENTITY = "identity";
    public static final String SHARED_KEY_IDENTITY1 = "identity1";
    public static final String SHARED_KEY_LABEL = "label";
    public static final String SHARED_KEY_YqCh = "yqch";

    public static final String SHARED_KEY_BABYAGE = "babyage";
    public static final String SHARED_KEY_LASTMENSTRUAL = "lastmenstrual";
    public static final String SHARED_KEY_VERSION = "version";
    public static final String SHARED_KEY_LOGINID = "loginId";


}
