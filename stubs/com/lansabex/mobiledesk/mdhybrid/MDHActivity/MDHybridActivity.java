package com.lansabex.mobiledesk.mdhybrid.MDHActivity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * Hybrid host stand-in: an activity showing one web page, with the plugins that the page may
 * call registered by name.
 */
public class MDHybridActivity extends Activity {
    protected WebView appView;
    private final Map<String, String> services = new HashMap<>();
    private String errorUrl;
    private boolean emmBizApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appView = new WebView(this);
        setContentView(appView);
    }

    public void addService(String name, String className) {
        services.put(name, className);
    }

    public void setEMMBizApp(boolean emmBizApp) {
        this.emmBizApp = emmBizApp;
    }

    public void setErrorUrl(String url) {
        this.errorUrl = url;
    }

    public void setLoadableUrlPost(String url, byte[] postData) {
        appView.postUrl(url, postData);
    }
}
