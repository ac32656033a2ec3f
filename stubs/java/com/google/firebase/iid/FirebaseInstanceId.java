// Stand-in for Firebase instance ids (com.google.firebase.iid). The served library needs an
// initialised FirebaseApp and Google's servers; this one makes a random id on this device and
// answers with it as both id and token, through the real Play Services Task API.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    /**
     * A new id each launch; Firebase's own id persists.
     */
    private final String id = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return id;
            }
        });
    }
}
