// Stand-in: the same R8-merged runtime statics as app.state.t_2, under the minified package f1.
package f1;

public class t_2 extends app.state.t_2 {
}
