/*
 * Names the two competitor kinds, TEAM and MEMBER, as plain enum constants.
 */
package app.contest2;

public enum CompetitorType {
    TEAM,
    MEMBER
}
