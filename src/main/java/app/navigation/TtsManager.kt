/*
 * Speaks turn-by-turn prompts through Android's TextToSpeech engine and manages audio focus around
 * them. The engine reports through onInit, which applies language and stored voice, attaches the
 * progress listener and sets ready; until then every announce method, resume and requestFocus
 * return without doing anything. Each announcement requests focus, may queue a silent pause,
 * builds its text from TurnInstructionText, the unit settings and string resources, and hands it
 * to speak under one fixed utterance id. UtteranceListener releases focus when an utterance with
 * that id ends or fails and nothing else is speaking.
 */
package app.navigation

import app.coroutines.DialogClickListener
import app.logging.AppLogger
import app.net.ssl.ViewFinder
import app.persistence.UserPrefs
import org.mibevel.R
import org.mibevel.lib.ui.recorder.RecorderActivity
import java.math.RoundingMode
import java.util.HashMap
import java.util.Locale

public class TtsManager(@JvmField val activity: RecorderActivity) :
    android.speech.tts.TextToSpeech.OnInitListener {

    @JvmField val headquarters = TurnInstructionText(activity)
    /**
     * Passing this as the init listener means onInit runs after construction, so the object starts
     * with ready false.
     */
    val tts =
        android.speech.tts.TextToSpeech(activity, this)
    private val audioManager: android.media.AudioManager =
        activity.getSystemService("audio") as
            android.media.AudioManager
    /**
     * Source of the unit names, the altitudeFactor scale applied to spoken distances, and
     * formatDistance for kilometre values.
     */
    @JvmField val settings: app.common.UnitFormatter =
        app.common
            .RouteUtils
            .getDatabase(activity)
    /**
     * Cleared after each route-left announcement so the prompt is not repeated; resetRunnable is
     * posted five minutes later.
     */
    @JvmField var canAnnounceRouteLeft = true
    private var audioFocusRequest: android.media.AudioFocusRequest? = null
    @JvmField var ready = false
    @JvmField val handler = android.os.Handler()
    val resetRunnable = androidx.dynamicanimation.animation.a_2(this, 18)
    private val focusChangeListener = AudioFocusListener()
    private val progressListener = UtteranceListener(this)

    init {
        val params = HashMap<String, String>()
        params["streamType"] = "3"
        params["utteranceId"] = "org.mibevel.instruction.utterance"
    }


    /**
     * Cuts off current and queued speech and gives up audio focus, regardless of ready.
     */
    fun stop() {
        tts.stop()
        abandonFocus()
    }

    fun resume() {
        if (ready) applySelectedVoice()
    }

    /**
     * Before Android O focus is released by listener; from O on only a request built by
     * requestFocus can be abandoned, so nothing happens if none was ever built.
     */
    fun abandonFocus() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocus(focusChangeListener)
            return
        } else if (audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest!!)
            return
        }
    }

    /**
     * Synchronized so the focus request is built at most once across threads, and the same object
     * is reused later for abandonAudioFocusRequest, which must receive the request that was used
     * to gain focus.
     */
    @Synchronized
    fun requestFocus() {
        if (!ready) return

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(
                focusChangeListener,
                3,
                3
            )
        } else {
            if (audioFocusRequest == null) {
                audioFocusRequest =
                    (builder@{
                        val builder = android.media.AudioFocusRequest.Builder(3)

                        builder.setOnAudioFocusChangeListener(
                            focusChangeListener
                        )

                        builder.setAudioAttributes(
                            run {
                                val builder = android.media.AudioAttributes.Builder()
                                builder.setUsage(12)
                                builder.setContentType(1)

                                return@run builder.build()
                            }
                        )

                        return@builder builder.build()
                    })()
            }
            val request = audioFocusRequest
            if (request != null) {
                audioManager.requestAudioFocus(request)
            }
        }
    }

    fun announceFollowDistance(distance: Double) {
        if (!ready) return

        // A failure reading the voice is logged and leaves locale null, which ends the call before
        // focus is requested or anything is queued.
        var locale: Locale? = null
        try {
            locale = tts.getVoice()?.getLocale()
        } catch (e: Exception) {
            AppLogger.error(
                e,
                "Cannot get locale"
            )
        }
        if (locale == null) return

        requestFocus()
        // Queue mode 1 appends a 5 second silence after whatever is already queued, the same mode
        // speak uses for non-flushing text.
        tts.playSilentUtterance(
            5000L,
            1,
            "org.mibevel.instruction.utterance"
        )

        val tbtmeterunit: String
        val tbtdistanceunit: String

        // Only when the meter unit setting equals the TBTMeters string and the voice locale is
        // German are the TBTMeter and TBTKilometer strings used instead of the stored unit names.
        if (settings.tbtMeterUnit ==
            activity.getString(
                R.string.TBTMeters
            ) &&
            (locale == Locale.GERMAN ||
                locale == Locale.GERMANY ||
                locale.toString() == "deu_DEU")
        ) {
            tbtmeterunit =
                activity.getString(
                    R.string.TBTMeter
                )
            tbtdistanceunit =
                activity.getString(
                    R.string.TBTKilometer
                )
        } else {
            tbtmeterunit = settings.tbtMeterUnit
            tbtdistanceunit = settings.tbtDistanceUnit
        }

        // Distance is scaled by altitudeFactor and truncated to an Int; the 1000 threshold below
        // is checked on this scaled value, while the kilometre text formats the unscaled distance
        // divided by 1000 with FLOOR rounding.
        val intTwoDigits =
            (
                settings.altitudeFactor *
                    distance
                ).toInt()

        var followWayForStr = ""
        followWayForStr +=
            activity.getString(
                R.string.TBTFollowWayFor
            )
        followWayForStr += " "
        if (intTwoDigits >= 1000) {
            followWayForStr += settings.formatDistance(distance / 1000.0, 1, false, RoundingMode.FLOOR)
            followWayForStr += " "
            followWayForStr += tbtdistanceunit
            followWayForStr += "."
        } else {
            // Metres are rounded down to a multiple of ten: with factor 1.0 and distance 347.6,
            // intTwoDigits is 347 and the spoken number is 340.
            followWayForStr += (intTwoDigits - intTwoDigits % 10).toString()
            followWayForStr += " "
            followWayForStr += tbtmeterunit
            followWayForStr += "."
        }

        speak(followWayForStr, false)
    }

    fun announceManeuver(
        action: TurnType,
        roundaboutTurnAction: TurnDirection?,
        wayname: String?
    ) {
        if (!ready) return

        requestFocus()
        // While something is being spoken, a 1 second silence with queue mode 0 flushes the queue,
        // so this maneuver replaces pending prompts instead of waiting behind them.
        if (tts.isSpeaking()) {
            tts.playSilentUtterance(
                1000L,
                0,
                "org.mibevel.instruction.utterance"
            )
        }

        val manuevertext =
            if (roundaboutTurnAction != null) headquarters.getRoundaboutText(roundaboutTurnAction)
            else headquarters.getActionText(action)

        val waytypetext = headquarters.getWaytypeText(wayname)

        // Destination gives only TBTTargetReached; via points give TBTNow and the maneuver;
        // otherwise the way name follows TBTOn unless a roundabout action other than EXIT is set,
        // in which case the maneuver text stands alone.
        val speechString =
            when (action) {
                TurnType.REACHED_YOUR_DESTINATION ->
                    activity
                        .getString(
                            R.string.TBTTargetReached
                        )
                TurnType.REACH_VIA_POINT ->
                    (text@{
                        var s: String
                        s =
                            (
                                activity.getString(
                                    R.string.TBTNow
                                )
                            ) +
                                " "

                        return@text s +
                            (manuevertext)
                    })()
                else ->
                    if (roundaboutTurnAction == null ||
                        roundaboutTurnAction == TurnDirection.EXIT
                    ) {
                        (text@{
                            var s: String
                            s =
                                manuevertext +
                                    " " +
                                    (
                                        activity.getString(
                                            R.string.TBTOn
                                        )
                                        ) +
                                    " " +
                                    waytypetext +
                                    "."

                            return@text s
                        })()
                    } else {
                        manuevertext
                    }
            }

        speak(speechString, false)
    }

    fun announceManeuverAhead(
        distance: Double,
        action: TurnType,
        roundaboutTurnAction: TurnDirection?,
        wayname: String?,
        longPause: Boolean
    ) {
        if (!ready) return

        requestFocus()
        // The pause is queued, not flushed: 3 seconds with longPause, otherwise 2.
        tts.playSilentUtterance(
            if (longPause) 3000L else 2000L,
            1,
            "org.mibevel.instruction.utterance"
        )

        val intTwoDigits =
            (
                settings.altitudeFactor *
                    distance
                ).toInt()

        val waytypetext = headquarters.getWaytypeText(wayname)

        val manuevertext =
            if (roundaboutTurnAction != null) headquarters.getRoundaboutText(roundaboutTurnAction)
            else headquarters.getActionText(action)

        // Unlike announceFollowDistance, this text uses the stored unit names directly and ends
        // without a period; rounding and threshold follow the same rules.
        var inDistanceStr = ""
        inDistanceStr +=
            activity.getString(
                R.string.TBTIn
            )
        inDistanceStr += " "
        if (intTwoDigits >= 1000) {
            inDistanceStr += String.format(
                Locale.getDefault(),
                "%s %s %s",
                settings.formatDistance(distance / 1000.0, 1, false, RoundingMode.FLOOR),
                settings.tbtDistanceUnit,
                manuevertext
            )
        } else {
            inDistanceStr += (intTwoDigits - intTwoDigits % 10).toString()
            inDistanceStr += " "
            inDistanceStr += settings.tbtMeterUnit
            inDistanceStr += " "
            inDistanceStr += manuevertext
        }

        // At the destination the distance phrase is spoken without the way name.
        if (action == TurnType.REACHED_YOUR_DESTINATION) {
            speak(inDistanceStr, false)
            return
        }

        speak(
            if (roundaboutTurnAction == null ||
                roundaboutTurnAction == TurnDirection.EXIT
            ) {
                inDistanceStr +
                    " " +
                    activity.getString(
                        R.string.TBTOn
                    ) +
                    " " +
                    waytypetext
            } else {
                inDistanceStr
            },
            false
        )
    }

    fun announceRouteLeft() {
        if (!ready || !canAnnounceRouteLeft) return

        requestFocus()
        val message =
            activity.getString(
                R.string.TBTRouteLeft
            )

        // flush true drops queued prompts so this warning is heard at once.
        speak(message, true)
        canAnnounceRouteLeft = false

        // 5 * 60 * 1000 = 300000 ms; until canAnnounceRouteLeft becomes true again, further calls
        // return at the guard.
        handler.postDelayed(
            resetRunnable,
            (
                5 *
                    60 *
                    1000
                ).toLong()
        )
    }

    /**
     * Picks the first installed voice whose name equals the tbt_voice preference and whose
     * language matches the device default; a blank or missing preference, a null voice set or no
     * match leaves the current voice unchanged.
     */
    fun applySelectedVoice() {
        val preferences = UserPrefs.holder.getInstance(activity).prefs
        val ttsVoiceName = preferences.getString(
            "tbt_voice",
            null
        )
        if (ttsVoiceName != null &&
            !ttsVoiceName.isBlank()
        ) {
            val selectedVoice = tts.getVoices()

            if (selectedVoice != null) {
                var voice: android.speech.tts.Voice? = null
                val it = selectedVoice.iterator()
                while (it.hasNext()) {
                    voice = it.next()

                    voice as android.speech.tts.Voice
                    if (voice.getName() ==
                        ttsVoiceName &&
                        voice.getLocale().getLanguage() ==
                        Locale
                            .getDefault()
                            .getLanguage()
                    ) {
                        break
                    } else {
                        // Resetting on each mismatch makes voice non-null after the loop only when
                        // the break was reached.
                        voice = null
                    }
                }
                if (voice != null) {
                    tts.voice = voice
                }
            }
        }
    }

    fun showError(messageId: Int, installPackage: Boolean) {
        val builder =
            (
                com.google.android.material.dialog.MaterialAlertDialogBuilder(
                    activity
                )
                )
                .setCancelable(true)
                .setTitle(R.string.GlobalError)
                .setMessage(messageId)
                .setPositiveButton(
                    R.string.GlobalOk,
                    null
                )

        // Only the engine-init failure path asks for this extra button; its click goes to
        // DialogClickListener with this manager.
        if (installPackage) {
            builder.setNeutralButton(
                R.string.TBTTTSInstallApp,
                DialogClickListener(
                    this,
                    3
                )
            )
        }

        // show can throw once the activity is gone; the error is logged instead of propagating.
        try {
            builder.show()
        } catch (e: Exception) {
            AppLogger.warn(
                e,
                "Could not show tts error dialog. Activity may has gone away."
            )
        }
    }

    /**
     * Every utterance carries the same id, which UtteranceListener checks before releasing focus;
     * flush maps to queue mode 0, otherwise mode 1 appends.
     */
    fun speak(text: String, flush: Boolean) {
        tts.speak(
            text,
            if (flush) 0 else 1,
            null,
            "org.mibevel.instruction.utterance"
        )
        AppLogger.debug(text)
    }

    public override fun onInit(code: Int) {
        if (code ==
            android.speech.tts.TextToSpeech.SUCCESS
        ) {
            // A result of not supported or missing data shows an error and returns with ready
            // still false, so the manager stays silent.
            val language = ViewFinder.applyLanguage(tts)

            if (language ==
                android.speech.tts.TextToSpeech.LANG_NOT_SUPPORTED ||
                language ==
                android.speech.tts.TextToSpeech.LANG_MISSING_DATA
            ) {
                showError(
                    R.string.TBTTTSLanguageNotSupported,
                    false
                )
                AppLogger.info(
                    "This language is not supported"
                )
                return
            }

            // Voice and progress listener are set before ready becomes true, so focus release is
            // wired up before the first announcement can run.
            applySelectedVoice()

            tts
                .setOnUtteranceProgressListener(
                    progressListener
                )

            ready = true
        } else {
            // Engine init failure offers the install button and also leaves ready false.
            showError(
                R.string.TBTTTSNotInitializedAndroid,
                true
            )
            AppLogger.severe("Initilization failed!")
        }
    }

    public companion object {

        public val SUPPORTED_LANGUAGES =
            listOf(
                "ar",
                "ca",
                "cs",
                "da",
                "de",
                "es",
                "fi",
                "fr",
                "hu",
                "it",
                "lt",
                "nl",
                "pl",
                "pt",
                "sv",
                "tr"
            )
    }
}
