package com.github.ikidou.fragmentBackHandler;

public interface FragmentBackHandler {

}
