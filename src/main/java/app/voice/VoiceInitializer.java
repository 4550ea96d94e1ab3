/*
 * Startup hook for the voice module; its init method does nothing when called.
 */
package app.voice;

import android.app.Application;

import app.navigation.ModuleInitializer;

public class VoiceInitializer implements ModuleInitializer {
    @Override
    public void init(Application context, ModuleInitializer initrator) {
    }
}
