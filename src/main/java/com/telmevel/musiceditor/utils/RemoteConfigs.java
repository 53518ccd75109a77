/*
 * Holds a process-wide FirebaseRemoteConfig reference: getInstance creates the holder on first
 * call and returns it afterwards, setConfig stores the config and getConfig returns it, or null
 * until setConfig has run.
 */
package com.telmevel.musiceditor.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfigs {
    public static RemoteConfigs instance;
    public FirebaseRemoteConfig remoteConfig;

    public static RemoteConfigs getInstance() {
        if (instance == null) {
            instance = new RemoteConfigs();
        }
        return instance;
    }

    public FirebaseRemoteConfig getConfig() {
        return remoteConfig;
    }

    public void setConfig(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
