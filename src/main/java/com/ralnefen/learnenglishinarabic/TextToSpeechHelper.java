package com.ralnefen.learnenglishinarabic;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * The process-wide text-to-speech engine. The engine is created by initializeTts and is ready
 * once it reports success.
 */
public class TextToSpeechHelper {

    private static TextToSpeechHelper instance;
    private final Context context;
    private TextToSpeech tts;
    private boolean initialized;

    public interface iTtsListener {
        void onInitialized();
        void onInitializationError();
    }

    private TextToSpeechHelper(Context context) {
        this.context = context;
    }

    static void init(Context context) {
        instance = new TextToSpeechHelper(context.getApplicationContext());
    }

    public static TextToSpeechHelper getInstance() {
        return instance;
    }

    public void initializeTts(final iTtsListener listener) {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                initialized = status == TextToSpeech.SUCCESS;
                if (initialized)
                    listener.onInitialized();
                else
                    listener.onInitializationError();
            }
        });
    }

    public boolean isTtsInitialized() {
        return initialized;
    }

    public void stopSpeech() {
        if (initialized)
            tts.stop();
    }

    /**
     * slow: a learner's pace, 0.7 of normal speed, else normal speed. keepPitch: the engine's
     * current pitch stays, else it is set back to normal (1).
     */
    public void setLocale(Locale locale, boolean slow, boolean keepPitch) {
        tts.setLanguage(locale);
        tts.setSpeechRate(slow ? 0.7f : 1f);
        if (!keepPitch)
            tts.setPitch(1);
    }

    public void speakData(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
