// Stand-in for Firebase Performance's AddTrace (com.google.firebase:firebase-perf), which is not
// served: the annotation a method carries to be traced; without the Performance plugin nothing
// reads it, as in the real library.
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
