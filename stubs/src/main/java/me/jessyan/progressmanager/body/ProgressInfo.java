package me.jessyan.progressmanager.body;

public class ProgressInfo {

}
