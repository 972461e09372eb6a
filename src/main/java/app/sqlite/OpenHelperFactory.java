/*
 * Builds an OpenHelper from a ParseContext configuration.
 */
package app.sqlite;

public interface OpenHelperFactory {

    OpenHelper create(ParseContext configuration);
}
