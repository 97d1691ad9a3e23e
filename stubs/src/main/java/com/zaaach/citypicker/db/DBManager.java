package com.zaaach.citypicker.db;

public class DBManager {

}
