// Stand-in for XXPermissions (com.hjq.permissions, not served): the app-wide interceptor that
// XXPermissions.setInterceptor takes. This app makes no permission request through XXPermissions,
// so the interceptor has nothing to intercept.
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
