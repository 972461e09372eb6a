// Stand-in: firebase-installations' FirebaseInstallations (R8-named background step d; nothing to register here).
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void d(FirebaseInstallations installations) {}
}
