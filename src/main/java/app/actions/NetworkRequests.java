/*
 * Small static helpers for Android networking. Two of them null-check a NetworkRequest and test a
 * capability or transport, and one reads the process name. buildNetworkRequest adds the requested
 * capabilities, removes the builder's defaults that were not requested, and adds transports. It
 * skips capabilities the platform rejects, logging a warning when the logger's level allows. The
 * result is wrapped in an InAppState.
 */
package app.actions;

import android.app.Application;
import android.net.NetworkRequest;
import android.util.Log;

import arrays.CollectionUtils;

import java.util.Objects;

import worklog.WorkLogger;

public abstract class NetworkRequests {

    /**
     * Returns the name of the process that the caller is running in.
     */
    public static String getProcessName() {
        // getClass makes a null process name throw NullPointerException instead of being returned.
        String processName = Application.getProcessName();
        processName.getClass();
        return processName;
    }
    public static boolean hasNetworkCapability(NetworkRequest request, int capability) {
        request.getClass();
        return request.hasCapability(capability);
    }
    public static boolean hasNetworkTransport(NetworkRequest request, int transport){
        request.getClass();
        return request.hasTransport(transport);
    }



    public static InAppState buildNetworkRequest(int[] networkCapabilities, int[] transportTypes) {

        NetworkRequest.Builder builder = new NetworkRequest.Builder();



        // A rejected capability is logged and skipped, so one bad value does not stop the rest
        // from being added.
        for(int capability : networkCapabilities){
            try {
                builder.addCapability(capability);
            } catch(IllegalArgumentException throwable){
                WorkLogger logger = WorkLogger.getInstance();
                String tag = InAppState.TAG;
                String network = "Ignoring adding capability '";
                String capabilityString = capability + "'";
                String errorMessage = network + capabilityString;

                // 5 matches android.util.Log.WARN, so the warning is written only when the minimum
                // level is at or below warning.
                boolean tooVerbose = logger.minLevel <= 5;
                if (tooVerbose){
                    Log.w(tag, errorMessage, throwable);
                }
            }
        }



        // Drop the default capabilities that were not asked for
        for(int i = 0; i < 3; i++){
            // The loop is fixed at 3, so defaultCapabilities must have at least three entries or
            // this throws ArrayIndexOutOfBoundsException. For example, with an empty
            // networkCapabilities all three defaults are removed.
            int defaultCapability = WorkSupport.defaultCapabilities[i];
            boolean requested = CollectionUtils.contains(networkCapabilities, defaultCapability);
            if(!requested){
                try {
                    builder.removeCapability(defaultCapability);

                } catch(IllegalArgumentException throwable){
                    WorkLogger logger = WorkLogger.getInstance();
                    String tag = InAppState.TAG;
                    String network = "Ignoring removing default capability '";
                    String capabilityString = defaultCapability + "'";
                    String errorMessage = network + capabilityString;

                    boolean tooVerbose = logger.minLevel <= 5;
                    if (tooVerbose){
                        Log.w(tag, errorMessage, throwable);
                    }
                }
            }
        }



        // Transports have no catch, so an invalid transport type throws out of this method.
        for(int transport : transportTypes){
            builder.addTransportType(transport);
        }

        NetworkRequest request = builder.build();

        InAppState state = new InAppState(Objects.requireNonNull(request));
        return state;
    }
}
