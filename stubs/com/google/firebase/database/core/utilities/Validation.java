// Stand-in for realtime-database key validation.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.DatabaseException;

public final class Validation {
    public static void validateNullableKey(String key) {
        // Unlike Firebase, this stub also rejects the key ".info".
        if (key != null && key.matches("(?s).*[\\[\\].#$/\\x00-\\x1f\\x7f].*")) {
            throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }
}
