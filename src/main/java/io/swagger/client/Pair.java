/*
 * An immutable query parameter name and text value; buildCall leaves out any pair whose value is
 * null.
 */
package io.swagger.client;

public class Pair {
    private final String name;
    private final String value;

    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
