/*
 * Choices that decide which branch ShareController.share() takes.
 */
package share;

public enum ShareMode {
	EXPORT,
	NATIVE,
	DEVICE,
	;
}
