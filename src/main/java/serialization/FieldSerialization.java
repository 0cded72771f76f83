package serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Controls whether the annotated field is serialized and whether it is deserialized.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldSerialization {
    /**
     * @return {@code true} if the field is to be serialized or {@code false} otherwise
     */
    boolean serialize() default true;

    /**
     * @return {@code true} if the field is to be deserialized or {@code false} otherwise
     */
    boolean deserialize() default true;
}
