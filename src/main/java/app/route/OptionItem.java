// App class written from its caller (UserProfileViewModel): one choice of a profile option list, its stored key and the text shown for it.
package app.route;

public final class OptionItem {
    public final String key;
    public final String label;

    public OptionItem(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionItem && key.equals(((OptionItem) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
