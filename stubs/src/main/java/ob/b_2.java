// Stand-in: kotlin's internal EnumEntriesList under another name the code uses; the same class as app.enums.EnumEntriesList.
package ob;

public final class b_2<E extends Enum<E>> extends app.enums.EnumEntriesList<E> {
    public b_2(E[] values) {
        super(values);
    }
}
