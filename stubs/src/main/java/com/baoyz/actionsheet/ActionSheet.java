package com.baoyz.actionsheet;

public class ActionSheet {

}
