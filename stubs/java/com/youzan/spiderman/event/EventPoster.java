// Stand-in for the Youzan spiderman cache: posts cache events on the app's EventBus.
package com.youzan.spiderman.event;

import org.greenrobot.eventbus.EventBus;

public class EventPoster {
    private static final EventPoster INSTANCE = new EventPoster();

    public static EventPoster getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
