/*
 * Stores one boolean under first_language. The default of true means a fresh install uses the
 * first language until setFirstLanguage(false) is called. TextUtils.convert reads it on every
 * call, so a change applies to the next converted text.
 */
package settings;

import app.util.Preferences;

/**
 * The chosen language, kept in Preferences: the first one (simplified Chinese) by default, the
 * second one traditional Chinese.
 */
public final class LanguageSettings {
    private static final String KEY_FIRST_LANGUAGE = "first_language";
    private static final LanguageSettings instance = new LanguageSettings();

    public static LanguageSettings getInstance() {
        return instance;
    }

    public boolean isFirstLanguage() {
        return Preferences.Companion.getInstance().getBoolean(KEY_FIRST_LANGUAGE, true);
    }

    public void setFirstLanguage(boolean firstLanguage) {
        Preferences.Companion.getInstance().putBoolean(KEY_FIRST_LANGUAGE, firstLanguage);
    }
}
