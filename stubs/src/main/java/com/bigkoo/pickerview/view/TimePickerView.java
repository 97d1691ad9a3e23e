// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a dialog with one wheel
// (NumberPicker) for each field that the type turns on, kept within the date range. Its own
// "取消"/"确定" bar dismisses it or hands the date to the OnTimeSelectListener; a custom layout
// (setLayoutRes) replaces that bar and calls returnData() / dismiss() itself.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] DEFAULT_LABELS = {"年", "月", "日", "时", "分", "秒"};

    /** The settings that TimePickerBuilder collects. */
    public static class Options {
        public Context context;
        public OnTimeSelectListener timeSelectListener;
        public OnTimeSelectChangeListener timeSelectChangeListener;
        public boolean[] type = {true, true, true, true, true, true};
        public Calendar startDate;
        public Calendar endDate;
        public Integer bgColor;
        public Integer textColorCenter;
        public int layoutRes;
        public CustomListener customListener;
        public String[] labels = DEFAULT_LABELS;
    }

    private final Options options;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    public TimePickerView(Options options) {
        this.options = options;
    }

    /** The date the wheels start at; returns this picker. */
    public TimePickerView setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        clampToRange();
        updateWheels();
        return this;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        clampToRange();
        updateWheels();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }

    private Dialog createDialog() {
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(context);
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> dismiss());
            Button submit = new Button(context);
            submit.setText("确定");
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
            bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(bar);
        }
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        if (options.bgColor != null) {
            wheelRow.setBackgroundColor(options.bgColor);
        }
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (options.textColorCenter != null) {
                wheel.setTextColor(options.textColorCenter);
            }
            final String label = i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            // Each row here shows its number followed by the unit; the library by default draws
            // the unit once, beside the centred item, rather than on every row.
            wheel.setFormatter(value -> value + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheel(index, newVal));
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheelRow);
        // The picker here is always shown in a Dialog at the bottom of the window; the library by
        // default lays it over the activity's decor view and uses a dialog only when asked to.
        Dialog result = new Dialog(context);
        result.requestWindowFeature(Window.FEATURE_NO_TITLE);
        result.setContentView(root);
        if (result.getWindow() != null) {
            result.getWindow().setGravity(Gravity.BOTTOM);
        }
        return result;
    }

    private void onWheel(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) {
            value -= 1;
        }
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day within the new month
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(field, value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(field, value);
        }
        clampToRange();
        updateWheels();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    private void clampToRange() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min;
            int max;
            if (field == Calendar.YEAR) {
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            } else {
                min = selected.getActualMinimum(field) + offset;
                max = selected.getActualMaximum(field) + offset;
            }
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(selected.get(field) + offset);
        }
    }
}
