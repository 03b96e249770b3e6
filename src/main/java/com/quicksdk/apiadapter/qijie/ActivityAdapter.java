package com.quicksdk.apiadapter.qijie;

/**
 * Holds the log tag that the adapter's classes write under.
 */
public class ActivityAdapter {

    public static String tag = "qijie";
}
