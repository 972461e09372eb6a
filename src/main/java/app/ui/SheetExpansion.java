// App class no file holds, written from its callers (the bottom sheet reads its progress as one of these).
package app.ui;

public enum SheetExpansion {
    Expanded,
    Collapsed
}
