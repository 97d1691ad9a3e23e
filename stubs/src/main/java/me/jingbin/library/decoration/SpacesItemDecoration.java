package me.jingbin.library.decoration;

public class SpacesItemDecoration {

}
