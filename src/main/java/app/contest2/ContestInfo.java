/*
 * Plain mutable holder for a contest's id, title, logo and details question.
 */
package app.contest2;

import question.ControlQuestion;

public final class ContestInfo {
    public String logo;
    public ControlQuestion details;
    public int uid;
    public String title;
}
