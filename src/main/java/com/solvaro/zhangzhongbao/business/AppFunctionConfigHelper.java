/*
 * Fetches the app's feature configuration from the server and keeps it in memory inside one shared
 * instance. getAppFunctionConfig answers from the cached bean when there is one and otherwise
 * falls through to getAppFunctionConfig2. getAppFunctionConfig2 posts to the endpoint, decodes the
 * reply with EntryptUtils and stores the response object before calling back. Errors, cancellation
 * and a reply without an object-valued response leave the cache unchanged and invoke no callback.
 */
package com.solvaro.zhangzhongbao.business;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvaro.zhangzhongbao.bean.AppFunctionConfigBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * app 功能配置（哪些功能开启）：从服务器取一次后缓存。
 */
public class AppFunctionConfigHelper {
    /**
     * Path appended to Url.URL_MAIN to form the request address.
     */
    public static final String app_function_config = "/Index/app_function_config";

    private static final AppFunctionConfigHelper INSTANCE = new AppFunctionConfigHelper();
    /**
     * Null until the first successful fetch; each later successful getAppFunctionConfig2 call
     * overwrites it.
     */
    private AppFunctionConfigBean config;

    public interface IConfigCallback {
        void onConfig(AppFunctionConfigBean bean);
    }

    public static AppFunctionConfigHelper getInstance() {
        return INSTANCE;
    }

    /** 已取到过配置时直接回调缓存，否则向服务器取 */
    public void getAppFunctionConfig(IConfigCallback callback) {
        // Two calls made before the first reply both see null here, and each starts its own
        // request.
        if (config != null) {
            callback.onConfig(config);
        } else {
            getAppFunctionConfig2(callback);
        }
    }

    /** 总是向服务器重新取配置；取到后回调（失败时不回调） */
    public void getAppFunctionConfig2(IConfigCallback callback) {
        HttpUtils.post(new RequestParams(Url.URL_MAIN + app_function_config), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                JsonObject json = JsonParser.parseString(EntryptUtils.decodeServiceData(result)).getAsJsonObject();
                // A missing or non-object response stops here, so the caller's callback never runs
                // for that request.
                if (json.has("response") && json.get("response").isJsonObject()) {
                    config = new Gson().fromJson(json.get("response"), AppFunctionConfigBean.class);
                    callback.onConfig(config);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
