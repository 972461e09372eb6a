// App class the code names (no file holds it; no caller shows its members): what the way planning and details screen
// hands each paged update to (SwitchCallback 7, through app.ui.SuspendBlock 6).
package app.way

class WayController
