package com.zaaach.citypicker;

public class CityPicker {

}
