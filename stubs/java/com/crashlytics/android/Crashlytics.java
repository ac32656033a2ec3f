// Stand-in for Crashlytics (com.crashlytics.android), which is not served: a kit that keeps the
// signed-in user's details and reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    static String userEmail, userName;

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserName(String name) {
        userName = name;
    }
}
