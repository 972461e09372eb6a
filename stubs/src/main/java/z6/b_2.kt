// Stand-in: z6.b_2 (R8 name), the request MultiTaskContinuation 12 hands to x6.a_2's r. The tree shows none of its
// members; nothing in the tree makes one.
package z6

class b_2
