// Stand-in for Umeng's event reporting (not served; it would report to its maker's servers): it
// keeps each event it is given, in order, and sends none.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    public static final class Event {
        public final String id;
        public final Map<String, Object> values;

        Event(String id, Map<String, Object> values) {
            this.id = id;
            this.values = values;
        }
    }

    public static final List<Event> events = new ArrayList<>();

    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        // The caller's map itself is kept, not a copy, and nothing in this class clears the list.
        events.add(new Event(eventId, values));
    }
}
