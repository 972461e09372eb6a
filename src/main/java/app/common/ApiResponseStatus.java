/*
 * Immutable pair of a success flag and an error code with value equality over both fields; DEFAULT
 * stands for failure with code -1.
 */
package app.common;

public final class ApiResponseStatus {

    public static final ApiResponseStatus DEFAULT = new ApiResponseStatus(false, -1);

    public final boolean isSuccess;

    public final int errorCode;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponseStatus)) {
            return false;
        }
        ApiResponseStatus apiResponseStatus = (ApiResponseStatus) obj;
        return this.isSuccess == apiResponseStatus.isSuccess && this.errorCode == apiResponseStatus.errorCode;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // (true, 5) hashes to 1231 * 31 + 5 = 38166.
        return (this.isSuccess ? 1231 : 1237) * 31 + this.errorCode;
    }

    public final String toString() {
        return "ApiResponseStatus(isSuccess=" + this.isSuccess + ", errorCode=" + this.errorCode + ")";
    }

    public ApiResponseStatus(boolean isSuccess, int errorCode) {
        this.isSuccess = isSuccess;
        this.errorCode = errorCode;
    }
}
