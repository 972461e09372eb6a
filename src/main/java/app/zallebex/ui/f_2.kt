// The scan screen's base under the short name the merged suspend lambdas use.
package app.zallebex.ui

typealias f_2 = BaseScanActivity
