// Stand-in for the snapshot a finished Firebase Storage download hands its success listeners.
package com.google.firebase.storage;

public final class b_2 {
}
