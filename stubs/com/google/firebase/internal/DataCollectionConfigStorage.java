// Stand-in for Firebase's data-collection setting: whether collection is enabled (default on).
package com.google.firebase.internal;

public final class DataCollectionConfigStorage {
    public boolean dataCollectionDefaultEnabled = true;
}
