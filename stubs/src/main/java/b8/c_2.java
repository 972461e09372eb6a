// Stand-in: b8.c_2 (R8 name), the type SwitchLambda kind 24 casts its argument to and returns. The library class is not
// identified and nothing reads a member of it, so it declares none.
package b8;

public class c_2 {
}
