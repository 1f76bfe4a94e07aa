// Stand-in for the App Check provider interface.
package com.google.firebase.appcheck;

public interface AppCheckProvider {
}
