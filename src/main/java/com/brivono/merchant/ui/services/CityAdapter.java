/*
 * Supplies the rows of the city popup and reports a tapped row to one listener. getView builds or
 * reuses a row, shows the city's title and sets a click handler that calls the listener with that
 * row's city.
 */
package com.brivono.merchant.ui.services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.city.City;

import java.util.ArrayList;

public class CityAdapter extends ArrayAdapter<City> {
    private ArrayList<City> cities;
    @Nullable
    private OnCityClickListener listener;
    private Context context;
    /**
     * Resource id 0 is never used for inflation, because getView inflates city_item itself; the
     * same list goes to ArrayAdapter and is kept here for lookups.
     */
    CityAdapter(Context context, ArrayList<City> cities) {
        super(context, 0, cities);
        this.cities = cities;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView,  @NonNull final ViewGroup parent) {
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.city_item, parent, false);
        }
        // Lookup view for data population
        TextView cityName =  convertView.findViewById(R.id.cityItemName);
      final  View cityRl= convertView.findViewById(R.id.cityItemLl);
        // Populate the data into the template view using the data object
        final City city = cities.get(position);
        // A city with an empty title shows an empty label.
        cityName.setText(CommonUtils.isEmpty(city.getCityTitle()) ? "" : city.getCityTitle());

        // The handler is set on every bind, so a reused row reports the city now at its position.
        cityRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that come before setListener is called are ignored.
                if (listener != null) {
                    listener.onCityClick(city);
                }
            }
        });
        // Return the completed view to render on screen
        return convertView;
    }

    interface OnCityClickListener {

        void onCityClick(City city);
    }

     void setListener(OnCityClickListener listener) {
        this.listener = listener;
    }
}
