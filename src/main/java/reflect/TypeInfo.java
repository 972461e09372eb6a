package reflect;

/**
 * Type descriptor that exposes only annotations, through KAnnotatedElement.
 */
public interface TypeInfo extends kotlin.reflect.KAnnotatedElement {
}
