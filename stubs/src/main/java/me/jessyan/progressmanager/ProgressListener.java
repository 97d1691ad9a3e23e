package me.jessyan.progressmanager;

public interface ProgressListener {

}
