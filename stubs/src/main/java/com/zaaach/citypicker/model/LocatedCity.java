package com.zaaach.citypicker.model;

public class LocatedCity {

}
