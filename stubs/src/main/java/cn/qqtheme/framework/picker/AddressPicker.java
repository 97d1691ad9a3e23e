// Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework.picker, not served): a dialog with
// province, city and county wheels over the given data (each wheel follows the one before it); "确定"
// hands the three names to the OnAddressPickListener. The data is read with Gson from JSON of the shape
// [{"areaId", "areaName", "cities": [{"areaId", "areaName", "counties": [{"areaId", "areaName"}]}]}].
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the picked position as three indexes, province then city then county; cities() and
 * counties() derive each lower list from the indexes above it, and give an empty list when an
 * index is out of range. show() builds three NumberPicker wheels from these lists, and turning a
 * wheel resets the wheels below it to their first entry. An empty level shows one blank entry and
 * reports an empty name.
 */
public class AddressPicker {

    public static class Area {
        public String areaId;
        public String areaName;
    }

    public static class County extends Area {
    }

    public static class City extends Area {
        public List<County> counties = new ArrayList<>();
    }

    public static class Province extends Area {
        public List<City> cities = new ArrayList<>();
    }

    public interface OnAddressPickListener {
        void onAddressPicked(String province, String city, String county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private OnAddressPickListener listener;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    /** Starts the wheels at these names (a name matches an area whose name begins with it). */
    public void setSelectedItem(String province, String city, String county) {
        provinceIndex = Math.max(0, find(provinces, province));
        cityIndex = Math.max(0, find(cities(), city));
        countyIndex = Math.max(0, find(counties(), county));
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    private static int find(List<? extends Area> areas, String name) {
        for (int i = 0; name != null && i < areas.size(); i++) {
            String areaName = areas.get(i).areaName;
            if (areaName != null && areaName.startsWith(name)) {
                return i;
            }
        }
        return -1;
    }

    private List<City> cities() {
        return provinceIndex < provinces.size() && provinces.get(provinceIndex).cities != null
                ? provinces.get(provinceIndex).cities : new ArrayList<City>();
    }

    private List<County> counties() {
        List<City> cities = cities();
        return cityIndex < cities.size() && cities.get(cityIndex).counties != null
                ? cities.get(cityIndex).counties : new ArrayList<County>();
    }

    private static String name(List<? extends Area> areas, int index) {
        return index < areas.size() ? areas.get(index).areaName : "";
    }

    private static void fill(NumberPicker wheel, List<? extends Area> areas, int index) {
        String[] names = new String[Math.max(1, areas.size())];
        names[0] = "";
        for (int i = 0; i < areas.size(); i++) {
            names[i] = areas.get(i).areaName;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(index);
    }

    public void show() {
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        fill(provinceWheel, provinces, provinceIndex);
        fill(cityWheel, cities(), cityIndex);
        fill(countyWheel, counties(), countyIndex);
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            provinceIndex = newVal;
            cityIndex = 0;
            countyIndex = 0;
            fill(cityWheel, cities(), 0);
            fill(countyWheel, counties(), 0);
        });
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            cityIndex = newVal;
            countyIndex = 0;
            fill(countyWheel, counties(), 0);
        });
        countyWheel.setOnValueChangedListener((picker, oldVal, newVal) -> countyIndex = newVal);

        final Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(activity);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAddressPicked(name(provinces, provinceIndex), name(cities(), cityIndex),
                        name(counties(), countyIndex));
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout wheels = new LinearLayout(activity);
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(bar);
        root.addView(wheels);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
