package com.hjq.permissions;

public class XXPermissions {

}
