/*
 * A final subclass of BaseComponent that adds no members of its own.
 */
package compat;

import app.base.BaseComponent;

public final class CompatComponent extends BaseComponent {
}
