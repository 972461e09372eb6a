/*
 * Hostname verifier that accepts only hosts on a fixed allow list and, for those, still defers to
 * the platform's default verifier. Three domains are matched as suffixes and four fragments
 * anywhere in the name; any other host is logged and rejected without a certificate check.
 */
package app.net.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AllowListHostnameVerifier implements HostnameVerifier {
   // Platform verifier, captured before the app may install its own default
   private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

   @Override
   public final boolean verify(String host, SSLSession session) {
      // The suffix includes the leading dot, so api.routeplanner.example passes but
      // routeplanner.example itself does not; a null host throws NullPointerException here.
      boolean matches = host.endsWith(".routeplanner.example");
      boolean valid = true;
      if (!matches) {
         matches = host.endsWith(".partner.example");
         if (!matches) {
            matches = host.endsWith(".devstudio.example");
            if (!matches) {
               // From here on the checks use contains, so the fragment may appear at any position
               // in the host name.
               matches = host.contains("gstatic.com");
               if (!matches) {
                  matches = host.contains("ad.doubleclick.net");
                  if (!matches) {
                     matches = host.contains("googleads");
                     if (!matches) {
                        matches = host.contains("googlesyndication.com");
                        if (!matches) {
                           matches = host.contains("google-analytics.com");
                           if (!matches) {
                              // The host is the single format argument for the log message.
                              Object[] logArgs = new Object[]{host};
                              uj.a_2.a.c("%s is not a valid host for ssl.", logArgs);
                              valid = false;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // An allowed host must still match the certificate presented
      if (valid) {
         // A null session rejects even an allowed host, because the platform verifier is never
         // consulted.
         valid = session != null && PLATFORM_VERIFIER.verify(host, session);
      }

      return valid;
   }
}
