/*
 * Wraps one SharedPreferences file behind a lazily created singleton. Every put writes through one
 * shared editor and commits at once, so the value is stored before the call returns. Gets read
 * straight from the same file and fall back to a caller-supplied default.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

import com.teltavik.completereader.App

/**
 * Preferences存储工具类
 * Thread Safe Singleton
 */
class Preferences private constructor() {

    private val sharedReadable: SharedPreferences = App.getContext().getSharedPreferences("Pref_CompleteReader", Context.MODE_MULTI_PROCESS)
    /**
     * One editor, created with the instance, serves every put method.
     */
    private val editor: SharedPreferences.Editor = sharedReadable.edit()

    companion object {
        private var instance: Preferences? = null

        // The instance is built on the first call, so App.getContext() must already return a
        // context by then.
        fun getInstance(): Preferences {
            if (instance == null) {
                synchronized(Preferences::class.java) {
                    if (instance == null) {
                        instance = Preferences()
                    }
                }
            }
            return instance!!
        }
    }

    /**************************************** put方法 **********************************************/

    fun putString(key: String, value: String) {
        editor.putString(key, value)
        // commit writes synchronously on the calling thread, and its boolean result is ignored
        // here and in the other puts.
        editor.commit()
    }

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value)
        editor.commit()
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value)
        editor.commit()
    }

    /**************************************** get方法 **********************************************/

    fun getString(key: String, defaultValue: String): String? = sharedReadable.getString(key, defaultValue)

    fun getBoolean(key: String, value: Boolean): Boolean = sharedReadable.getBoolean(key, value)

    fun getInt(key: String, value: Int): Int = sharedReadable.getInt(key, value)

    fun getLong(key: String, value: Long): Long = sharedReadable.getLong(key, value)
}
