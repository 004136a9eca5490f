package com.nornevel.metals.fivemetals.widget.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;

/**
 * Loads the region data (assets city.json) off the main thread, then shows the province / city /
 * county picker with the province and city given to execute preselected. The pick, or a failure
 * to load the data, goes to the Callback.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {
    private final Activity activity;
    private Callback callback;
    private String province = "", city = "", county = "";

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * The picker always shows all three levels; callers pass false.
     */
    public void setHideProvince(boolean hideProvince) {
    }

    /**
     * The picker always shows all three levels; callers pass false.
     */
    public void setHideCounty(boolean hideCounty) {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        if (params.length > 0) province = params[0];
        if (params.length > 1) city = params[1];
        if (params.length > 2) county = params[2];
        try (Reader in = new InputStreamReader(activity.getAssets().open("city.json"), "UTF-8")) {
            return new Gson().fromJson(in, new TypeToken<ArrayList<Province>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        if (result == null || result.isEmpty()) {
            callback.onAddressInitFailed();
            return;
        }
        AddressPicker picker = new AddressPicker(activity, result);
        picker.setSelectedItem(province, city, county);
        picker.setOnAddressPickListener(callback);
        picker.show();
    }

    public interface Callback extends AddressPicker.OnAddressPickListener {
        void onAddressInitFailed();
    }
}
