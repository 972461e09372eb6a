// Stand-in: bi.m0_2 (R8 name), a one-slot holder whose b the paragraph-intrinsics span lambda reads (the intrinsics). Nothing in
// the tree makes one; it holds only what that branch reads.
package bi;

public final class m0_2 {
    public Object b;
}
