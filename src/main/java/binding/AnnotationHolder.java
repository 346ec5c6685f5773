/*
 * Wraps a single annotation so it can be passed where an AnnotationProvider is expected.
 */
package binding;

import java.lang.annotation.Annotation;

import meta.AnnotationProvider;

public final class AnnotationHolder implements AnnotationProvider {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
