package com.ralnefen.learnenglishinarabic;

import android.app.Application;

/**
 * Hands the application context to the process-wide TextToSpeechHelper, so that any screen can
 * speak, whichever one the app was started from.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TextToSpeechHelper.init(this);
    }
}
