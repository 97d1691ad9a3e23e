package com.bigkoo.pickerview.listener;

public interface CustomListener {

}
