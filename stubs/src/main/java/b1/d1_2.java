// Stand-in: b1.d1_2 (R8 name), a Compose modifier node whose flag y SwitchLambda kind 23 clears before handing the node to
// t2.l_2.m. The library node is not identified, so it holds only that flag.
package b1;

public class d1_2 {
    public boolean y;
}
