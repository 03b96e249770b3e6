// Stand-in for the QuickSDK framework's error collector.
package com.quicksdk.ex;

import android.util.Log;

public class ExCollector {

    public static void reportError(Throwable error, ExNode node) {
        Log.e("ExCollector", "error at " + node, error);
    }
}
