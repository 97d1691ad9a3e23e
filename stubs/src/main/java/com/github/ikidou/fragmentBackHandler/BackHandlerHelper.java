package com.github.ikidou.fragmentBackHandler;

public class BackHandlerHelper {

}
