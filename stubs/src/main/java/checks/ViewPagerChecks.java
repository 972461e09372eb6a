// Stand-in: an R8 throw outline (FragmentStatePagerAdapter's view-id check, Room's database-name check); throws
// IllegalStateException with the prefix, the value, then the remaining parts, as the originals did.
package checks;

public final class ViewPagerChecks {
    private ViewPagerChecks() {}

    public static void fail(Object value, String prefix, Object... rest) {
        StringBuilder message = new StringBuilder(prefix).append(value);
        for (Object part : rest) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }
}
