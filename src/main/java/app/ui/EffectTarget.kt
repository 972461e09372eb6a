// App class the code names (no file holds it; no caller shows its members): what SwitchCallback 12 hands, with the
// focus state, to the coroutine body app.ui.SuspendBlock 18 when the focus changes.
package app.ui

class EffectTarget
