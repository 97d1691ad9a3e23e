// Stand-in for CityPicker (com.zaaach.citypicker, not served): a dialog listing the located city and
// the cities of DBManager. Tapping a city hands it to OnPickListener.onPick; tapping the located row
// before a city is known calls onLocate, and locateComplete() fills it in; closing calls onCancel.
package com.zaaach.citypicker;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final String LOCATING = "定位城市: 点击定位";
    private static WeakReference<CityPicker> showing = new WeakReference<>(null);

    private final Activity activity;
    private LocatedCity locatedCity;
    private OnPickListener listener;
    private Dialog dialog;
    private ArrayAdapter<String> adapter;
    private final List<City> cities = new ArrayList<>();

    private CityPicker(Activity activity) {
        this.activity = activity;
    }

    public static CityPicker from(Activity activity) {
        return new CityPicker(activity);
    }

    /**
     * Ignored here: the plain dialog has no animation setting, while the library applies its
     * default animation when this is enabled.
     */
    public CityPicker enableAnimation(boolean enable) {
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity locatedCity) {
        this.locatedCity = locatedCity;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /** Gives the picker shown for this activity the located city. */
    public void locateComplete(LocatedCity city, int state) {
        CityPicker picker = showing.get();
        if (picker != null && picker.activity == activity) {
            picker.locatedCity = city;
            picker.refresh();
        } else {
            locatedCity = city;
        }
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.add(locatedCity == null ? LOCATING : "定位城市: " + locatedCity.getName());
        for (City city : cities) {
            adapter.add(city.getName());
        }
        adapter.notifyDataSetChanged();
    }

    public void show() {
        cities.clear();
        cities.addAll(new DBManager(activity).getAllCities());
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        refresh();
        dialog = new Dialog(activity);
        dialog.setTitle("选择城市");
        dialog.setContentView(list);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0 && locatedCity == null) {
                if (listener != null) {
                    listener.onLocate();
                }
                return;
            }
            City city = position == 0 ? locatedCity : cities.get(position - 1);
            showing = new WeakReference<>(null);
            dialog.dismiss();
            if (listener != null) {
                listener.onPick(position, city);
            }
        });
        dialog.setOnCancelListener(d -> {
            showing = new WeakReference<>(null);
            if (listener != null) {
                listener.onCancel();
            }
        });
        showing = new WeakReference<>(this);
        dialog.show();
    }
}
