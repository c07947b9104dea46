// Stand-in for the Umeng push SDK: a push message as the app's handlers read it.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public Map<String, String> extra = new HashMap<String, String>();

    public UMessage(String title, String text, Map<String, String> extra) {
        this.title = title;
        this.text = text;
        if (extra != null) {
            this.extra = extra;
        }
    }
}
