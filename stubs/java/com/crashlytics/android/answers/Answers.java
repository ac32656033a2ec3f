// Stand-in for Answers (com.crashlytics.android.answers), which is not served: it keeps the
// events the app logs in memory and sends nothing anywhere.
package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;
import java.util.ArrayList;
import java.util.List;

public class Answers extends Kit {
    private static final Answers instance = new Answers();
    final List<AnswersEvent<?>> logged = new ArrayList<>();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        instance.logged.add(event);
    }

    public void logLogin(LoginEvent event) {
        instance.logged.add(event);
    }

    public void logSignUp(SignUpEvent event) {
        instance.logged.add(event);
    }

    public void logSearch(SearchEvent event) {
        instance.logged.add(event);
    }
}
