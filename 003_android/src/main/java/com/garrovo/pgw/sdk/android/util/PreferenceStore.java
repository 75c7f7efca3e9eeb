/*
 * Stores and reads string values in the app's default SharedPreferences, reached through a weak
 * Context reference. Reads and writes do nothing, or return the given default, when the context
 * has been collected or preferences were never opened.
 */
package com.garrovo.pgw.sdk.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.ref.WeakReference;

public final class PreferenceStore {

    /**
     * Weak, so this store does not keep the Context alive; every call checks that it is still
     * present.
     */
    private WeakReference<Context> contextRef;
    private SharedPreferences sharedPreferences;

    private PreferenceStore() {
    }

    /**
     * Preferences are opened only if the context exists now; if it is missing at construction,
     * sharedPreferences stays null for the life of this object.
     */
    public PreferenceStore(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
        if (this.contextRef != null && this.contextRef.get() != null) {
            this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.contextRef.get());
        }
    }

    /**
     * Only String values are written; other types are ignored, though an empty edit is still
     * applied. apply commits asynchronously.
     */
    public final void putValue(String key, Object o) {
        if (this.contextRef != null && this.contextRef.get() != null && this.sharedPreferences != null) {
            SharedPreferences.Editor editor = this.sharedPreferences.edit();
            if (o instanceof String) {
                editor.putString(key, o.toString());
            }
            editor.apply();
        }

    }

    /**
     * The default doubles as the fallback for getString through o.toString(). When the stored
     * value is not a String, or o is null, the exception is caught and o itself is returned.
     */
    public final Object getValue(String key, Object o) {
        Object result = o;
        if (this.contextRef != null && this.contextRef.get() != null && this.sharedPreferences != null) {
            try {
                result = this.sharedPreferences.getString(key, o.toString());
            } catch (Exception e) {
                result = o;
            }
        }

        return result;
    }
}
