/*
 * A Compose settings screen for turn-by-turn guidance that stores voice, notification and auto-dim
 * switches in shared preferences, drives the music stream volume from a slider, and picks a
 * text-to-speech voice. Two StateFlows, voices and selectedVoice, are filled from the engine and
 * collected by the dropdown, which stays hidden until voices is non-empty. onResume builds a fresh
 * engine, and its onInit callback fills both flows. onCreate assigns the lateinit volume observer
 * and registers it for system settings changes; the composables read it, and onDestroy unregisters
 * it and shuts the engine down.
 */
package org.mibevel.lib.ui.settings

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.provider.Settings
import android.speech.tts.TextToSpeech
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.ui3.NotificationDialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import app.route.PlacementBlock
import org.mibevel.R
import app.persistence.UserPrefs
import app.retry.VolumeObserver
import app.ui.screens.BaseActivity
import app.contest.ui.PreferenceDropdown
import app.contest.ui.PreferenceSlider
import app.contest.ui.PreferenceSwitch

class SettingsInstructionsActivity : BaseActivity(), TextToSpeech.OnInitListener {

    /**
     * Assigned in onCreate and read by the volume slider, its LaunchedEffect and the voice lookup
     * in onCreate, so nothing may touch it before onCreate has run.
     */
    lateinit var audioVolumeObserver: VolumeObserver
    /**
     * Starts empty; while it is empty the voice dropdown is not composed at all.
     */
    val voices: MutableStateFlow<List<PlacementBlock>> = MutableStateFlow(emptyList())
    val selectedVoice: MutableStateFlow<PlacementBlock> = MutableStateFlow(PlacementBlock())
    /**
     * Replaced on every resume and set to null in onDestroy, so every use goes through a safe
     * call.
     */
    var textToSpeech: TextToSpeech? = null

    /**
     * The stored night mode is used only when the launching intent carries the extra set to true;
     * any other launch forces day mode.
     */
    override fun getLocalNightMode(): Int {
        return if (intent.getBooleanExtra("intentMapSettingsForRecording", false)) {
            UserPrefs.instance(this).nightMode
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    @Composable
    fun VoiceInstructionsSettings() {
        val prefs = UserPrefs.instance(this)
        // The stored value is read once per composition entry; the toggle writes the preference
        // and this local state together so the switch and the dependent controls redraw at once.
        val voiceInstructionsEnabled = remember { mutableStateOf(prefs.isTbtVoiceEnabled()) }
        PreferenceSwitch(
            title = stringResource(R.string.TBTEnableVoiceInstructions),
            description = stringResource(R.string.TBTEnableVoiceInstructionsDescription),
            onCheckedChange = { enabled ->
                prefs.prefs.edit().putBoolean("tbt_enable_voice", enabled).apply()
                voiceInstructionsEnabled.value = enabled
            },
            checked = voiceInstructionsEnabled.value,
        )
        // Seeded from the current music stream level so the slider starts at the real volume.
        val currentVolume = remember {
            mutableFloatStateOf(
                audioVolumeObserver.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            )
        }
        // Runs once while this composable stays composed; every emission re-reads the stream
        // volume from AudioManager instead of using the emitted value, so changes made outside the
        // screen move the slider.
        LaunchedEffect(Unit) {
            launch {
                audioVolumeObserver.volume.asFlow().collect {
                    currentVolume.floatValue =
                        audioVolumeObserver.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
                }
            }
        }
        // Read once; it is both the upper end of the slider range and the clamp for values written
        // back.
        val maxVolume = remember { audioVolumeObserver.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) }
        // The slider is enabled only while voice instructions are on; its last callback speaks the
        // volume label with QUEUE_FLUSH, dropping anything queued, so the new level can be heard.
        PreferenceSlider(
            stringResource(R.string.TBTVolume),
            currentVolume.floatValue,
            { volume ->
                currentVolume.floatValue = volume
                // The float is truncated, then clamped: 7.8 with a maximum of 15 becomes 7. Flags
                // 0 asks for none of the AudioManager flags, so no system volume panel appears.
                audioVolumeObserver.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume.toInt().coerceIn(0, maxVolume),
                    0,
                )
            },
            null,
            voiceInstructionsEnabled.value,
            0f..maxVolume.toFloat(),
            { textToSpeech?.speak(getString(R.string.TBTVolume), TextToSpeech.QUEUE_FLUSH, null, null) },
        )
        val voiceList = voices.collectAsState()
        val selectedVoiceValue = selectedVoice.collectAsState()
        if (voiceList.value.isNotEmpty()) {
            // Choosing a voice saves its name, or null when the entry has no voice, and applies
            // the voice to the live engine right away.
            PreferenceDropdown(
                selectedValue = selectedVoiceValue.value,
                values = voiceList.value,
                title = stringResource(R.string.TBTSelectVoiceLabel),
                onValueSelected = { voice ->
                    selectedVoice.value = voice
                    prefs.prefs.edit().putString("tbt_voice", voice.voice?.name).apply()
                    voice.voice?.let { textToSpeech?.voice = it }
                },
                enabled = voiceInstructionsEnabled.value,
                description = stringResource(R.string.TBTSelectVoiceDescription),
            ) {
            }
        }
    }

    @Composable
    fun NotificationsSetting() {
        val prefs = UserPrefs.instance(this)
        // Turning the switch on runs the helper's notification check; turning it off only saves
        // the flag.
        val hasTBTNotifications = remember { mutableStateOf(prefs.preferences.getBoolean("tbt_notifications", false)) }
        PreferenceSwitch(
            title = stringResource(R.string.TBTNotifications),
            description = stringResource(R.string.TBTNotificationsDescription),
            onCheckedChange = { enabled ->
                prefs.preferences.edit().putBoolean("tbt_notifications", enabled).apply()
                hasTBTNotifications.value = enabled
                if (enabled) {
                    NotificationDialogHelper.checkTbtNotificationsEnabled(this)
                }
            },
            checked = hasTBTNotifications.value,
        )
    }

    @Composable
    fun AutoDimSetting() {
        val prefs = UserPrefs.instance(this)
        val autoDim = remember { mutableStateOf(prefs.preferences.getBoolean("tbt_auto_dim", false)) }
        PreferenceSwitch(
            title = stringResource(R.string.TBTAutoDim),
            description = stringResource(R.string.TBTAutoDimDescription),
            onCheckedChange = { enabled ->
                prefs.preferences.edit().putBoolean("tbt_auto_dim", enabled).apply()
                autoDim.value = enabled
            },
            checked = autoDim.value,
        )
    }

    /**
     * A result for request code 5892 reruns the same notification check, so the state is checked
     * again after the user returns to the screen.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            5892 -> {
                NotificationDialogHelper.checkTbtNotificationsEnabled(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Column(
                modifier = Modifier.fillMaxSize(),
            ) {
                VoiceInstructionsSettings()
                NotificationsSetting()
                AutoDimSetting()
            }
        }

        // Watch system settings so volume changes made elsewhere are noticed
        val observer = VolumeObserver(this)
        // Registration goes through the application context of the activity the observer still
        // references, with descendants included, so any change under the system settings URI is
        // reported; if that reference is gone, nothing is registered.
        val context = observer.activityRef.get() as android.content.Context?
        if (context != null) {
            context.applicationContext.contentResolver
                .registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        }
        audioVolumeObserver = observer
        // On the IO dispatcher: the voices come from the engine if one exists, otherwise an empty
        // list; the stored voice name is matched, and the current stream volume is added to the
        // selection.
        lifecycleScope.launch(Dispatchers.IO) {
            voices.update { textToSpeech?.voices?.toList()?.map(PlacementBlock::from) ?: emptyList() }
            // When no voice matches the stored name, this wraps a null voice and the selection
            // holds no voice.
            val ttsSettings = PlacementBlock(voices.value.find { it.voice?.name == UserPrefs.instance(this@SettingsInstructionsActivity).prefs.getString("tbt_voice", null) }?.voice)
            selectedVoice.update {
                PlacementBlock(
                    voice = voices.value.find { it.voice == ttsSettings.voice }?.voice,
                    pitch = ttsSettings.pitch,
                ).applyValues(
                    pitch = ttsSettings.pitch,
                    speechRate = ttsSettings.speechRate,
                    volume = audioVolumeObserver.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat(),
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        textToSpeech?.shutdown()
        textToSpeech = null
        val observer = audioVolumeObserver
        // Unregistering needs the same activity reference that was used to register; if it has
        // been cleared, this step is skipped.
        val context = observer.activityRef.get() as android.content.Context?
        if (context != null) {
            context.applicationContext.contentResolver.unregisterContentObserver(observer)
        }
    }

    override fun onInit(status: Int) {
        // Any status other than SUCCESS leaves both flows as they are.
        if (status != TextToSpeech.SUCCESS) return
        lifecycleScope.launch {
            // The same voice lookup as in onCreate, run on the main scope once the engine is
            // ready; the selection is built without the stream volume.
            voices.update { textToSpeech?.voices?.toList()?.map(PlacementBlock::from) ?: emptyList() }
            val ttsSettings = PlacementBlock(voices.value.find { it.voice?.name == UserPrefs.instance(this@SettingsInstructionsActivity).prefs.getString("tbt_voice", null) }?.voice)
            selectedVoice.update {
                PlacementBlock(
                    voice = voices.value.find { it.voice == ttsSettings.voice }?.voice,
                    pitch = ttsSettings.pitch,
                    speechRate = ttsSettings.speechRate,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new engine is created on every resume. onInit is called back on this activity when it
        // is ready. Any previous engine is shut down first.
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(this, this)
    }

}
