// Stand-in for AndroidPicker's AddressPicker (cn.qqtheme.framework.picker): a dialog with three linked
// wheels (province, city, county) that reports the picked three.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

public class AddressPicker {
    private final Activity activity;
    private final ArrayList<Province> provinces;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private String[] selected = new String[3];
    private OnAddressPickListener listener;

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    public void setSelectedItem(String province, String city, String county) {
        selected = new String[]{province, city, county};
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            int level = i;
            wheels[i] = new NumberPicker(activity);
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener((p, oldVal, newVal) -> {
                if (level < 2) fill(level + 1, null);
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(0, selected);
        // This shows a plain AlertDialog holding three NumberPickers, while the library draws its
        // own wheel views in a popup at the bottom of the screen.
        new AlertDialog.Builder(activity).setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Province p = provinces.get(wheels[0].getValue());
                    City c = p.getCities().get(wheels[1].getValue());
                    listener.onAddressPicked(p, c, c.getCounties().get(wheels[2].getValue()));
                }).show();
    }

    /** Fills wheel `level` from the current choice above it (picking the name in sel), then the wheels below. */
    private void fill(int level, String[] sel) {
        List<? extends Area> list = level == 0 ? provinces : level == 1 ? provinces.get(wheels[0].getValue()).getCities()
                : provinces.get(wheels[0].getValue()).getCities().get(wheels[1].getValue()).getCounties();
        String[] names = new String[list.size()];
        int pick = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getAreaName();
            if (sel != null && !TextUtils.isEmpty(sel[level]) && names[i].startsWith(sel[level])) pick = i;
        }
        NumberPicker w = wheels[level];
        w.setDisplayedValues(null);
        w.setMinValue(0);
        w.setMaxValue(names.length - 1);
        w.setDisplayedValues(names);
        w.setValue(pick);
        if (level < 2) fill(level + 1, sel);
    }
}
