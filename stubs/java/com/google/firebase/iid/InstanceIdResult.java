// Stand-in for Firebase's InstanceIdResult (com.google.firebase.iid): see FirebaseInstanceId.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
