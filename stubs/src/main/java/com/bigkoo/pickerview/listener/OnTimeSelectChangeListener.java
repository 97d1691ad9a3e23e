// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): told of each change on the wheels.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
