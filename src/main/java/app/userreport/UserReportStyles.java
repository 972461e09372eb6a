/*
 * Holds one d_2 constant, built at class load, that UserReportBodyContent passes to z8_2.e.
 */
package app.userreport;

import app.goalset2.RouteScreenContent;

import n1.d_2;

public abstract class UserReportStyles {

	public static final d_2 defaultStyle = new d_2(-1741980379, new RouteScreenContent((byte) 0, 28), false);
}
