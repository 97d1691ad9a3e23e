// Stand-in for CityPicker (com.zaaach.citypicker, not served): told which city was picked, when
// location is asked for again, and when the picker is cancelled.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    void onLocate();

    void onCancel();
}
