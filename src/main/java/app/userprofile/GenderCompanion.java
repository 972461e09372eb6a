/*
 * Empty type with no members; Gender.Companion holds an instance of it.
 */
package app.userprofile;

public final class GenderCompanion {
}
