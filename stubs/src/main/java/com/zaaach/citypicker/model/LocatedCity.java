// Stand-in for CityPicker (com.zaaach.citypicker, not served): the city that location found.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
