// Stand-in for Android-PickerView's TimePickerView: the built picker, whose show() opens Android's date/time dialogs. It is a TimePickerBuilder too, so callers may keep it under either type.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class TimePickerView extends TimePickerBuilder {

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
    }
}
