/*
 * An empty class: it declares no fields, constructors or methods.
 */
package io.swagger.client.model;

public class Boundaries {
}
