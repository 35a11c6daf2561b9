package com.lansabex.mobiledesk.mdhybrid.MDHPlugin;

import android.content.Context;
import android.content.Intent;

/**
 * Hybrid host stand-in: the base of a page plugin. The host sets its context and takes its
 * asynchronous results.
 */
public abstract class MDHPlugin {
    public interface ResultListener {
        void onResult(MDHPluginResult result);
    }

    private Context context;
    private ResultListener resultListener;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    protected void sendAsyncResult(MDHPluginResult result) {
        if (resultListener != null) {
            resultListener.onResult(result);
        }
    }

    public abstract MDHPluginResult getVersions();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onDestroy();

    public abstract void onPause();

    public abstract void onResume();
}
