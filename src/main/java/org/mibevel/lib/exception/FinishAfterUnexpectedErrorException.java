/*
 * Checked exception whose message is picked from a fixed error-code table and which logs that
 * message as soon as it is built, so the log entry appears even if the instance is never thrown.
 */
package org.mibevel.lib.exception;

import logging.AppLogger;

public class FinishAfterUnexpectedErrorException extends Exception {
   public FinishAfterUnexpectedErrorException(int errorCode) {
      // Codes are matched exactly; for example 2004 yields "Intent has no contest ID.", and any
      // unlisted code, such as 0, yields "Undefined error."
      super(
            errorCode == 3000 ? "Cannot parse JSONObject."
            : errorCode == 1000 ? "onQueryComplete - Cursor was null."
            : errorCode == 1001 ? "onQueryComplete - Could not move cursor to first item."
            : errorCode == 1002 ? "onQueryComplete - Cursor was null or could not move cursor to first item."
            : errorCode == 1010 ? "onQueryComplete - Cannot read from cursor. CursorWindow full?"
            : errorCode == 4000 ? "onServiceConnected - Service has no record item."
            : errorCode == 2000 ? "Intent has no way ID."
            : errorCode == 2001 ? "Intent has no Purchase object."
            : errorCode == 2002 ? "Intent has no Waypoint object."
            : errorCode == 2003 ? "Intent has no search mode."
            : errorCode == 2004 ? "Intent has no contest ID."
            : errorCode == 2005 ? "Intent has no contest object."
            : errorCode == 2006 ? "Intent has no constest member id."
            : "Undefined error."
      );
      AppLogger.logger.logError("Activity.finish() after error: %s", getMessage());
   }

   /**
    * Leaves the message null and logs nothing.
    */
   public FinishAfterUnexpectedErrorException() {
   }
}
