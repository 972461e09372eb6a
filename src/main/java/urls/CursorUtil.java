package urls;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import http.NameValuePair;

/**
 * Completes request URLs for the search service: the extra parameters are appended URL-encoded. The
 * service key that would sign the URL is not in the tree, so withKey adds nothing.
 */
public class CursorUtil {

    public static String signUrl(String url, boolean withKey, List<?> extraParams) {
        if (extraParams == null || extraParams.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        for (Object param : extraParams) {
            NameValuePair pair = (NameValuePair) param;
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(pair.name).append('=');
            try {
                sb.append(URLEncoder.encode(pair.value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
