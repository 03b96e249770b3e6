package com.quicksdk.apiadapter.qijie;

/**
 * Keeps the real-name flag and age that the login verification returned, for the game to read.
 */
public class ExtendAdapter {

    private boolean adultChannel = false;
    private int ageChannel = 0;

    public void setAdultChannel(boolean adult) {
        adultChannel = adult;
    }

    public boolean isAdultChannel() {
        return adultChannel;
    }

    public void setAgeChannel(int age) {
        ageChannel = age;
    }

    public int getAgeChannel() {
        return ageChannel;
    }

    /**
     * The holder class creates the single instance lazily, and class initialisation makes that
     * creation thread-safe.
     */
    private static class AdapterHolder {
        private static ExtendAdapter adapter = new ExtendAdapter();
    }

    public static ExtendAdapter getInstance() {
        return AdapterHolder.adapter;
    }
}
