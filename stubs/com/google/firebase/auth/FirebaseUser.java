// Stand-in for a Firebase Authentication user (anonymous).
package com.google.firebase.auth;

public final class FirebaseUser {
}
