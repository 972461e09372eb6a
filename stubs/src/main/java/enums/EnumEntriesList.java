// Stand-in: kotlin's internal EnumEntriesList under another name the code uses; the same class as app.enums.EnumEntriesList.
package enums;

public final class EnumEntriesList<E extends Enum<E>> extends app.enums.EnumEntriesList<E> {
    public EnumEntriesList(E[] values) {
        super(values);
    }
}
