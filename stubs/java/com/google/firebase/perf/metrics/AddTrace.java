// Stand-in for Firebase Performance's AddTrace annotation (com.google.firebase.perf.metrics), which
// is not served. The real one is woven in by the Firebase Gradle plugin; here it only marks the
// method.
package com.google.firebase.perf.metrics;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface AddTrace {
    String name();

    boolean enabled() default true;
}
