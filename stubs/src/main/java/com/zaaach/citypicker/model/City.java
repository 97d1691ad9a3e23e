package com.zaaach.citypicker.model;

public class City {

}
