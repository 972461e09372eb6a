package reflect;

/**
 * Writable property that adds a setter function and a direct set of the value.
 */
public interface MutableProperty extends Property, PropertyDescriptor {

    SetterFunction getSetter();

    void set(Object value);
}
