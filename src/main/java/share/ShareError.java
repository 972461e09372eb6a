/*
 * Failure kinds that showError maps to alert messages.
 */
package share;

public enum ShareError {
    DEFAULT,
    NAME_ALREADY_EXISTS,
    MISSING_PERMISSION;
}
