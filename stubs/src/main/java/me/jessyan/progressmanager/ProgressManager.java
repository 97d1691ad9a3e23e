package me.jessyan.progressmanager;

public class ProgressManager {

}
