package app.iptv;

import java.util.List;

/**
 * Represents a Kotlin type.
 */

public interface KotlinTypeInfo extends AnnotatedTypeElement {

    /**
     * The classifier that is the "head" of this type.
     */
    TypeClassifier getClassifier();

    /**
     * Type arguments of this type.
     */
    List getArguments();

    /**
     * Whether this type is marked nullable.
     */
    boolean isMarkedNullable();
}
