package cn.qqtheme.framework.picker;

public class AddressPicker {

}
