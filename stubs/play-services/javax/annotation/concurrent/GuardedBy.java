// Stand-in for the JSR-305 annotation javax.annotation.concurrent.GuardedBy that the copied
// play-services code carries (com.google.code.findbugs:jsr305 is not on the classpath).
package javax.annotation.concurrent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface GuardedBy {
    String value();
}
