// Stand-in for the Firebase Realtime Database: a path in FirebaseDatabase's in-process store.
package com.google.firebase.database;

import java.util.UUID;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, path + "/" + pathString);
    }

    /**
     * A child under a new unique key.
     */
    public DatabaseReference push() {
        return child(UUID.randomUUID().toString());
    }

    /**
     * Stores the value flat under the full path string and returns void, whereas Firebase writes
     * into a tree and returns a Task.
     */
    public void setValue(Object value) {
        database.values.put(path, value);
    }
}
