// Stand-in for Answers' CustomEvent, which is not served.
package com.crashlytics.android.answers;

public class CustomEvent extends AnswersEvent<CustomEvent> {
    final String name;

    public CustomEvent(String name) {
        this.name = name;
    }
}
